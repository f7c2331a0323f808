/*
 * Plane holding the points p where normal·p + distance = 0; signedDistance evaluates that
 * expression and intersect finds where the line through two points meets the plane.
 */
package unnamed;

public class Plane {
    public Plane() {
    }

    public Plane(Vec3 n, float dist) {
        this.normal = new Vec3(n);
        this.distance = dist;
    }

    public float signedDistance(Vec3 position) {
        return Vec3.dot(this.normal, position) + this.distance;
    }

    public boolean intersect(Vec3 p1, Vec3 p2, Vec3 out) {
        Vec3 lineDir = Vec3.subtract(p2, p1);
        if (lineDir.lengthSquared() < 0.001) {
            if (this.signedDistance(p1) * this.signedDistance(p2) <= 0.0f) {
                out.set(Vec3.add(p2, p1));
                out.divideInPlace(2.0f);
                return true;
            }
            return false;
        }
        // Solves for t along p1 + t·(p2-p1) with no limit to [0,1]; normal (0,0,1), distance 0 and
        // points at z=1 and z=-1 give t = 0.5, the point at z=0.
        float denom = Vec3.dot(this.normal, lineDir);
        if (denom != 0.0f) {
            float offset = -(Vec3.dot(this.normal, p1) + this.distance) / denom;
            out.set(Vec3.add(p1, Vec3.scaled(lineDir, offset)));
            return true;
        }
        return false;
    }

    public Vec3 normal;
    public float distance;
}
