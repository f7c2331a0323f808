/*
 * Base for fonts cut from one image strip: subclasses fill sheet, glyphs and height in load and
 * map characters in getGlyph, which must return a glyph for every character drawn or measured.
 * drawText advances x by each glyph's width, the same sum that measureWidth returns.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public abstract class BitmapFont {

    public abstract boolean load();

    public int getHeight(){
        return height;
    }

    public int measureWidth(String text) {
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            width += getGlyph(text.charAt(i)).width;
        }
        return width;
    }

    public void drawText(Graphics g, String text, int x, int y, int anchor) {
        for (int i = 0; i < text.length(); i++) {
            ImageFont.Glyph glyph = getGlyph(text.charAt(i));
            drawGlyph(g, glyph, x, y, anchor);
            x += glyph.width;
        }
    }

    public void drawGlyph(Graphics g, ImageFont.Glyph glyph, int x, int y, int anchor) {
        // Each glyph is the sheet column starting at sourceX, taken at the full font height.
        DrawUtil.drawRegion(g, sheet, glyph.sourceX, 0, glyph.width, height, 0, x, y, anchor);
    }

    public abstract ImageFont.Glyph getGlyph(char c);

    public ImageFont.Glyph[] glyphs = null;
    public Image sheet = null;
    public int height;


}
