package unnamed;

/**
 * Straight road tile: flat ground width wide and length long (local y), with a border on each
 * side (x = ±width/2) that has no height limit. The third parameter, the depth, is not kept.
 */
public class StripShape extends CollisionShape {
	public float width;
	public float length;
	// Local y start of the borders.
	public float near;
	// Normals toward the road, like RoundedBox's edges.
	public Plane leftEdge;
	public Plane rightEdge;

	public StripShape(float width, float length, float depth) {
		this.width = width;
		this.length = length;
		this.near = -length / 2.0f;
		this.leftEdge = new Plane(new Vec3(1.0f, 0.0f, 0.0f), width / 2.0f);
		this.rightEdge = new Plane(new Vec3(-1.0f, 0.0f, 0.0f), width / 2.0f);
	}

	public boolean testHit(Vec3 position, Vec3 offset, int turn, GroundHit point) {
		if (!CollisionShape.isOverlapping(position, offset, turn, this.width, this.length)) {
			return false;
		}
		point.height = offset.z;
		point.normal = new Vec3(0.0f, 0.0f, 1.0f);
		point.index = 0;
		return true;
	}

	/**
	 * A start already beyond a border is snapped back onto it.
	 */
	public boolean sweepHit(Vec3 a, Vec3 b, Vec3 offset, int turn, VectorPair result) {
		Vec3 start = TransformHelper.subtractThenRotate(a, offset, turn);
		Vec3 end = TransformHelper.subtractThenRotate(b, offset, turn);
		if (start.y < this.near || start.y > this.length / 2.0f) {
			return false;
		}
		if (start.x <= -this.width / 2.0f) {
			result.first = new Vec3(-this.width / 2.0f, start.y, start.z);
			result.second = new Vec3(this.leftEdge.normal);
		} else if (start.x >= this.width / 2.0f) {
			result.first = new Vec3(this.width / 2.0f, start.y, start.z);
			result.second = new Vec3(this.rightEdge.normal);
		} else if (!Intersections.intersect(this.leftEdge, start, end, result)
				&& !Intersections.intersect(this.rightEdge, start, end, result)) {
			return false;
		}
		result.first = TransformHelper.rotateThenAdd(result.first, offset, turn);
		result.second = TransformHelper.rotateCounterClockwise(result.second, turn);
		return true;
	}
}
