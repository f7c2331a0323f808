package unnamed;

/**
 * Time of impact within a step.
 */
public class Hit {
	private float time;

	public Hit(float time) {
		this.time = time;
	}

	public float getTime() {
		return this.time;
	}

	public void setTime(float time) {
		this.time = time;
	}
}
