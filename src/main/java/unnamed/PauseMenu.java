package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The pause menu (state 29), pushed from the ride: 31 Continue (back to the ride), 32 Help (the
 * in-game help, 39) and 33 Main Menu (leaves the level). The game clock stands still while it is
 * shown.
 */
public class PauseMenu extends BaseScreen {
    /** The band across the middle of the screen that holds the items. */
    private Rect band;

    public boolean acceptsState(int state) {
        return state == 29;
    }

    /**
     * The band is as high as the three item rows plus a margin.
     */
    public boolean isReady() {
        if (!super.isReady()) {
            return false;
        }
        Rect screen = ScreenManager.getInstance().getScreenRect();
        int height = 3 * rowHeight() + 8;
        band = new Rect(screen.left, screen.top + (screen.bottom - height) / 2, screen.right, height);
        setArea(band);
        addItem(31);
        addItem(32);
        addItem(33);
        return true;
    }

    /**
     * The ride is drawn once more at the paused time, so the frames that follow skip it and the
     * menu drawn over it stays, also on coming back from the help page.
     */
    public void enable() {
        super.enable();
        GameTimer.getInstance().pause();
        SceneRenderer.getInstance().renderFrame(GameTimer.getInstance().getFrozenTime());
    }

    public void disable() {
        GameTimer.getInstance().resume();
        super.disable();
    }

    public void activate(int itemTextId) {
        closeMenu();
        switch (itemTextId) {
            case 31:
                ScreenManager.getInstance().popState();
                break;
            case 32:
                ScreenManager.getInstance().pushState(39);
                break;
            case 33:
                ScreenManager.getInstance().setState(1);
                break;
        }
    }

    /**
     * A dark band under the items first: in a level nothing clears the screen, and the old cursor
     * row must not stay.
     */
    public void update() {
        Graphics g = GameScreen.getInstance().getGraphics();
        g.setColor(64, 64, 64);
        DrawUtil.fillRect(g, band.left, band.top, band.right, band.bottom);
        super.update();
    }
}
