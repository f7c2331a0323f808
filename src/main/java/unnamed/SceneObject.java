/*
 * Places one scene object described by a ContactInfo. load looks up the M3G node whose user ID
 * equals spec.kind in the given group, duplicates it, rotates it by spec.index and moves it to
 * spec.point. It then registers the collision shape found for that kind with the collider.
 * addToGroup, removeFromGroup and setVisible act on that duplicate, so they depend on load having
 * set node.
 */
package unnamed;

import javax.microedition.m3g.Group;
import javax.microedition.m3g.Node;

public class SceneObject
{
    private ContactInfo spec;
    private Node node;
    
    public SceneObject(final ContactInfo spec) {
        this.spec = spec;
    }
    
    public boolean load(final Group group, final Collider collider) {
        try {
            // An exception from find is logged and treated like a missing node, so load returns
            // false.
            this.node = (Node)group.find(this.spec.kind);
        }
        catch (Exception e) {
        	DebugLog.getInstance().log("level", 2, "Object.initialize: object `" + this.spec.kind + "' not found");
            this.node = null;
        }
        if (this.node == null) {
            return false;
        }
        // The duplicate is what gets transformed and later added, so the template node found in
        // the group is never moved and can be reused.
        this.node = (Node)this.node.duplicate();
        if (this.node == null) {
        	DebugLog.getInstance().log("level", 2, "Object.initialize: #0\n");
        }
        DebugLog.getInstance().log("level", 2, "Object.initialize: #1\n");
        TransformUtil.applyRotation(this.node, TransformHelper.createRotation(this.spec.index));
        DebugLog.getInstance().log("level", 2, "Object.initialize: #2\n");
        TransformUtil.applyTranslation(this.node, this.spec.point);
        DebugLog.getInstance().log("level", 2, "Object.initialize: #3\n");
        final CollisionShape shape = ShapeRegistry.getInstance().getShape(this.spec.kind);
        // Without a registered shape the load fails even though the node was already duplicated
        // and positioned; it is not added to any group here.
        if (shape == null) {
        	DebugLog.getInstance().log("level", 2, "Object.initialize: failed to find collider for object " + this.spec.kind);
            return false;
        }
        // Uses the same point and index as the visual node, so the collision shape lines up with
        // the drawn object.
        collider.addShape(shape, this.spec.point, this.spec.index);
        return true;
    }
    
    public void addToGroup(final Group group) {
        group.addChild(this.node);
    }
    
    public void removeFromGroup(final Group group) {
        group.removeChild(this.node);
    }
    
    public void setVisible(final boolean visible) {
        this.node.setRenderingEnable(visible);
    }
}
