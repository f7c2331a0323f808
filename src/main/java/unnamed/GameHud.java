/*
 * In-level HUD element that paints frame pieces, a speed indicator and a level number over the
 * game screen. isReady builds the font and loads ten images from ImageCache, stopping at the first
 * failure; enable starts the screen level, paints the indicator once and registers with
 * SceneRenderer, and update repaints everything. Every position comes from the active rect, with
 * right and bottom taken as width and height, and everything is anchored top-left.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameHud extends Element implements RenderListener {

    /**
     * True only for the listed in-level states. The order of the cases has no effect.
     */
    public static boolean isLevelState(int state) {
        switch (state) {
            case 14:
            case 15:
            case 20:
            case 21:
            case 22:
            case 23:
            case 26:
            case 24:
            case 25:
            case 28:
            case 27:
            case 30:
            case 31:
            case 29:
            case 39:
                return true;

            default:
                return false;
        }
    }

    /**
     * The HUD is accepted in exactly the states that isLevelState lists.
     */
    public boolean acceptsState(int state) {
        return isLevelState(state);
    }

    public boolean isVisible() {
        return false;
    }

    /**
     * Every asset must load before the base readiness check runs, and the first missing one
     * returns false. A new ImageFont is built on each call, so font refers to the latest one.
     */
    public boolean isReady() {
        font = new ImageFont(40, 6);

        if (font == null) {
            return false;
        }

        if (!font.load()){
            return false;
        }

        // The draw methods dereference these images without checks, so enable and update rely on
        // isReady having returned true.
        barImage = ImageCache.getInstance().loadImage(13);
        if (barImage == null) {
            return false;
        }

        indicatorImage = ImageCache.getInstance().loadImage(14);
        if (indicatorImage == null) {
            return false;
        }

        topImage = ImageCache.getInstance().loadImage(18);
        if (topImage == null) {
            return false;
        }

        leftBarImage = ImageCache.getInstance().loadImage(16);
        if (leftBarImage == null) {
            return false;
        }

        rightBarImage = ImageCache.getInstance().loadImage(20);
        if (rightBarImage == null) {
            return false;
        }

        bottomRightImage = ImageCache.getInstance().loadImage(26);
        if (bottomRightImage == null) {
            return false;
        }

        centerImage = ImageCache.getInstance().loadImage(15);
        if (centerImage == null) {
            return false;
        }

        smallImage = ImageCache.getInstance().loadImage(22);
        if (smallImage == null) {
            return false;
        }

        iconImage = ImageCache.getInstance().loadImage(17);
        if (iconImage == null) {
            return false;
        }

        bottomImage = ImageCache.getInstance().loadImage(19);
        if (bottomImage == null) {
            return false;
        }

        return super.isReady();
    }

    /**
     * The indicator is painted once here so it shows before the first update, and the listener is
     * added only after that paint.
     */
    public void enable() {
        super.enable();

        GameScreen.getInstance().startLevel();
        drawSpeedIndicator();

        SceneRenderer.getInstance().addListener(this);
    }

    /**
     * The steps run in reverse order from enable: the listener is removed first, then the screen
     * level is stopped, then the base class is disabled.
     */
    public void disable() {
        SceneRenderer.getInstance().removeListener(this);
        GameScreen.getInstance().stopLevel();
        super.disable();
    }

    /**
     * Later draws cover earlier ones: the indicator, the top-left piece and the number go down
     * first, then the left bar, the top-right piece, the bottom-left bar and the bottom-right
     * piece.
     */
    public void update() {
        drawSpeedIndicator();
        drawBottomBar();
    }

    /**
     * Rect.bottom is used as a height here. With top 0, bottom 320 and a 20 px indicator, the
     * indicator's y is 300, just right of barImage. The number shown is level / 2 + 1 with integer
     * division, so level 0 shows "1" and level 5 shows "3".
     */
    private void drawSpeedIndicator() {
        Rect viewRect = ScreenManager.getInstance().getActiveRect();
        Graphics g = GameScreen.getInstance().getGraphics();

        int y = viewRect.top + viewRect.bottom - indicatorImage.getHeight();
        int anchor = Graphics.TOP | Graphics.LEFT;

        DrawUtil.drawImage(g, indicatorImage, viewRect.left + barImage.getWidth(), y, anchor);

        drawTopLeft();

        // The text's bottom sits 7 px above the bottom edge, so with top 0, bottom 320 and a 10 px
        // font, y is 303; x is a fixed 180 px from the left edge.
        font.drawText(g, Integer.toString(Leaderboard.getInstance().getLevel() / 2 + 1),
               viewRect.left + 180, viewRect.top + viewRect.bottom - font.getHeight() - 7, anchor);

    }

    private void drawBottomBar() {
        Rect viewRect = ScreenManager.getInstance().getActiveRect();
        Graphics g = GameScreen.getInstance().getGraphics();

        int anchor = Graphics.TOP | Graphics.LEFT;

        drawLeftBar();
        drawTopRight();
        drawBottomLeft();

        // Right-aligned and stacked above the indicator strip: with right 240, bottom 320, a 20 px
        // indicator and a 40 by 30 image, x is 200 and y is 270.
        DrawUtil.drawImage(g, bottomRightImage, viewRect.left + viewRect.right - bottomRightImage.getWidth(),
                viewRect.top + viewRect.bottom - indicatorImage.getHeight() - bottomRightImage.getHeight(), anchor);
    }

    public void drawBottomLeft() {
        Rect viewRect = ScreenManager.getInstance().getActiveRect();
        // Flush with the bottom-left corner: y is the bottom edge minus the bar's own height.
        DrawUtil.drawImage(GameScreen.getInstance().getGraphics(), barImage, viewRect.left,
               viewRect.top + viewRect.bottom - barImage.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    public void drawTopRight() {
        Rect viewRect = ScreenManager.getInstance().getActiveRect();
        // Right-aligned at the top edge, with x being the right edge minus the image width.
        DrawUtil.drawImage(GameScreen.getInstance().getGraphics(), rightBarImage, viewRect.left + viewRect.right - rightBarImage.getWidth(),
               viewRect.top, Graphics.TOP | Graphics.LEFT);
    }

    public void drawLeftBar() {
        Rect viewRect = ScreenManager.getInstance().getActiveRect();
        // Its bottom edge sits on top of the indicator strip, like the bottom-right piece.
        DrawUtil.drawImage(GameScreen.getInstance().getGraphics(), leftBarImage, viewRect.left,
               viewRect.top + viewRect.bottom - indicatorImage.getHeight() - leftBarImage.getHeight(),
               Graphics.TOP | Graphics.LEFT);
    }

    public void drawTopLeft() {
        Rect viewRect = ScreenManager.getInstance().getActiveRect();
        DrawUtil.drawImage(GameScreen.getInstance().getGraphics(), topImage, viewRect.left, viewRect.top, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * RenderListener callbacks are deliberately ignored by the HUD.
     */
    public void onFrameStart(int time) {

    }

    public void onFrameEnd(int time) {

    }

    public void onSceneRendered(int time) {

    }

    /**
     * Created in isReady and null before that runs.
     */
    private BitmapFont font;
    private Image barImage, indicatorImage, topImage, leftBarImage, rightBarImage, bottomRightImage, centerImage, smallImage, iconImage, bottomImage;
}
