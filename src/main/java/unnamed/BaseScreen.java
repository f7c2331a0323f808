package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Base of the menus: a list of text ids drawn centred in the area with a highlighted cursor. UP and
 * DOWN move the cursor, FIRE or soft -7 hands the highlighted id to activate(int), soft -6 goes
 * back one state.
 */
public abstract class BaseScreen extends Element {

    private Rect area = new Rect();
    private Vector items = new Vector();
    private int cursor = 0;

    /** Takes UP and DOWN while the menu is enabled. */
    private InputListener keys = new InputListener() {
        public boolean actionPressed(int action) {
            if (action != Canvas.UP && action != Canvas.DOWN) {
                return true;
            }
            cursor = (cursor + (action == Canvas.UP ? items.size() - 1 : 1)) % items.size();
            ScreenManager.getInstance().render();
            return false;
        }

        public boolean actionReleased(int action) {
            return true;
        }
    };

    /** Called with the text id of the item chosen. */
    public abstract void activate(int itemTextId);

    public void setArea(Rect area) {
        this.area = area;
    }

    public void addItem(int textId) {
        items.addElement(new Integer(textId));
    }

    public void clearItems() {
        items.removeAllElements();
        cursor = 0;
    }

    /** Puts the cursor back on the first item. */
    public void closeMenu() {
        cursor = 0;
    }

    public void enable() {
        super.enable();
        InputManager.getInstance().addListener(keys);
    }

    public void disable() {
        InputManager.getInstance().removeListener(keys);
        super.disable();
    }

    public boolean firePressed() {
        activate(((Integer) items.elementAt(cursor)).intValue());
        return false;
    }

    public boolean backPressed() {
        ScreenManager.getInstance().popState();
        return false;
    }

    /** The height of an item row: the bold system font's height plus 4. */
    protected static int rowHeight() {
        return Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM).getHeight() + 4;
    }

    /**
     * The items are centred in the area (right and bottom are its width and height); the cursor row
     * is a black bar with yellow text, the others white.
     */
    public void update() {
        Graphics g = GameScreen.getInstance().getGraphics();
        Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
        int rowHeight = rowHeight();
        int x = area.left + area.right / 2;
        int y = area.top + (area.bottom - items.size() * rowHeight) / 2;
        g.setFont(font);
        for (int i = 0; i < items.size(); i++, y += rowHeight) {
            if (i == cursor) {
                g.setColor(0, 0, 0);
                DrawUtil.fillRect(g, area.left, y, area.right, rowHeight);
                g.setColor(255, 255, 0);
            } else {
                g.setColor(255, 255, 255);
            }
            DrawUtil.drawText(g, LocalizedStrings.getInstance().getText(((Integer) items.elementAt(i)).intValue()), x, y + 2, Graphics.TOP | Graphics.HCENTER);
        }
    }
}
