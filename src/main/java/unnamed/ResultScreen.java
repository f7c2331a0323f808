package unnamed;

/**
 * When enabled, opens screen 20 and then shows screen 30. Only state 28 is accepted.
 */
public class ResultScreen extends Element {
    public void enable() {
        super.enable();
        GameScreen2.getInstance().setState(20);
        GameScreen2.getInstance().pushState(30);
    }

    public boolean acceptsState(int state) {
        return state == 28;
    }
}
