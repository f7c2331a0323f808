/*
 * Holds an M3G Transform created by init and dropped by clear, together with a vector set to
 * (0,1,0) in init; the remaining methods do nothing.
 */
package unnamed;

import javax.microedition.m3g.Transform;

public class TransformHolder {
    public TransformHolder() {
        this.transform = null;
    }

    public boolean init() {
        this.transform = new Transform();
        this.vector = new Vec3(0, 1.0F, 0);
        return this.transform != null;
    }

    public void clear() {
        this.transform = null;
    }
    public void noop(int i)
    {}
    public void noop()
    {}
    public void noop2()
    {}

    private Vec3 vector;
    private Transform transform;
}
