package unnamed;

/**
 * Dead-end road tile, size by size, with a road width wide: the road runs from the open end at
 * local y = size/2 for length and ends at a wall (y = size/2 - length) facing the road.
 */
public class WallShape extends StripShape {
	public Plane endWall;

	public WallShape(float size, float width, float length) {
		super(width, size, 1.0f);
		this.near = size / 2.0f - length;
		this.endWall = new Plane(new Vec3(0.0f, 1.0f, 0.0f), -this.near);
	}

	/**
	 * The end wall counts across the road only; a start already past it is snapped back onto it.
	 */
	public boolean sweepHit(Vec3 a, Vec3 b, Vec3 offset, int turn, VectorPair result) {
		Vec3 start = TransformHelper.subtractThenRotate(a, offset, turn);
		Vec3 end = TransformHelper.subtractThenRotate(b, offset, turn);
		if (Math.abs(start.x) <= this.width / 2.0f && start.y <= this.near) {
			result.first = new Vec3(start.x, this.near, start.z);
			result.second = new Vec3(this.endWall.normal);
		} else if (!Intersections.intersect(this.endWall, start, end, result)
				|| Math.abs(result.first.x) > this.width / 2.0f) {
			return super.sweepHit(a, b, offset, turn, result);
		}
		result.first = TransformHelper.rotateThenAdd(result.first, offset, turn);
		result.second = TransformHelper.rotateCounterClockwise(result.second, turn);
		return true;
	}
}
