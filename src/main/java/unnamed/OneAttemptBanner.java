package unnamed;

public class OneAttemptBanner extends TextOverlay
{
    public OneAttemptBanner()
    {
        super(25, 28, 25, 3f);
    }

    /**
     * The level starts as this overlay is left, after GameScreen updates and before the superclass
     * disable runs.
     */
    public void disable()
    {
        GameScreen.getInstance().stopLevel();
        GameScreen.getInstance().startLevel();
        super.disable();
    }
}
