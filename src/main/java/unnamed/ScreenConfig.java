package unnamed;

/**
 * Screen layout switches. rotated turns the chase camera a quarter turn; it is never set.
 */
public class ScreenConfig {

    public static boolean rotated;
}
