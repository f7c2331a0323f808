/*
 * While its state is active, draws a caption over a strip of tiled images with end caps at each
 * frame end, and moves on to nextState when the delay runs out or fire is pressed. enable and
 * disable add and remove it as a SceneRenderer listener, which is what calls onFrameEnd; isReady
 * loads the three banner images and the font beforehand.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Shows localized text textId on a tiled banner, then opens nextState once delay seconds have
 * passed.
 */
public class TextOverlay extends Element implements RenderListener {
    public TextOverlay(int state, int nextState, int textId, float delay) {
        this.state = state;
        this.nextState = nextState;
        this.textId = textId;
        this.delay = delay;
    }

    public boolean acceptsState(int state) {
        return state == this.state;
    }

    /**
     * Any image that fails to load makes the element not ready before the base check runs.
     */
    public boolean isReady() {
        this.leftCap = ImageCache.getInstance().loadImage(29);
        if (this.leftCap == null) {
            return false;
        }
        this.rightCap = ImageCache.getInstance().loadImage(30);
        if (this.rightCap == null) {
            return false;
        }
        this.middleTile = ImageCache.getInstance().loadImage(31);
        if (this.middleTile == null) {
            return false;
        }
        this.font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
        return super.isReady();
    }

    public void enable() {
        SceneRenderer.getInstance().addListener(this);
        // Seconds on the FrameClock clock. The time given to onFrameEnd must come from the same
        // clock.
        this.startTime = FrameClock.getInstance().getTime() / 1000f;
        super.enable();
    }

    public void disable() {
        super.disable();
        SceneRenderer.getInstance().removeListener(this);
    }

    /**
     * Uses setState, as the timeout does, rather than pushState.
     */
    public boolean firePressed() {
        // Opens the next screen and consumes the key.
        ScreenManager.getInstance().setState(this.nextState);
        return false;
    }

    public void onFrameStart(int time) {}

    public void onSceneRendered(int time) {}

    public void onFrameEnd(int time) {
        Graphics g = GameScreen.getInstance().getGraphics();
        int textWidth = this.font.stringWidth(LocalizedStrings.getInstance().getText(this.textId));
        int textHeight = this.font.getHeight();
        Rect activeRect = ScreenManager.getInstance().getActiveRect();
        // With activeRect left 0, right 240, top 0 and bottom 320 and text of 100×20, the text
        // starts at x = 0+120-50 = 70 and y = 0+80-10 = 70.
        int textX = activeRect.left + activeRect.right / 2 - textWidth / 2;
        int textY = activeRect.top + activeRect.bottom / 4 - textHeight / 2;

        // The extra tile makes the strip wider than the text: 100 px of text with 30 px tiles
        // gives 4 tiles, 120 px.
        int middleCount = textWidth / this.middleTile.getWidth() + 1;

        int centerX = textX + textWidth / 2;
        // Continuing the example, the strip is centred on x 120 and runs from 60 to 180, with the
        // caps drawn just outside it.
        int startX = centerX - middleCount * this.middleTile.getWidth() / 2;
        int centerY = textY + textHeight / 2;
        int startY = centerY - this.middleTile.getHeight() / 2;
        for (int i = 0; i < middleCount; i++) {
            DrawUtil.drawImage(g, this.middleTile, startX + i * this.middleTile.getWidth(), startY, (Graphics.TOP | Graphics.LEFT));
        }

        DrawUtil.drawImage(g, this.leftCap, (startX - this.leftCap.getWidth()), startY, (Graphics.TOP | Graphics.LEFT));
        DrawUtil.drawImage(g, this.rightCap, (startX + this.middleTile.getWidth() * middleCount), startY, (Graphics.TOP | Graphics.LEFT));

        // The text is drawn black, then white one pixel higher, which leaves a shadow below it.
        g.setFont(this.font);
        g.setColor(0, 0, 0);
        DrawUtil.drawText(g, LocalizedStrings.getInstance().getText(this.textId), textX, textY, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        DrawUtil.drawText(g, LocalizedStrings.getInstance().getText(this.textId), textX, textY-1, Graphics.TOP | Graphics.LEFT);
        // Frame time is converted to seconds and compared with startTime; with startTime 10.0 and
        // delay 2, the state changes on the first frame at or after 12000 ms.
        float now = time / 1000f;
        if (now-this.startTime >= this.delay) {
            ScreenManager.getInstance().setState(this.nextState);
        }
    }
    public int nextState;
    public int state;
    public int textId;
    public Image leftCap;
    public Image middleTile;
    public Image rightCap;
    public Font font;
    public float delay;
    public float startTime;
}
