package unnamed;

/**
 * MathUtil plus the helpers the scene code uses.
 */
public class Easing extends MathUtil {
	public static float abs(float value) {
		return Math.abs(value);
	}

	/**
	 * The angle of the cosine c clamped to [0, 1], so 0 to pi/2.
	 */
	public static float saturate(float c) {
		return acos(clamp(0.0f, 1.0f, c));
	}

	/**
	 * The sign of value: +1, -1, or 0 at 0, so a speed times it keeps its direction.
	 */
	public static float reciprocalSqrt(float value) {
		if (value == 0.0f) {
			return 0.0f;
		}
		return sign(value);
	}
}
