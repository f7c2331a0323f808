package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Running out of time costs a life ("Two more attempts!", "One more attempt!") and
 * restarts the level with its full time; with no life left the game is over and the total score
 * goes into the best scores, which then show.
 */
public class TimeUpTest {
    /** The whole time limit passes on the level clock in one frame. */
    static void timeRunsOut() throws Exception {
        Phone.onGameThread(new Runnable() {
            public void run() {
                ScreenManager.getInstance().getLevelClock().onFrameEnd(FrameClock.getInstance().getTime() + 150000);
            }
        });
    }

    @Test
    public void timeUpCostsALifeUntilTheGameIsOver() throws Exception {
        Phone.newGame();
        Phone.rideFromTip();
        Leaderboard board = Leaderboard.getInstance();

        int[] banner = {0, 25, 26};
        for (int lives = 2; lives >= 1; lives--) {
            timeRunsOut();
            assertEquals(24, Phone.state());
            assertEquals(lives, board.getLives());
            Phone.key(Phone.FIRE);
            assertTrue(Phone.waitState(banner[lives], 5000));
            Phone.key(Phone.FIRE);
            assertTrue(Phone.waitState(15, 20000));
            // The level restarted with its full time (150 s, 10 points a second).
            assertTrue(ScreenManager.getInstance().getLevelClock().getLevelScore() >= 1400);
        }

        board.setTotalScore(1234);
        timeRunsOut();
        Phone.key(Phone.FIRE);
        assertTrue(Phone.waitState(17, 5000));
        Phone.settle();
        assertEquals(0, board.getLives());
        assertEquals(1234, board.getEntries()[board.getSelectedIndex()].score);
        Phone.key(Phone.FIRE);
        assertTrue(Phone.waitState(6, 5000));
        assertEquals(2, ScreenManager.getInstance().stateStack.size());
    }
}
