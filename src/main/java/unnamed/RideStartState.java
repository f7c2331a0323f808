/*
 * On enable it sets state 20 and then pushes state 30 on top; it accepts only state 28.
 */
package unnamed;

public class RideStartState extends Element {
    public void enable() {
        super.enable();
        ScreenManager.getInstance().setState(20);
        ScreenManager.getInstance().pushState(30);
    }

    public boolean acceptsState(int state) {
        return state == 28;
    }
}
