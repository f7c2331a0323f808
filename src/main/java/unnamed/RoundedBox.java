package unnamed;

/**
 * box-shaped collider; edges are planes at distance size/2 from the origin along each axis.
 */
public class RoundedBox extends CollisionShape {

	public float width;
	public float size;
	public float margin;
	public float depth;

	public Plane rightEdge;
	public Plane leftEdge;

	public Plane bottomEdge;
	public Plane topEdge;

	public float innerOffset;
	public float innerLimit;
	public Vec3 lowerCorner;
	public Vec3 upperCorner;

	public RoundedBox(float w, float s, float m, float d) {

		this.rightEdge = new Plane(new Vec3(1, 0, 0), s / 2.f);
		this.leftEdge = new Plane(new Vec3(-1, 0, 0), s / 2.f);

		this.bottomEdge = new Plane(new Vec3(0, -1, 0), s / 2.f);
		this.topEdge = new Plane(new Vec3(0, 1, 0), s / 2.f);

		this.width = w;
		this.size = s;
		this.margin = m;
		this.depth = d;

		// e.g. width 10, size 2, margin 1 gives innerOffset 3 and innerLimit 5.
		this.innerOffset = (width / 2.f) - (size / 2.f) - margin;
		this.innerLimit = innerOffset + size;

		// both corners reduce to (size/2 + innerOffset, -size/2 - innerOffset, 0), (4, -4, 0) with
		// the numbers above.
		lowerCorner = new Vec3(size / 2.f + innerOffset, -size / 2.f - innerOffset, 0.f);
		upperCorner = new Vec3(-size / 2.f + innerLimit, -size / 2.f - innerOffset, 0.f);
	}

	/**
	 * reports a hit from the overlap test alone; height takes end.z and normal is always +z.
	 */
	public boolean testHit(Vec3 start, Vec3 end, int resetAxis, GroundHit point) {
		if (CollisionShape.isOverlapping(start, end, resetAxis, this.size, this.margin) == false)
			return false;

		point.height = end.z;
		point.normal = new Vec3(0.f, 0.f, 1.f);
		point.index = 0;

		return true;
	}

	public boolean sweepHit(Vec3 start, Vec3 end, Vec3 localOrigin, int inverseAxis, VectorPair result) {
		// tests run in object space; edges are tried before corners and the first hit fills
		// result.
		Vec3 objSpaceStart = TransformHelper.subtractThenRotate(start, localOrigin, inverseAxis);
		Vec3 objSpaceEnd = TransformHelper.subtractThenRotate(end, localOrigin, inverseAxis);

		if (collideEdges(objSpaceStart, objSpaceEnd, result) || collideCorners(objSpaceStart, objSpaceEnd, result)) {
			// turn possible collision pair back into world space
			result.first = TransformHelper.rotateThenAdd(result.first, localOrigin, inverseAxis);
			// the second vector is a direction, so it is restored without the origin.
			result.second = TransformHelper.rotateCounterClockwise(result.second, inverseAxis);

			return true;
		}

		return false;
	}

	/**
	 * a start already right of the box and low enough is snapped onto x = size/2 without an
	 * intersection test.
	 */
	public boolean collideRightSide(Vec3 start, Vec3 end, VectorPair result) {
		// right of the box and below its inner limit
		if (start.x >= size / 2.f && start.y < -size / 2.f - innerOffset) {
			// project on plane
			result.second = leftEdge.normal;
			result.first = new Vec3(start);
			result.first.x = size / 2.f;

			return true;
		}

		if (Intersections.intersect(leftEdge, start, end, result) == false)
			return false; // not intersecting

		// restrict collision below the very internal limit of the box
		if (result.first.y > -size / 2.f - innerOffset)
			return false;

		return true;
	}

	public boolean collideCorners(Vec3 start, Vec3 end, VectorPair result) {
		if (collideLowerCorner(start, end, result) || collideUpperCorner(start, end, result))
			return true;

		return false;
	}

