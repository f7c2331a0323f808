package unnamed;

/**
 * Plain holder. The position starts at the origin, and index and time start at zero.
 */
public class GroundHit {
	public Vec3 position;
	public int index;
	public float time;
	
	public GroundHit() {
		position = new Vec3(0, 0, 0);
	}
}
