package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Each fall in a Main Event costs one of its three attempts; after the third the
 * "failed" page moves on to the next level without a bonus.
 */
public class MainEventFailTest {
    @Test
    public void threeFallsFailTheMainEvent() throws Exception {
        Phone.newGame();
        final Leaderboard board = Leaderboard.getInstance();
        Phone.onGameThread(new Runnable() {
            public void run() {
                board.setLevel(1);
            }
        });
        Phone.rideFromTip();

        int[] next = {26, 25};
        for (int i = 0; i < 2; i++) {
            Phone.crash();
            assertTrue(Phone.waitState(next[i], 10000));
            Phone.settle();
            assertEquals(i + 1, ScreenManager.getInstance().getCrashHandler().getFalls());
            Phone.key(Phone.FIRE);
            assertTrue(Phone.waitState(15, 20000));
        }
        Phone.crash();
        assertTrue(Phone.waitState(34, 10000));
        Phone.settle();
        assertEquals(2, board.getLevel());
        assertEquals(0, board.getTotalScore());
        assertEquals(3, board.getLives());
        Phone.key(Phone.FIRE);
        assertTrue(Phone.waitState(19, 5000));
    }
}
