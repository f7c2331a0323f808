package unnamed;

public class VectorMath {
    public static Vec3 project(Vec3 dir, Vec3 normal) {
        // Returns dir projected onto normal. The normal must be unit length
        // for a true projection.
        return Vec3.scaled(normal, Vec3.dot(dir, normal));
    }

    public static Vec3 crossPoint(Vec3 a, Vec3 n, Vec3 out1, Vec3 out2) {
        // a offset by the cross product of n and (out2 - out1)
        float ox = out2.x - out1.x;
        // out1 and out2 are only read, never written.
        float oy = out2.y - out1.y;
        float oz = out2.z - out1.z;

        float s = (n.y * oz) - (n.z * oy);
        float t = -((n.x * oz) - (n.z * ox));
        float u = (n.x * oy) - (n.y * ox);
        return new Vec3(a.x + s, a.y + t, a.z + u);
    }

    /**
     * Returns a copy. Example: (3,4,0) with max 2 gives (1.2,1.6,0).
     */
    public static Vec3 clampLength(float minmum, float max, Vec3 v) {
        Vec3 result = new Vec3(v);
        if (result.length() > max) {
            result.normalize();
            result.scaleInPlace(max);
        } else if (result.length() < minmum) {
            // Vectors of length 0.0001 or less are returned unscaled, so a zero vector is never
            // normalized.
            if (result.length() > 0.0001f) {
                result.normalize();
                result.scaleInPlace(minmum);
            }
        }
        return result;
    }
}
