package unnamed;

/**
 * The in-game help (state 39), opened from the pause menu: text 16 as a scrolling page on the menu
 * background. The game clock stands still; a key goes back to the pause menu.
 */
public class HelpScreen extends GameState implements ScoreListener {

    public boolean acceptsState(int state) {
        return state == 39;
    }

    /**
     * Also listens to the 3D frames: pausing moves the frozen time once, so one more frame is drawn
     * over the page, and the page draws itself again on top of it.
     */
    public void enable() {
        Rect rect = GameScreen2.getInstance().getGameRect();
        setArea(rect);
        setText(LocalizedStrings.getInstance().getText(16));
        addComponent(new ProgressBar(rect, 3, 10));
        super.enable();
        GameTimer.getInstance().pause();
        SceneRenderer.getInstance().addListener(this);
    }

    public void disable() {
        SceneRenderer.getInstance().removeListener(this);
        GameTimer.getInstance().resume();
        super.disable();
    }

    /**
     * The menu background first: in a level nothing else clears the screen.
     */
    public void update() {
        GameScreen2.getInstance().paintContent();
        super.update();
    }

    public void onSelect(int time) {}

    public void onDelete(int time) {}

    public void onChange(int time) {
        update();
    }
}
