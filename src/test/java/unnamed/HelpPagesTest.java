package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * HELP's pages open from their items and go back, a long page scrolls with its scroll
 * bar, and the page text rules (word wrap, %name variables). One game for the class; each test
 * starts and ends on the main menu.
 */
public class HelpPagesTest {
    @BeforeClass
    public static void startGame() throws Exception {
        Phone.start();
    }

    /** From the main menu to HELP, then the item at index; waits for its state. */
    private static void openHelpItem(int index, int state) throws Exception {
        if (Phone.state() == 1)
            Phone.choose(2, 5);
        Phone.choose(index, state);
    }

    private static void backToMainMenu() throws Exception {
        Phone.key(Phone.SOFT_LEFT);
        assertTrue(Phone.waitState(1, 5000));
    }

    @Test
    public void introductionRulesControlsAboutAndCreditOpenTheirTextsAndGoBack() throws Exception {
        int[] states = {36, 37, 38, 7, 8};
        Class[] pages = {InfoScreen.class, InfoScreen.class, InfoScreen.class, AboutScreen.class, CreditsScreen.class};
        int[] backKeys = {Phone.SOFT_LEFT, Phone.FIRE, Phone.SOFT_RIGHT, Phone.SOFT_LEFT, Phone.FIRE};
        for (int i = 0; i < states.length; i++) {
            openHelpItem(i, states[i]);
            String shown = shownText(pages[i]);
            if (i < 3)
                assertEquals(Phone.string(58 + i), shown);
            else if (i == 3)
                assertTrue(shown, shown.startsWith("Evel Knievel Evel-ution\nVersion 1.0.14 \n"));
            else
                assertEquals(Phone.string(12), shown);
            Phone.key(backKeys[i]);
            assertTrue(Phone.waitState(5, 5000));
        }
        backToMainMenu();
    }

    @Test
    public void aLongPageScrollsBetweenItsEndsAndAShortOneDoesNot() throws Exception {
        openHelpItem(0, 36); // INTRODUCTION fits
        Object page = shown(InfoScreen.class);
        Phone.key(Phone.DOWN);
        Phone.key(Phone.SOFT_LEFT);
        assertTrue(Phone.waitState(5, 5000));
        assertEquals(0, Phone.field(TextPage.class, "lastFirstLine").getInt(page));
        assertEquals(0, Phone.field(TextPage.class, "firstLine").getInt(page));

        openHelpItem(1, 37); // RULES does not
        page = shown(InfoScreen.class);
        assertTrue(waitBar(0, 1)); // the thumb at the top
        int last = Phone.field(TextPage.class, "lastFirstLine").getInt(page);
        assertTrue(last > 0);
        for (int i = 0; i < last + 2; i++)
            Phone.key(Phone.DOWN);
        assertTrue(waitBar(1, 0)); // and at the bottom
        assertEquals(last, Phone.field(TextPage.class, "firstLine").getInt(page));
        Phone.key(Phone.UP);
        Phone.key(Phone.SOFT_LEFT);
        assertTrue(Phone.waitState(5, 5000));
        assertEquals(last - 1, Phone.field(TextPage.class, "firstLine").getInt(page));
        backToMainMenu();
    }

    @Test
    public void wrapKeepsLinesWithinTheWidthAndVariablesAreReplacedEverywhere() throws Exception {
        Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        Method wrap = TextPage.class.getDeclaredMethod("wrap", new Class[] {String.class, Font.class, int.class});
        wrap.setAccessible(true);
        int width = font.stringWidth("one two");
        // Breaks at spaces within the width, keeps '\n' and empty lines.
        assertEquals("[one two, three, , four]", wrap.invoke(null, new Object[] {"one two three\n\nfour", font, new Integer(width)}).toString());
        // A run without spaces breaks anywhere, losing nothing.
        Vector lines = (Vector) wrap.invoke(null, new Object[] {"abcdefghijklmnopqrstuvwxyz", font, new Integer(font.stringWidth("abcdef"))});
        assertTrue(lines.size() > 3);
        String joined = "";
        for (int i = 0; i < lines.size(); i++) {
            assertTrue(font.stringWidth((String) lines.elementAt(i)) <= font.stringWidth("abcdef"));
            joined += lines.elementAt(i);
        }
        assertEquals("abcdefghijklmnopqrstuvwxyz", joined);

        TextPage page = new TextPage() {
            public boolean acceptsState(int state) {
                return false;
            }
        };
        page.setText("Level %levelScore, total %totalScore (%levelScore)");
        page.setVariable("levelScore", "120");
        page.setVariable("totalScore", "4500");
        assertEquals("Level 120, total 4500 (120)", displayText(page));
    }

    /** The enabled element of that class, once its enable has run. */
    private static Object shown(final Class page) throws Exception {
        assertTrue(page.getName(), Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return Phone.component(page).isEnabled();
            }
        }, 5000));
        return Phone.component(page);
    }

    private static String displayText(Object page) throws Exception {
        Method text = TextPage.class.getDeclaredMethod("getDisplayText", new Class[0]);
        text.setAccessible(true);
        return (String) text.invoke(page, new Object[0]);
    }

    private static String shownText(Class page) throws Exception {
        return displayText(shown(page));
    }

    /** Waits until the scroll bar's thumb is at its top end (0, 1) or at its bottom end (1, 0). */
    private static boolean waitBar(final int top, final int bottom) throws Exception {
        return Phone.waitFor(new Phone.Condition() {
            public boolean holds() throws Exception {
                int[] bar = scrollBarColumn();
                return (bar[0] != 0 ? 1 : 0) == top && (bar[1] != 0 ? 1 : 0) == bottom;
            }
        }, 5000);
    }

    /**
     * The colour (RGB) the game drew in the middle of the scroll bar, 5 px from its top end and from
     * its bottom end: 0 where the black thumb is.
     */
    private static int[] scrollBarColumn() throws Exception {
        Rect area = ScreenManager.getInstance().getActiveRect();
        Image screen = Phone.screen();
        return new int[] {Phone.pixel(screen, area.left + area.right - 2, area.top + 5) & 0xffffff,
                Phone.pixel(screen, area.left + area.right - 2, area.top + area.bottom - 5) & 0xffffff};
    }
}
