package unnamed;

/**
 * The crash effects: loaded with the scene, started at a crash, reset with the bike and unloaded;
 * the calls do nothing.
 */
public class SceneEffects {
	public boolean load() {
		return true;
	}

	public void enable() {
	}

	public void reset() {
	}

	public void unload() {
	}
}
