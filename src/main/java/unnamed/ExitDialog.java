package unnamed;

/**
 * Registered by GameScreen2, but nothing gives it a role (QUIT stops at once): it accepts no state.
 */
public class ExitDialog extends Element {

    public boolean acceptsState(int state) {
        return false;
    }
}
