/*
 * Draws a vertical scroll indicator at the right edge of its rect: an outline of the given
 * thickness and a filled thumb of the given length whose centre follows progress.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class ScrollBar {

    private Rect rect = new Rect();
    private int thickness;
    private int length;

    public ScrollBar(Rect rect, int thickness, int length) {
        this.rect = new Rect(rect);
        this.thickness = thickness;
        this.length = length;
    }

    public void drawProgress(float progress) {
        Graphics g = GameScreen.getInstance().getGraphics();
        // rect.bottom is used as a height. With top 10, bottom 100 and length 20, the centre runs
        // from 20 to 100, so progress 0.5 puts the thumb at 50 to 70.
        int startY = rect.top + length / 2;
        int endY = rect.top + rect.bottom - length / 2;
        int positionY = (int) (startY + (endY - startY) * progress);
        g.setColor(0, 0, 0);
        DrawUtil.drawRect(g, rect.left + rect.right - thickness, rect.top, thickness, rect.bottom);
        DrawUtil.fillRect(g, rect.left + rect.right - thickness, positionY - length / 2, thickness, length);
    }
}
