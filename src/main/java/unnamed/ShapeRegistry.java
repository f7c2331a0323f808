/*
 * Global lookup from integer ids to collision shapes, built by registerShapes and emptied by
 * clearAll. Shapes are found by a linear scan of an ordered list of ShapeEntry objects.
 */
package unnamed;

import java.util.Vector;

public class ShapeRegistry
{
	/**
	 * Holds ShapeEntry objects in insertion order; 50 is only the starting capacity.
	 */
	private        Vector         entries  = new Vector(50);
	/**
	 * Created eagerly when the class loads, so getInstance never returns null.
	 */
	private static ShapeRegistry instance = new ShapeRegistry();

	public ShapeRegistry()
	{
	}

	/**
	 * The first entry with a matching id wins, so duplicate ids resolve to the earliest one; an
	 * unknown id gives null.
	 */
	public CollisionShape getShape(int shapeId)
	{
		for (int shapeIndex = 0; shapeIndex < this.entries.size(); ++shapeIndex)
			if (((ShapeEntry) this.entries.elementAt(shapeIndex)).id == shapeId)
				return ((ShapeEntry) this.entries.elementAt(shapeIndex)).shape;

		return null;
	}

	public static ShapeRegistry getInstance()
	{
		return instance;
	}

	/**
	 * Appends without clearing, so a second call adds duplicate entries that getShape never
	 * reaches; it always returns true.
	 */
	public boolean registerShapes()
	{
		entries.addElement(new ShapeEntry(this, 227297373,   new StripShape    (9.0F, 60.0F, 1.0F)));
		entries.addElement(new ShapeEntry(this, 131477318,      new RoundedBox (60.0F, 9.0F, 19.0F, 1.0F)));
		entries.addElement(new ShapeEntry(this, 490252009,    new WallShape      (60.0F, 9.0F, 51.0F)));
		entries.addElement(new ShapeEntry(this, 1067309080,        new RampShape(4.0F, 9.0F, 0.27094686F)));
		this.entries.addElement(new ShapeEntry(this, 692529889, new RampShape(4.0F, 18.0F, 0.13800602F)));
                // RectShape arguments are width, height and top thickness; the 0.0 entries have
                // their surface at the shape's base height.
                this.entries.addElement(new ShapeEntry(this, 591414339, new RectShape(6.0F, 6.0F, 0.65F)));
                this.entries.addElement(new ShapeEntry(this, 551727266, new RectShape(6.0F, 6.0F, 0.65F)));
                this.entries.addElement(new ShapeEntry(this, 818208249, new RectShape(6.0F, 6.0F, 0.65F)));
                this.entries.addElement(new ShapeEntry(this, 1033081708, new RectShape(6.0F, 6.0F, 0.65F)));
                this.entries.addElement(new ShapeEntry(this, 764553151, new RectShape(6.0F, 6.0F, 0.0F)));
                this.entries.addElement(new ShapeEntry(this, 650246149, new RectShape(6.0F, 6.0F, 0.0F)));
                this.entries.addElement(new ShapeEntry(this, 33015965, new RectShape(6.0F, 6.0F, 0.0F)));
                this.entries.addElement(new ShapeEntry(this, 744532168, new RectShape(6.0F, 6.0F, 0.0F)));
                this.entries.addElement(new ShapeEntry(this, 402585549, new RectShape(2.2F, 5.8F, 1.8F)));
                this.entries.addElement(new ShapeEntry(this, 335430718, new RectShape(2.2F, 5.8F, 1.8F)));
                this.entries.addElement(new ShapeEntry(this, 330668417, new RectShape(2.6F, 6.5F, 2.6F)));
                this.entries.addElement(new ShapeEntry(this, 361162854, new RectShape(2.5F, 9.7F, 2.5F)));
		return true;
	}

	public void clearAll()
	{
		// Afterwards getShape returns null for every id until registerShapes runs again.
		this.entries.removeAllElements();
	}
}
