package unnamed;

/**
 * Loaded at start-up and unloaded at shutdown. Leaderboard already keeps the scores and options in
 * the record stores, so both calls do nothing.
 */
public class Scoreboard {

    private static Scoreboard instance = new Scoreboard();

    public static Scoreboard getInstance() {
        return instance;
    }

    public void load() {
    }

    public void unload() {
    }
}
