package unnamed;

/**
 * A ground query's answer: the height of the ground under the point and its normal. The
 * normal starts at the origin, and index and height start at zero.
 */
public class GroundHit {
	public Vec3 normal;
	public int index;
	public float height;
	
	public GroundHit() {
		normal = new Vec3(0, 0, 0);
	}
}
