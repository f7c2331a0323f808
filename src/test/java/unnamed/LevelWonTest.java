package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * A regular level is won by filling the stunt meter with landed jumps in time: "Well
 * done!", the result with the level score, then the level's Main Event, whose landed jump scores
 * the bonus for the falls before it.
 */
public class LevelWonTest {
    @Test
    public void filledMeterLeadsToTheMainEventAndItsLandingScoresByFalls() throws Exception {
        Phone.newGame();
        Phone.rideFromTip();
        Leaderboard board = Leaderboard.getInstance();
        final Motorbike bike = GameLoop.getInstance().getBike();

        // Two crashes on the empty meter: the bike is set back on the track, and the meter stays
        // at 0 rather than going below, so 15 jumps of 0.07 fill it and 14 do not.
        for (int i = 0; i < 2; i++) {
            Phone.crash();
            assertTrue(Phone.waitFor(new Phone.Condition() {
                public boolean holds() {
                    return !bike.isCrashed() && Phone.state() == 15;
                }
            }, 10000));
        }
        for (int i = 0; i < 14; i++)
            Phone.trackEvent(4);
        Thread.sleep(300);
        assertEquals(15, Phone.state());
        Phone.trackEvent(4);
        assertTrue(Phone.waitState(27, 5000));
        assertTrue(Phone.waitState(9, 10000));
        Phone.settle();
        int levelScore = ScreenManager.getInstance().getLevelClock().getLevelScore();
        assertTrue(levelScore > 0);
        assertEquals(levelScore, board.getTotalScore());
        assertEquals(1, board.getLevel());
        assertEquals(3, board.getLives());

        Phone.key(Phone.FIRE);
        assertTrue(Phone.waitState(19, 5000));
        Phone.rideFromTip();
        assertTrue(LevelConfig.getInstance().isBonusLevel(board.getLevel()));
        Phone.crash();
        assertTrue(Phone.waitState(26, 10000));
        Phone.key(Phone.FIRE);
        assertTrue(Phone.waitState(15, 20000));
        Phone.trackEvent(4);
        assertTrue(Phone.waitState(27, 5000));
        assertTrue(Phone.waitState(9, 10000));
        Phone.settle();
        assertEquals(levelScore + LevelConfig.getInstance().getMainEventBonus(1, 1), board.getTotalScore());
        assertEquals(2, board.getLevel());
    }
}
