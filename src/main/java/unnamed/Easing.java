package unnamed;

/**
 * Small float helpers. CLDC 1.1 has no Math.acos, so acos is a polynomial approximation.
 */
public class Easing {
	public static float clamp(float min, float max, float value) {
		if (value < min) {
			return min;
		}
		if (value > max) {
			return max;
		}
		return value;
	}

	/**
	 * -1 for negative values, otherwise +1 (zero included).
	 */
	public static float sign(float value) {
		return value < 0.0f ? -1.0f : 1.0f;
	}

	/**
	 * The input is clamped to [-1, 1] first, so float drift past 1 gives 0 and not NaN. Error
	 * below 1e-4 rad.
	 */
	public static float acos(float value) {
		float x = Math.abs(clamp(-1.0f, 1.0f, value));
		float angle = (float) Math.sqrt(1.0f - x) * (1.5707288f + x * (-0.2121144f + x * (0.074261f - 0.0187293f * x)));
		return value < 0.0f ? 3.1415927f - angle : angle;
	}

	/**
	 * Smoothstep on [0, 1]: 3x² - 2x³.
	 */
	public static float smooth(float x) {
		return x * x * (3.0f - 2.0f * x);
	}

	/**
	 * The angle of the cosine c clamped to [0, 1], so 0 to pi/2.
	 */
	public static float clampedAcos(float c) {
		return acos(clamp(0.0f, 1.0f, c));
	}

	/**
	 * The sign of value: +1, -1, or 0 at 0, so a speed times it keeps its direction.
	 */
	public static float signOrZero(float value) {
		if (value == 0.0f) {
			return 0.0f;
		}
		return sign(value);
	}
}
