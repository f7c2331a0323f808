/*
 * Pairs a rotation matrix with an offset; transformPoint maps local points through both for car
 * poses.
 */
package unnamed;

public class Pose {
    public Matrix3 transform = new Matrix3(Matrix3.newIdentity());
    public Vec3 offset = new Vec3(Vec3.zero());

    public static Vec3 transformPoint(Pose pose, Vec3 point) {
        return Matrix3.transformOffset(pose.transform, pose.offset, point);
    }
}
