package unnamed;

/**
 * Collision queries against the track: the ground under a point and the nearest wall on a move,
 * asked of the segment(s) the points lie in.
 */
public class CollisionWorld {
	private TrackManager track;

	public CollisionWorld(TrackManager track) {
		this.track = track;
	}

	/**
	 * Ground height (out.height), normal (out.normal) and index under point. Inside a segment with
	 * no shape under the point the ground is flat at the segment centre's height. Returns false
	 * only off the track.
	 */
	public boolean raycast(Vec3 point, GroundHit out) {
		TrackSegment segment = this.track.findSegment(point);
		if (segment == null) {
			return false;
		}
		if (!segment.getCollider().testGround(point, out)) {
			out.height = segment.getCenter().z;
			out.normal = new Vec3(0.0f, 0.0f, 1.0f);
			out.index = 0;
		}
		return true;
	}

	/**
	 * The nearest wall the move from a to b runs into, in the segments of a and of b: out.first is
	 * the contact point, out.second the normal toward the free side.
	 */
	public boolean raycast(Vec3 a, Vec3 b, VectorPair out) {
		TrackSegment from = this.track.findSegment(a);
		TrackSegment to = this.track.findSegment(b);
		boolean found = from != null && from.getCollider().testSweep(a, b, out);
		VectorPair hit = new VectorPair();
		if (to != null && to != from && to.getCollider().testSweep(a, b, hit)
				&& (!found || Vec3.subtract(hit.first, a).lengthSquared() < Vec3.subtract(out.first, a).lengthSquared())) {
			out.first = hit.first;
			out.second = hit.second;
			found = true;
		}
		return found;
	}

	/**
	 * The ground normal under point, straight up off the track.
	 */
	public Vec3 getGroundNormal(Vec3 point) {
		GroundHit ground = new GroundHit();
		if (this.raycast(point, ground)) {
			return ground.normal;
		}
		return new Vec3(0.0f, 0.0f, 1.0f);
	}
}
