/*
 * Pairs an integer id with the collision shape that getShape returns for it.
 */
package unnamed;

public class ShapeEntry
{
	public int         id;
	public CollisionShape shape;
	private final ShapeRegistry outer;

	public ShapeEntry(ShapeRegistry outer, int id, CollisionShape shape)
	{
		this.outer = outer;
		this.id    = id;
		this.shape = shape;
	}
}
