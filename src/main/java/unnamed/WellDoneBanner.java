package unnamed;

/**
 * The "Well done!" banner (state 27) at the end of a cleared level; then the level result (9).
 */
public class WellDoneBanner extends TextOverlay {

    public WellDoneBanner() {
        super(27, 9, 27, 3f);
    }
}
