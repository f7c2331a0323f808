package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The pause menu (state 29), pushed from the ride: 31 Continue (back to the ride), 32 Help (the
 * in-game help, 39) and 33 Main Menu (leaves the level). The game clock stands still while it is
 * shown.
 */
public class PauseMenu extends BaseScreen implements ScoreListener {
    /** The band across the middle of the screen that holds the items. */
    private Rect band;

    public boolean acceptsState(int state) {
        return state == 29;
    }

    /**
     * The band is as high as BaseScreen's three rows (font height + 4 each) plus a margin.
     */
    public boolean isReady() {
        if (!super.isReady()) {
            return false;
        }
        Rect screen = GameScreen2.getInstance().getScreenRect();
        int height = 3 * (Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM).getHeight() + 4) + 8;
        band = new Rect(screen.left, screen.top + (screen.bottom - height) / 2, screen.right, height);
        setArea(band);
        addItem(31);
        addItem(32);
        addItem(33);
        return true;
    }

    /**
     * Also listens to the 3D frames: pausing moves the frozen time once, so one more frame is drawn
     * over the menu, and the menu draws itself again on top of it.
     */
    public void enable() {
        super.enable();
        GameTimer.getInstance().pause();
        SceneRenderer.getInstance().addListener(this);
    }

    public void disable() {
        SceneRenderer.getInstance().removeListener(this);
        GameTimer.getInstance().resume();
        super.disable();
    }

    public void activate(int itemTextId) {
        closeMenu();
        switch (itemTextId) {
            case 31:
                GameScreen2.getInstance().popState();
                break;
            case 32:
                GameScreen2.getInstance().pushState(39);
                break;
            case 33:
                GameScreen2.getInstance().setState(1);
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

    public void onSelect(int time) {}

    public void onDelete(int time) {}

    public void onChange(int time) {
        update();
    }
}
