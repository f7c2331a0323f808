package unnamed;

/**
 * Plain holder. The position starts at the origin, and index and time start at zero.
 */
public class PathPoint {
	public Vec3 position;
	public int index;
	public float time;
	
	public PathPoint() {
		position = new Vec3(0, 0, 0);
	}
}
