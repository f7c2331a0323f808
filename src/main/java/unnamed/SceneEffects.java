package unnamed;

/**
 * On/off holder for the crash effects: enabled when the crash starts, off again after a reset.
 */
public class SceneEffects {
	private boolean enabled;

	public boolean load() {
		this.enabled = false;
		return true;
	}

	public void enable() {
		this.enabled = true;
	}

	public void reset() {
		this.enabled = false;
	}

	public void unload() {
		this.enabled = false;
	}
}
