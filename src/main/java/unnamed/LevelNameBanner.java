package unnamed;

/**
 * The level intro (state 14): the name of the level being played on the banner, then state 28
 * starts the ride (countdown). FIRE or soft -7 skips it.
 */
public class LevelNameBanner extends TextOverlay {

    public LevelNameBanner() {
        super(14, 28, 34, 2f);
    }

    /**
     * The text is the level's name: LevelConfig's sprite id is its text id (34 "Las Vegas", 36
     * "Las Vegas Main Event", ...).
     */
    public void enable() {
        this.textId = LevelConfig.getInstance().getSpriteId(Leaderboard.getInstance().getLevel());
        super.enable();
    }
}
