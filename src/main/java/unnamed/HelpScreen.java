package unnamed;

/**
 * The in-game help (state 39), opened from the pause menu: text 16 as a scrolling page on the menu
 * background. The game clock stands still; a key goes back to the pause menu.
 */
public class HelpScreen extends TextPage {

    public boolean acceptsState(int state) {
        return state == 39;
    }

    /**
     * The pause menu resumes the clock as it is left, so the page pauses it again.
     */
    public void enable() {
        Rect rect = ScreenManager.getInstance().getGameRect();
        setArea(rect);
        setText(LocalizedStrings.getInstance().getText(16));
        addComponent(new ScrollBar(rect, 3, 10));
        super.enable();
        GameTimer.getInstance().pause();
    }

    public void disable() {
        GameTimer.getInstance().resume();
        super.disable();
    }

    /**
     * The menu background first: in a level nothing else clears the screen.
     */
    public void update() {
        ScreenManager.getInstance().paintContent();
        super.update();
    }
}
