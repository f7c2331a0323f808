package unnamed;

/**
 * CollisionWorld under the names PhysicsBody2 uses; TrackManager holds the one instance.
 */
public class PathTracker extends TrackCollision {
	public PathTracker(TrackManager track) {
		super(track);
	}

	public boolean sweep(Vec3 a, Vec3 b, VectorPair out) {
		return this.raycast(a, b, out);
	}

	public boolean queryPoint(Vec3 point, PathPoint out) {
		return this.raycast(point, out);
	}
}
