/*
 * Box-shaped obstacle: a width-by-height footprint centred on offset, with a top surface thickness
 * above offset.z. testHit reports that surface when a point is over the footprint. sweepHit moves
 * a segment into the shape's local frame, and pushes its start out first if it begins inside. It
 * then tests the four side planes in turn and returns the first accepted crossing, converted back
 * to world space.
 */
package unnamed;

public class RectShape extends CollisionShape
{
	public   float width;
	public   float height;
	public   float  thickness;
	public Plane bottomPlane;
	public Plane rightPlane;
	public Plane topPlane;
	public Plane leftPlane;

	public RectShape(float width, float height, float damageZone)
	{
		// Each normal points outward and the distance is minus half the extent, so each plane lies
		// on one edge of the footprint.
		this.topPlane   = new Plane(new Vec3( 0.0f, 1.0f  , 0.0f), -height / 2.0f);
		this.bottomPlane  = new Plane(new Vec3( 0.0f, -1.0f , 0.0f), -height / 2.0f);
		this.leftPlane   = new Plane(new Vec3(-1.0f, 0.0f , 0.0f), -width  / 2.0f);
		this.rightPlane    = new Plane(new Vec3( 1.0F, 0.0F, 0.0F), -width / 2.0F);
		this.width          = width;
		this.height         = height;
		this.thickness      = damageZone;
	}

	public boolean testHit(Vec3 position, Vec3 offset, int testOffsetZ, GroundHit point)
	{
		if (!CollisionShape.isOverlapping(position, offset, testOffsetZ, this.width, this.height))
			return false;
		else
		{
			// The reported ground is flat and thickness above the shape's base.
			point.height   = offset.z + this.thickness;
			point.normal = new Vec3(0.0f, 0.0f, 1.0f);
			point.index     = 0;
			return true;
		}
	}

	public boolean sweepHit(Vec3 desiredPosition, Vec3 position, Vec3 offset, int testOffsetZ, VectorPair vectorPair)
	{
		// Rejects only when neither end of the segment is over the footprint.
		if (!CollisionShape.isOverlapping(desiredPosition, offset, testOffsetZ, this.width, this.height) && !CollisionShape.isOverlapping(position, offset, testOffsetZ, this.width, this.height))
			return false;
		else
		{
			// side is the desired point and position the start, both now relative to the shape and
			// unrotated.
			Vec3       side        = TransformHelper.subtractThenRotate(desiredPosition, offset, testOffsetZ);
			Vec3       comparison = TransformHelper.subtractThenRotate(position, offset, testOffsetZ);
			position = comparison;
			// Inside means over the footprint and at least 0.5 below the top surface.
			boolean proximity = Math.abs(side.x)           <= this.width / 2.0F &&
			                          Math.abs(side.y)       <= this.height / 2.0F &&
			                          side.z <= offset.z + this.thickness - 0.5F;

			// Starting inside the box: push the start point out through the nearest side
			if (proximity)
			{
				// Pairs a side plane with the distance from the point to that side.
				class PlaneHit
				{
					public float distance;
					public Plane plane;
					private final RectShape outer;

					public PlaneHit(RectShape outer, float distance, Plane plane)
					{
						this.outer      = outer;
						this.distance = distance;
						this.plane    = plane;
					}
				}

				// Distance to each side; with width 6 and side.x 2, left is 5 and right is 1, so
				// the right side wins.
				float leftFact  = side.x - -this.width / 2.0f;
				float rightFact = this.width / 2.0f - side.x;
				float topFact   = this.height / 2.0f - side.y;
				float bottomFact  = side.y - -this.height / 2.0f;
				PlaneHit[] planeHit = {new PlaneHit(this, leftFact, this.leftPlane), new PlaneHit(this, rightFact, this.rightPlane), new PlaneHit(this, topFact, this.topPlane), new PlaneHit(this, bottomFact, this.bottomPlane)};
				PlaneHit nearestPlane = planeHit[0];

				for (int planeIndex = 0; planeIndex < planeHit.length; ++planeIndex)
					if (planeHit[planeIndex].distance < nearestPlane.distance)
						nearestPlane = planeHit[planeIndex];

				Plane plane = nearestPlane.plane;
				// The segment now starts at the inside point and ends one height beyond the
				// nearest side; with height 6 and side.x 2 on the right side, x becomes 8.
				position = new Vec3(side);
				side.addInPlace(Vec3.scaled(plane.normal, this.height));
			}

			// Short-circuit order means top, then bottom, then left, then right; the first
			// accepted crossing fills vectorPair.
			if (  this.sweepHorizontalPlane(this.topPlane, side, position, vectorPair) ||
			        this.sweepHorizontalPlane(this.bottomPlane  , side, position, vectorPair) ||
			        this.sweepVerticalPlane(this.leftPlane   , side, position, vectorPair) ||
			        this   .sweepVerticalPlane(this.rightPlane    , side, position, vectorPair))
			{
				// The contact point is rotated and offset back to world space; the normal is only
				// rotated.
				vectorPair.first = TransformHelper.rotateThenAdd(vectorPair.first, offset, testOffsetZ);
				vectorPair.second = TransformHelper.rotateCounterClockwise(vectorPair.second, testOffsetZ);
				return  true;
			}
			else
				return false;
		}
	}

	/**
	 * Accepts a crossing only if it falls within the height span in y and at least 0.5 below
	 * thickness.
	 */
	public boolean sweepVerticalPlane(Plane planeA, Vec3 a, Vec3 b, VectorPair vectorPair)
	{
		if (!Intersections.intersect(planeA, a, b, vectorPair))
			return false;
		else if (Math.abs(vectorPair.first.y) > this.height / 2.0f)
			return false;
		else if (vectorPair.first.z > this.thickness - 0.5f)
			return false;
		else
			return true;
	}

	/**
	 * Same as sweepVerticalPlane, but the crossing must fall within the width span in x.
	 */
	public boolean sweepHorizontalPlane(Plane planeA, Vec3 a, Vec3 b, VectorPair vectorPair)
	{
		if (!Intersections.intersect(planeA, a, b, vectorPair))
			return false;
		else if (Math.abs(vectorPair.first.x) > this.width / 2.0f)
			return false;
		else if (vectorPair.first.z > this.thickness - 0.5f)
			return false;
		else
			return true;
	}
}
