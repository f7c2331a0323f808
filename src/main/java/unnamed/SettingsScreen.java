package unnamed;

/**
 * A ScreenManager component that accepts no state, so it is never enabled.
 */
public class SettingsScreen extends Element {

    public boolean acceptsState(int state) {
        return false;
    }
}
