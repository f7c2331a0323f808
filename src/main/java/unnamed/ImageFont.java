package unnamed;

/**
 * A BitmapFont cut from one image of equal cells: glyph i is the character '0' + i.
 */
public class ImageFont extends BitmapFont {

    /** One glyph: its strip of the sheet. */
    public static class Glyph {
        public int sourceX;
        public int width;
    }

    private int imageId;
    private int count;

    public ImageFont(int imageId, int count) {
        this.imageId = imageId;
        this.count = count;
    }

    public boolean load() {
        sheet = ImageCache.getInstance().loadImage(imageId);
        if (sheet == null) {
            return false;
        }
        height = sheet.getHeight();
        int cellWidth = sheet.getWidth() / count;
        glyphs = new Glyph[count];
        for (int i = 0; i < count; i++) {
            glyphs[i] = new Glyph();
            glyphs[i].sourceX = i * cellWidth;
            glyphs[i].width = cellWidth;
        }
        return true;
    }

    public Glyph getGlyph(char c) {
        return glyphs[c - '0'];
    }
}
