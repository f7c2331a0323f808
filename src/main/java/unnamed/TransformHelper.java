/*
 * Rotates vectors in the XY plane by whole quarter turns, where angle counts 90 degree steps from
 * 0 to 3; z never changes. The clockwise and counter-clockwise versions undo each other for the
 * same angle, so rotateThenAdd(subtractThenRotate(a, b, k), b, k) returns a.
 */
package unnamed;

public class TransformHelper {

    public static Vec3 subtractThenRotate(Vec3 a, Vec3 b, int angle) {
        return rotateClockwise(subtract(a, b), angle);
    }

    public static Vec3 rotateThenAdd(Vec3 a, Vec3 b, int angle) {
        return add(rotateCounterClockwise(a, angle), b);
    }

    public static Vec3 rotateClockwise(Vec3 v, int angle) {
        Vec3 r = new Vec3(v);
        // Angle 1 turns (x, y) into (y, -x), angle 2 into (-x, -y) and angle 3 into (-y, x). Any
        // other angle returns an unrotated copy.
        switch (angle) {
            case 1:
                r.x = -r.x;
                float tmp = r.y;
                r.y = r.x;
                r.x = tmp;
                break;
            case 2:
                r.y = -r.y;
                r.x = -r.x;
                break;
            case 3:
                r.y = -r.y;
                tmp = r.y;
                r.y = r.x;
                r.x = tmp;
                break;
        }
        return r;
    }

    public static Vec3 rotateCounterClockwise(Vec3 v, int angle) {
        Vec3 r = new Vec3(v);
        // Angle 1 turns (x, y) into (-y, x) and angle 3 into (y, -x), the inverses of the
        // clockwise cases.
        switch (angle) {
            case 1:
                float tmp = r.y;
                r.y = r.x;
                r.x = tmp;
                r.x = -r.x;
                break;
            case 2:
                r.y = -r.y;
                r.x = -r.x;
                break;
            case 3:
                tmp = r.y;
                r.y = r.x;
                r.x = tmp;
                r.y = -r.y;
                break;
        }
        return r;
    }

    public static Vec3 subtract(Vec3 a, Vec3 b) {
        return Vec3.subtract(a, b);
    }

    public static Vec3 add(Vec3 a, Vec3 b) {
        return Vec3.add(a, b);
    }

    public static Matrix3 createRotation(int angle) {
        // The z row and column are set to identity here. The upper-left block follows the [[cos,
        // -sin], [sin, cos]] layout for angle times 90 degrees, and angles outside 0 to 3 leave
        // that block as Matrix3's constructor set it.
        Matrix3 m = new Matrix3();
        m.m21 = 0.0f;
        m.m20 = 0.0f;
        m.m12 = 0.0f;
        m.m02 = 0.0f;
        m.m22 = 1.0f;
        switch (angle) {
            case 0:
                m.m00 = 1.0f;
                m.m01 = 0.0f;
                m.m10 = 0.0f;
                m.m11 = 1.0f;
                break;
            case 1:
                m.m00 = 0.0f;
                m.m01 = -1.0f;
                m.m10 = 1.0f;
                m.m11 = 0.0f;
                break;
            case 2:
                m.m00 = -1.0f;
                m.m01 = 0.0f;
                m.m10 = 0.0f;
                m.m11 = -1.0f;
                break;
            case 3:
                m.m00 = 0.0f;
                m.m01 = 1.0f;
                m.m10 = -1.0f;
                m.m11 = 0.0f;
                break;
        }
        return m;
    }
}
