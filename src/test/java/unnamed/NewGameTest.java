package unnamed;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Test;

/**
 * START NEW GAME goes tip (19) -> loading (13) -> level intro (14) -> countdown
 * "3" "2" "1" "GO!" (20-23) -> the ride (15) on level 0.
 */
public class NewGameTest {
    @Test
    public void startNewGameCountsDownIntoTheRideOnLevelZero() throws Exception {
        Phone.start();
        Leaderboard board = Leaderboard.getInstance();
        // Left over from an earlier game: a new game must reset them.
        board.setLives(1);
        board.setTotalScore(500);
        Phone.choose(0, 3); // ENTER GAME
        Phone.key(Phone.FIRE); // START NEW GAME, the first item while no level is saved
        assertTrue(Phone.waitState(19, 5000));
        assertEquals(3, board.getLives());
        assertEquals(0, board.getLevel());
        assertEquals(0, board.getTotalScore());
        String tip = text(TipScreen.class);
        assertTrue(tip, tip.equals(Phone.string(20)) || tip.equals(Phone.string(21)) || tip.equals(Phone.string(22)));

        final Vector progress = new Vector();
        ProgressTracker.getInstance().addListener(new ProgressListener() {
            public void setProgress(float value) {
                progress.addElement(new Float(value));
            }
        });
        Phone.key(Phone.FIRE);
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return Phone.state() == 13 && progress.size() > 0
                        && ((Float) progress.lastElement()).floatValue() == 1.0f;
            }
        }, 10000));
        assertEquals(Phone.string(LevelConfig.getInstance().getBadgeId(0)), text(ProgressScreen.class));
        // The bar fills in steps, from 0 to full.
        assertEquals(0.0f, ((Float) progress.firstElement()).floatValue(), 0.0f);
        assertTrue(progress.size() > 3);
        for (int i = 1; i < progress.size(); i++)
            assertTrue(((Float) progress.elementAt(i)).floatValue() >= ((Float) progress.elementAt(i - 1)).floatValue());
        // The full bar (or its flash) stays at the bottom of the page.
        int bar = Phone.pixel(Phone.screen(), 50, 200);
        assertTrue(bar == Phone.pixel(ImageCache.getInstance().loadImage(38), 50, 8)
                || bar == Phone.pixel(ImageCache.getInstance().loadImage(39), 50, 8));

        Phone.key(Phone.FIRE);
        assertTrue(Phone.waitState(14, 5000));
        final Vector states = new Vector();
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                Integer state = new Integer(Phone.state());
                if (states.isEmpty() || !states.lastElement().equals(state))
                    states.addElement(state);
                return state.intValue() == 15;
            }
        }, 15000));
        // Each banner stays 0.5 s, so every one of them is seen, in order.
        String seen = states.toString();
        assertTrue(seen, seen.endsWith("20, 21, 22, 23, 15]"));

        assertEquals(0, StageManager.getInstance().getStage().getIndex());
    }

    /** The text shown by the registered page of that class. */
    private static String text(Class page) throws Exception {
        return (String) Phone.field(TextPage.class, "text").get(Phone.component(page));
    }
}
