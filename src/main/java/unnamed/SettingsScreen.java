package unnamed;

/**
 * Registered by GameScreen2, but the settings are OptionsMenu (state 4): it accepts no state.
 */
public class SettingsScreen extends Element {

    public boolean acceptsState(int state) {
        return false;
    }
}
