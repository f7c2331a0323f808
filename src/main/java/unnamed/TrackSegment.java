/*
 * Wraps one track entity for the scene and for collision. The constructor turns the entity's
 * drawables into SceneObjects and its lights into Events, and builds one Collider from its
 * acceleration, mass and radius. addToScene, removeFromScene, spawn and setEnabled each loop over
 * the same SceneObjects. The geometry getters return the entity's own fields, not copies.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.m3g.Group;

public class TrackSegment
{
    private Vector objects;
    private Vector springs;
    private Entity spec;
    private Collider collider;
    private int mode;
    private Vec3 lastPos;
    private Vec3 lastVel;
    
    {
        // Filled in before the constructor body runs, so the constructor can append to the
        // vectors.
        this.objects = new Vector(20);
        this.springs = new Vector(4);
        this.lastPos = new Vec3();
        this.lastVel = new Vec3();
    }
    
    public TrackSegment(final Entity spec) {
        this.spec = spec;
        for (int i = 0; i < this.spec.drawables.size(); ++i) {
            this.objects.addElement(new SceneObject((ContactInfo)this.spec.drawables.elementAt(i)));
        }
        for (int j = 0; j < this.spec.lights.size(); ++j) {
            this.springs.addElement(new Event((Attachment)this.spec.lights.elementAt(j)));
        }
        // The Collider is built once here, and spawn passes this same Collider to every
        // SceneObject.
        this.collider = new Collider(this.spec.acceleration, this.spec.mass, this.spec.radius);
    }
    
    public Collider getCollider() {
        return this.collider;
    }
    
    public void addToScene(final Group group) {
        for (int i = 0; i < this.objects.size(); ++i) {
            ((SceneObject)this.objects.elementAt(i)).addToGroup(group);
        }
    }
    
    public void removeFromScene(final Group group) {
        for (int i = 0; i < this.objects.size(); ++i) {
            ((SceneObject)this.objects.elementAt(i)).removeFromGroup(group);
        }
    }
    
    /**
     * Stops at the first SceneObject whose load fails and returns false; objects loaded before it
     * stay loaded.
     */
    public boolean spawn(final Group group) {
        for (int i = 0; i < this.objects.size(); ++i) {
            if (!((SceneObject)this.objects.elementAt(i)).load(group, this.collider)) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * The entity's Vec3 itself is returned, so changing it changes the entity.
     */
    public Vec3 getAnchor() {
        return this.spec.position;
    }
    
    public Vec3 getGravity() {
        return this.spec.velocity;
    }
    
    public int getWidth() {
        return this.spec.group;
    }
    
    public int getHeight() {
        return this.spec.level;
    }
    
    public void setEnabled(final boolean visible) {
        for (int i = 0; i < this.objects.size(); ++i) {
            ((SceneObject)this.objects.elementAt(i)).setVisible(visible);
        }
    }
    
    public void setMode(final int mode) {
        this.mode = mode;
    }
    
    /**
     * Returns the internal vector itself; changes by callers affect this segment.
     */
    public Vector getSprings() {
        return this.springs;
    }
    
    /**
     * The position is written into this segment's own vector, created in the initializer, so the
     * caller's vector is not kept.
     */
    public void setLastPos(final Vec3 position) {
        this.lastPos.set(position);
    }
    
    public Vec3 getCenter() {
        // The same vector that was passed to the Collider as its first argument.
        return this.spec.acceleration;
    }
    
    public void setLastVel(final Vec3 velocity) {
        this.lastVel.set(velocity);
    }
}
