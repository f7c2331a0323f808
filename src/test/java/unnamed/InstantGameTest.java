package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Once unlocked, INSTANT GAME opens the level list (35) and the chosen place starts its
 * level, without touching the saved game.
 */
public class InstantGameTest {
    @Test
    public void instantGameStartsTheLevelChosenInTheList() throws Exception {
        Phone.start();
        Leaderboard board = Leaderboard.getInstance();
        board.setInstantGameUnlocked(true); // Instant Game unlocked
        board.setLevel(3);    // a saved game
        Phone.choose(0, 3); // ENTER GAME
        Phone.choose(2, 35); // CONTINUE GAME, START NEW GAME, INSTANT GAME
        Phone.choose(4, 19); // Las Vegas, Ontario, Los Angeles, Canadian Exposition, Ohio
        assertEquals(1, board.getDifficulty());
        assertEquals(8, board.getLevel());
        assertEquals(3, board.getLives());
        assertEquals(0, board.getTotalScore());
        assertEquals(3, board.easySettings.level);
        Phone.rideFromTip();
        assertEquals(8, StageManager.getInstance().getStage().getIndex());
    }
}
