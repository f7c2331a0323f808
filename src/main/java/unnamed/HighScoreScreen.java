/*
 * Each frame, update sizes the rows to fit the active rect, draws the title, then one row per
 * entry, giving the row at Leaderboard's selected index a black band and yellow text.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * BEST SCORES (state 6): title text 3, then the ten Leaderboard entries as rank, date and score,
 * the last added one highlighted. FIRE or a soft key goes back.
 */
public class HighScoreScreen extends TextPage {

    public boolean acceptsState(int state) {
        return state == 6;
    }

    public void update() {
        Rect area = ScreenManager.getInstance().getActiveRect();
        Graphics g = GameScreen.getInstance().getGraphics();
        Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        Leaderboard.ScoreEntry[] entries = Leaderboard.getInstance().getEntries();
        // The title counts as a row; area.bottom is a height, so with bottom 84 and ten entries a
        // row is at most (84 - 4) / 11 = 7 pixels.
        int rowHeight = Math.min(font.getHeight(), (area.bottom - 4) / (entries.length + 1));
        // Centres the title and rows vertically.
        int y = area.top + (area.bottom - (entries.length + 1) * rowHeight) / 2;
        g.setFont(font);
        g.setColor(255, 255, 255);
        // area.right is a width, so this x is the horizontal centre.
        DrawUtil.drawText(g, LocalizedStrings.getInstance().getText(3), area.left + area.right / 2, y, Graphics.TOP | Graphics.HCENTER);
        for (int i = 0; i < entries.length; i++) {
            // Advancing first puts row 0 one row below the title.
            y += rowHeight;
            if (i == Leaderboard.getInstance().getSelectedIndex()) {
                g.setColor(0, 0, 0);
                DrawUtil.fillRect(g, area.left, y, area.right, rowHeight);
                g.setColor(255, 255, 0);
            } else {
                g.setColor(255, 255, 255);
            }
            DrawUtil.drawText(g, (i + 1) + ".", area.left + 4, y, Graphics.TOP | Graphics.LEFT);
            DrawUtil.drawText(g, entries[i].date, area.left + 24, y, Graphics.TOP | Graphics.LEFT);
            DrawUtil.drawText(g, String.valueOf(entries[i].score), area.left + area.right - 4, y, Graphics.TOP | Graphics.RIGHT);
        }
    }
}
