package unnamed;

/**
 * Per-wheel accumulator of the vertical ground-contact impulse; it decays toward 0 over about a
 * quarter of a second.
 */
public class Trail {
	private float value;

	public void add(float impulse) {
		this.value += impulse;
	}

	public void update(float dt) {
		this.value -= this.value * Math.min(1.0f, dt / 0.25f);
	}

	public void clear() {
		this.value = 0.0f;
	}
}