	public boolean collideUpperCorner(Vec3 start, Vec3 end, VectorPair result) {
		// z is zeroed so the corner test is a 2D distance in x-y.
		Vec3 flatStart = new Vec3(start);
		flatStart.z = 0.f;

		Vec3 flatEnd = new Vec3(end);
		flatEnd.z = 0.f;

		// if we're within an inner radius's distance from the lower corner's
		// circle center, project onto the circle and send back the result
		if (Vec3.subtract(flatStart, lowerCorner).length() <= innerOffset) {
			result.second = Vec3.normalized(Vec3.subtract(flatStart, lowerCorner));
			result.first = Vec3.add(lowerCorner, Vec3.scaled(result.second, innerOffset));

			// restore z
			result.first.z = start.z;

			return true;
		}

		return false;
	}

	public boolean collideLowerCorner(Vec3 start, Vec3 end, VectorPair result) {
		Vec3 flatStart = new Vec3(start);
		flatStart.z = 0.f;

		Vec3 flatEnd = new Vec3(end);
		flatEnd.z = 0.f;

		// if we're at least the outer radius away from the upper corner's
		// circle center and within the inner bounds of the box,
		// project onto the circle and send back the result
		if (Vec3.subtract(flatStart, upperCorner).length() >= innerLimit && flatStart.y >= -size / 2.f - innerOffset
				&& flatStart.x <= size / 2.f + innerOffset) {

			// result.second points from start toward the corner; the contact lies innerLimit back
			// along it.
			result.second = Vec3.subtract(upperCorner, flatStart);
			result.second.normalize();
			result.first = Vec3.subtract(upperCorner, Vec3.scaled(result.second, innerLimit));

			// restore z
			result.first.z = start.z;

			return true;
		}

		return false;
	}

	/**
	 * order matters: the first side that reports a hit fills result and the rest are not tried.
	 */
	public boolean collideEdges(Vec3 start, Vec3 end, VectorPair result) {
		// first check for the sides
		if (collideLeftSide(start, end, result))
			return true;

		if (collideRightSide(start, end, result))
			return true;

		// check top side
		if (collideTopSide(start, end, result))
			return true;

		// check bottom side
		if (collideBottomSide(start, end, result))
			return true;

		// default to no collision
		return false;
	}

	public boolean collideLeftSide(Vec3 start, Vec3 end, VectorPair result) {
		// left of the box and below its inner limit
		if (start.x <= -size / 2.f && start.y <= -size / 2.f - innerOffset) {
			// project on plane
			result.second = rightEdge.normal;
			result.first = new Vec3(start);
			result.first.x = -size / 2.f;

			return true;
		}

		if (Intersections.intersect(rightEdge, start, end, result) == false)
			return false; // not intersecting

		// restrict collision below the inner limit of the box
		if (result.first.y > -size / 2.f - innerOffset)
			return false;

		return true;
	}

	/**
	 * the snap and the intersection both accept only x beyond size/2 + innerOffset.
	 */
	public boolean collideTopSide(Vec3 start, Vec3 end, VectorPair result) {
		// right and above the box
		if (start.x > size / 2.f + innerOffset && start.y > size / 2.f) {
			// project on plane
			result.second = this.bottomEdge.normal;
			result.first = new Vec3(start);
			result.first.y = size / 2.f;

			return true;
		}

		if (Intersections.intersect(this.bottomEdge, start, end, result) == false)
			return false; // not intersecting

		// restrict collision right of the inner limit of the box
		if (result.first.x < size / 2.f + innerOffset)
			return false;

		return true;
	}

	public boolean collideBottomSide(Vec3 start, Vec3 end, VectorPair result) {
		// right and below the box
		if (start.x > size / 2.f + innerOffset && start.y < -size / 2.f) {
			// project on plane
			result.second = this.topEdge.normal;
			result.first = new Vec3(start);
			result.first.y = -size / 2.f;

			return true;
		}

		if (Intersections.intersect(this.topEdge, start, end, result) == false)
			return false; // not intersecting

		// restrict collision right of the inner limit of the box
		if (result.first.x < size / 2.f + innerOffset)
			return false;

		return true;
	}

};
