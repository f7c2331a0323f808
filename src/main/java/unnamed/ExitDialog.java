package unnamed;

/**
 * A GameScreen2 component that accepts no state, so it is never enabled.
 */
public class ExitDialog extends Element {

    public boolean acceptsState(int state) {
        return false;
    }
}
