package unnamed;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Issue 3: BEST SCORES shows the Leaderboard's ten entries and goes back; the table's insertion
 * rules and its "LocalLeaderboard" records. One game for the class.
 */
public class BestScoresTest {
    @BeforeClass
    public static void startGame() throws Exception {
        Phone.start();
    }

    @Test
    public void bestScoresOpensFromTheMainMenuAndGoesBack() throws Exception {
        Leaderboard.getInstance().addScore(4242);
        int[] backKeys = {Phone.FIRE, Phone.SOFT_RIGHT};
        for (int i = 0; i < backKeys.length; i++) {
            for (int j = 0; j < 3; j++)
                Phone.key(Phone.DOWN);
            Phone.key(Phone.FIRE);
            assertTrue(Phone.waitState(6, 5000));
            assertTrue(Phone.waitFor(new Phone.Condition() {
                public boolean holds() {
                    return Phone.component(HighScoreScreen.class).isEnabled();
                }
            }, 5000));
            Phone.key(backKeys[i]);
            assertTrue(Phone.waitState(1, 5000));
        }
    }

    @Test
    public void scoresKeepTheirOrderAndTheTableReadsBackFromItsStore() throws Exception {
        Leaderboard board = Leaderboard.getInstance();
        // Higher than anything earlier, so these ten fill the table.
        int[] scores = {5000000, 9000000, 7000000, 1000000, 3000000, 8000000, 2000000, 6000000, 4000000};
        for (int i = 0; i < scores.length; i++)
            board.addScore(scores[i]);
        assertEquals(1, board.addScore(9000000)); // behind the equal score already there
        assertEquals(1, board.getSelectedIndex());
        assertEquals(-1, board.addScore(500)); // lower than all ten
        assertEquals(8, board.addScore(2500000)); // 1000000 drops out
        assertEquals(8, board.getSelectedIndex());
        Leaderboard.ScoreEntry[] entries = board.getEntries();
        int[] expected = {9000000, 9000000, 8000000, 7000000, 6000000, 5000000, 4000000, 3000000, 2500000, 2000000};
        assertEquals(10, entries.length);
        for (int i = 0; i < 10; i++) {
            assertEquals(expected[i], entries[i].score);
            assertEquals(i + 1, entries[i].rank);
            assertTrue(entries[i].date, entries[i].date.matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d"));
        }

        Leaderboard.ScoreEntry[] read = new Leaderboard().getEntries();
        for (int i = 0; i < 10; i++) {
            assertEquals(entries[i].rank, read[i].rank);
            assertEquals(entries[i].date, read[i].date);
            assertEquals(entries[i].score, read[i].score);
        }
    }
}
