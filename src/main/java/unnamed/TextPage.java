package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Base of the text pages: one text, with %name variables, word-wrapped into the area. UP and DOWN
 * scroll a line at a time, with the ScrollBar as the scroll bar; FIRE, soft -7 and soft -6 go
 * back one state.
 */
public abstract class TextPage extends Element {

    private Rect area = new Rect();
    private String text = "";
    private Hashtable variables = new Hashtable();
    private ScrollBar scrollBar;
    private int firstLine = 0;
    private int lastFirstLine = 0;

    /** Takes UP and DOWN while the page is enabled. */
    private InputListener keys = new InputListener() {
        public boolean actionPressed(int action) {
            if (action != Canvas.UP && action != Canvas.DOWN) {
                return true;
            }
            firstLine += (action == Canvas.UP) ? -1 : 1;
            firstLine = Math.max(0, Math.min(firstLine, lastFirstLine));
            ScreenManager.getInstance().render();
            return false;
        }

        public boolean actionReleased(int action) {
            return true;
        }
    };

    public void setArea(Rect area) {
        this.area = area;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** Every "%name" in the text shows as value. */
    public void setVariable(String name, String value) {
        variables.put(name, value);
    }

    public void addComponent(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
    }

    public void enable() {
        firstLine = 0;
        super.enable();
        InputManager.getInstance().addListener(keys);
    }

    public void disable() {
        InputManager.getInstance().removeListener(keys);
        super.disable();
    }

    public boolean backPressed() {
        ScreenManager.getInstance().popState();
        return false;
    }

    public boolean firePressed() {
        ScreenManager.getInstance().popState();
        return false;
    }

    /**
     * White text, each line centred, inside the area less a 3 px margin and the scroll bar (right
     * and bottom are the area's width and height). A text that fits is centred vertically; a longer
     * one starts at firstLine and shows the scroll bar.
     */
    public void update() {
        Graphics g = GameScreen.getInstance().getGraphics();
        Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        Vector lines = wrap(getDisplayText(), font, area.right - 12);
        int visible = Math.max(1, (area.bottom - 6) / font.getHeight());
        lastFirstLine = Math.max(0, lines.size() - visible);
        int y = area.top + 3;
        if (lastFirstLine == 0) {
            y += (area.bottom - 6 - lines.size() * font.getHeight()) / 2;
        }
        g.setFont(font);
        g.setColor(255, 255, 255);
        for (int i = firstLine; i < lines.size() && i < firstLine + visible; i++, y += font.getHeight()) {
            DrawUtil.drawText(g, (String) lines.elementAt(i), area.left + (area.right - 6) / 2, y, Graphics.TOP | Graphics.HCENTER);
        }
        if (scrollBar != null && lastFirstLine > 0) {
            scrollBar.drawProgress((float) firstLine / lastFirstLine);
        }
    }

    private String getDisplayText() {
        String result = text;
        for (Enumeration e = variables.keys(); e.hasMoreElements();) {
            String name = (String) e.nextElement();
            String token = "%" + name;
            int at;
            while ((at = result.indexOf(token)) >= 0) {
                result = result.substring(0, at) + variables.get(name) + result.substring(at + token.length());
            }
        }
        return result;
    }

    /**
     * Breaks at '\n', and at the last space that keeps a line within width; a run without spaces
     * (Japanese) breaks at any character.
     */
    private static Vector wrap(String s, Font font, int width) {
        Vector lines = new Vector();
        int start = 0;
        int space = -1;
        for (int i = 0; i <= s.length(); i++) {
            if (i == s.length() || s.charAt(i) == '\n') {
                lines.addElement(s.substring(start, i));
                start = i + 1;
                space = -1;
                continue;
            }
            if (s.charAt(i) == ' ') {
                space = i;
            }
            if (font.substringWidth(s, start, i + 1 - start) > width) {
                if (space > start) {
                    lines.addElement(s.substring(start, space));
                    start = space + 1;
                } else if (i > start) {
                    lines.addElement(s.substring(start, i));
                    start = i;
                }
                space = -1;
            }
        }
        return lines;
    }
}
