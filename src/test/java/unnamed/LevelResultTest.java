package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Where the level result (9) leads: in an Instant Game, after a Main Event to the level
 * select (35) and after a regular level to its Main Event (19); after the last level of a game to
 * the completion page (16), which unlocks INSTANT GAME and goes on to the credits over the best
 * scores.
 */
public class LevelResultTest {
    static void result(final int difficulty, final int level) throws Exception {
        Phone.onGameThread(new Runnable() {
            public void run() {
                Leaderboard.getInstance().setDifficulty(difficulty);
                Leaderboard.getInstance().setLevel(level);
                Leaderboard.getInstance().setTotalScore(0);
                ScreenManager.getInstance().setState(9);
            }
        });
    }

    @Test
    public void resultLeadsOnAndTheLastLevelCompletesTheGame() throws Exception {
        Phone.start();
        Leaderboard board = Leaderboard.getInstance();
        result(1, 1);
        assertEquals(LevelConfig.getInstance().getMainEventBonus(1, 0), board.getTotalScore());
        Phone.key(Phone.FIRE);
        assertTrue(Phone.waitState(35, 5000));
        result(1, 0);
        Phone.key(Phone.FIRE);
        assertTrue(Phone.waitState(19, 5000));

        Phone.onGameThread(new Runnable() {
            public void run() {
                Leaderboard.getInstance().setDifficulty(0);
                Leaderboard.getInstance().setLevel(9);
            }
        });
        assertFalse(board.isInstantGameUnlocked());
        Phone.rideFromTip();
        Phone.trackEvent(4);
        assertTrue(Phone.waitState(9, 10000));
        Phone.settle();
        assertEquals(0, board.getLevel());
        Phone.key(Phone.FIRE);
        assertTrue(Phone.waitState(16, 5000));
        Phone.settle();
        assertTrue(board.isInstantGameUnlocked());
        assertEquals(board.getTotalScore(), board.getEntries()[board.getSelectedIndex()].score);
        Phone.key(Phone.FIRE);
        assertTrue(Phone.waitState(8, 5000));
        Phone.settle();
        assertEquals(3, ScreenManager.getInstance().stateStack.size());
        Phone.key(Phone.SOFT_LEFT);
        assertTrue(Phone.waitState(6, 5000));
        Phone.key(Phone.SOFT_LEFT);
        assertTrue(Phone.waitState(1, 5000));
        // INSTANT GAME is now the second item of ENTER GAME and opens the level select.
        Phone.key(Phone.FIRE);
        assertTrue(Phone.waitState(3, 5000));
        Phone.choose(1, 35);
    }
}
