package unnamed;

/**
 * CollisionWorld under the names SweepCollider uses.
 */
public class TrackCollision extends CollisionWorld {
	public TrackCollision(TrackManager track) {
		super(track);
	}

	public boolean findSweepHit(Vec3 a, Vec3 b, VectorPair out) {
		return this.raycast(a, b, out);
	}

	public boolean findGround(Vec3 point, PathPoint out) {
		return this.raycast(point, out);
	}
}
