package unnamed;

/**
 * Screen layout switches: when rotated is true, the chase camera is turned a quarter turn.
 */
public class ScreenConfig {

    public static boolean rotated;
}
