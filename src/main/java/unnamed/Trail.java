package unnamed;

/**
 * Per wheel: given the vertical ground-contact impulse, stepped with the simulation and cleared
 * with the bike; the calls do nothing.
 */
public class Trail {
	public void add(float impulse) {
	}

	public void update(float dt) {
	}

	public void clear() {
	}
}
