package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.m3g.Camera;

/**
 * Static drawing helpers: the lcdui Graphics calls with the Graphics as first argument, the
 * screen bounds read from the clip, and the camera set-up.
 */
public class DrawUtil {

    public static void drawImage(Graphics g, Image image, int x, int y, int anchor) {
        g.drawImage(image, x, y, anchor);
    }

    public static void drawRegion(Graphics g, Image image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
        g.drawRegion(image, srcX, srcY, width, height, transform, x, y, anchor);
    }

    public static void drawText(Graphics g, String text, int x, int y, int anchor) {
        g.drawString(text, x, y, anchor);
    }

    public static void drawRect(Graphics g, int x, int y, int width, int height) {
        g.drawRect(x, y, width, height);
    }

    public static void fillRect(Graphics g, int x, int y, int width, int height) {
        g.fillRect(x, y, width, height);
    }

    public static int getLeft(Graphics g) {
        return g.getClipX();
    }

    public static int getTop(Graphics g) {
        return g.getClipY();
    }

    /** The width: Rect.right is used as a width. */
    public static int getRight(Graphics g) {
        return g.getClipWidth();
    }

    /** The height: Rect.bottom is used as a height. */
    public static int getBottom(Graphics g) {
        return g.getClipHeight();
    }

    /** The projection is set where the camera is used (SceneRenderer.renderNode). */
    public static void setCamera(Camera camera) {
    }

    /** Gives a world's camera the game's perspective; a world may have no camera. */
    public static void prepareCamera(Camera camera) {
        if (camera != null) {
            SceneRenderer.getInstance().setupProjection(camera);
        }
    }
}
