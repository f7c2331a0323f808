/*
 * Base for ground and obstacle shapes, with a point test that reports a ground surface and a
 * segment sweep that reports a contact point and normal. isOverlapping is the shared footprint
 * check: a rectangle centred on offset, with sides inclusive, whose axes swap for orientations 1
 * and 3.
 */
package unnamed;

public abstract class CollisionShape
{
	public abstract boolean testHit(Vec3 position, Vec3 offset, int testZ, GroundHit point);

	public abstract boolean sweepHit(Vec3 a, Vec3 b, Vec3 offset, int testZ, VectorPair vectorPair);

	public static boolean isOverlapping(Vec3 position, Vec3 offset, int testOffsetZ, float rangeX, float rangeY)
	{
		float xDiff = position.x - offset.x;
		float yDiff = position.y - offset.y;

		// Quarter-turned orientations swap the axes
		if (testOffsetZ == 1 || testOffsetZ == 3)
		{
			float xDiffT = xDiff;
			float yDiffT = yDiff;
			xDiff = yDiffT;
			yDiff = xDiffT;
		}

		// For example, rangeX 6 accepts xDiff from -3 to 3.
		return xDiff >= -rangeX / 2.0F && xDiff <= rangeX / 2.0F && yDiff >= -rangeY / 2.0F && yDiff <= rangeY / 2.0F;
	}
}
