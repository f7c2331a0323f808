/*
 * Pairs two vectors, each starting at the zero vector.
 */
package unnamed;

public class VectorPair {
    public VectorPair() {
    }

    public Vec3 first = new Vec3(0.0f, 0.0f, 0.0f);
    public Vec3 second = new Vec3(0.0f, 0.0f, 0.0f);
}
