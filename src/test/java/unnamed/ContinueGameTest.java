package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * CONTINUE GAME plays the level saved in the "Options" store, keeping the saved lives
 * and total score.
 */
public class ContinueGameTest {
    @Test
    public void continueGameRidesTheSavedLevel() throws Exception {
        Phone.start();
        Leaderboard.getInstance().setLevel(3);
        Leaderboard.getInstance().setLives(2);
        Leaderboard.getInstance().setTotalScore(1234);
        // What the next start of the game reads back from the store.
        Leaderboard.instance = new Leaderboard();
        Phone.choose(0, 3); // ENTER GAME
        Phone.key(Phone.FIRE); // CONTINUE GAME, the first item once a level is saved
        assertTrue(Phone.waitState(19, 5000));
        Phone.rideFromTip();
        assertEquals(3, StageManager.getInstance().getStage().getIndex());
        Leaderboard board = Leaderboard.getInstance();
        assertEquals(3, board.getLevel());
        assertEquals(2, board.getLives());
        assertEquals(1234, board.getTotalScore());
    }
}
