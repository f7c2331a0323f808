package unnamed;

/**
 * A ScreenManager component that accepts no state, so it is never enabled.
 */
public class ExitDialog extends Element {

    public boolean acceptsState(int state) {
        return false;
    }
}
