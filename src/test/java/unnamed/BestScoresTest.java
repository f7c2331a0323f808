package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * The best scores table's insertion rules and its "LocalLeaderboard" records (MenusTest
 * opens BEST SCORES and goes back).
 */
public class BestScoresTest {
    @Test
    public void scoresKeepTheirOrderAndTheTableReadsBackFromItsStore() throws Exception {
        Phone.start();
        Leaderboard board = Leaderboard.getInstance();
        // Higher than the entries of a new table, so these ten fill it.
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
