package unnamed;

/**
 * Segment against plane. Unlike Plane.intersect, the crossing must lie between a and b and go
 * from the side the normal points to (a) to the other side (b).
 */
public class Intersections {
	/**
	 * On a hit, out gets new vectors: first = the crossing point, second = the plane normal.
	 */
	public static boolean intersect(Plane plane, Vec3 a, Vec3 b, VectorPair out) {
		float distanceA = plane.signedDistance(a);
		float distanceB = plane.signedDistance(b);
		if (distanceA < 0.0f || distanceB >= 0.0f) {
			return false;
		}
		out.first = Vec3.add(a, Vec3.scaled(Vec3.subtract(b, a), distanceA / (distanceA - distanceB)));
		out.second = new Vec3(plane.normal);
		return true;
	}
}
