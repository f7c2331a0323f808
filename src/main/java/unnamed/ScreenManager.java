/*
 * The single screen manager, holding every screen component registered in its constructor.
 * initialize loads the three frame images, reads the screen bounds and derives gameRect, which
 * lies inside the header and edge strips. paintContent draws the background frame: header, edge
 * strip, tile rows and a closing edge strip. getActiveRect chooses between the two rects depending
 * on canFinish.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ScreenManager extends AbstractScreen
{
    /**
     * Created on the first getInstance call.
     */
    private static ScreenManager instance;

    private GameHud hud;
    public Rect screenRect = new Rect();
    public Rect gameRect = new Rect();
    public LevelClock levelClock;
    public RideControls rideControls;
    public CrashHandler crashHandler;

    public Image tileImage;
    public Image edgeImage;
    public Image headerImage;

    /**
     * hud, rideControls, levelClock and crashHandler are the same objects passed to
     * addComponent, so the getters hand out the registered instances.
     */
    public ScreenManager()
    {
        addComponent(new MenuMusicPlayer());
        addComponent(new MenuState());
        addComponent(new MainMenu());
        addComponent(new CreditsScreen());
        addComponent(new AboutScreen());
        addComponent(new InfoScreen());
        addComponent(new ProgressScreen());
        addComponent(hud = new GameHud());
        addComponent(new PauseMenu());
        addComponent(new LoadingState());
        addComponent(new LevelNameBanner());
        addComponent(new BalanceMeter());
        addComponent(new RidingState());
        addComponent(new SpeedDisplay());
        addComponent(rideControls = new RideControls());
        addComponent(levelClock = new LevelClock());
        addComponent(new LivesDisplay());
        addComponent(new TipScreen());
        addComponent(new GameCompletedScreen());
        addComponent(new FinalScoreScreen());
        addComponent(new CountdownGo());
        addComponent(new CountdownOne());
        addComponent(new CountdownTwo());
        addComponent(new CountdownThree());
        addComponent(new TimeUpBanner());
        addComponent(new TwoAttemptsBanner());
        addComponent(new OneAttemptBanner());
        addComponent(new WellDoneBanner());
        addComponent(new LevelResultScreen());
        addComponent(crashHandler = new CrashHandler());
        addComponent(new RespawnState());
        addComponent(new MainEventFailedScreen());
        addComponent(new HighScoreScreen());
        addComponent(new RideStartState());
        addComponent(new HelpScreen());
        addComponent(new LevelSelectMenu());
        addComponent(new HelpMenu());
        addComponent(new ExitDialog());
        addComponent(new SettingsScreen());
        addComponent(new OptionsMenu());
    }

    public static ScreenManager getInstance()
    {
        if (instance == null)
            instance = new ScreenManager();
        return instance;
    }

    /**
     * Returns gameRect when canFinish is true and the full screenRect otherwise.
     */
    public Rect getActiveRect()
    {
        if (canFinish())
            return gameRect;
        else
            return screenRect;
    }

    public Rect getGameRect()
    {
        return gameRect;
    }

    public Rect getScreenRect()
    {
        return screenRect;
    }

    public GameHud getHud()
    {
        return hud;
    }

    /**
     * Returns false at the first image that fails to load, before either rect is touched.
     */
    public boolean initialize()
    {
        tileImage = ImageCache.getInstance().loadImage(27);
        if (tileImage == null)
            return false;

        edgeImage = ImageCache.getInstance().loadImage(43);
        if (edgeImage == null)
            return false;

        headerImage = ImageCache.getInstance().loadImage(44);
        if (headerImage == null)
            return false;

        Graphics g = GameScreen.getInstance().getGraphics();

        screenRect.left = DrawUtil.getLeft(g);
        screenRect.right = DrawUtil.getRight(g);
        screenRect.top = DrawUtil.getTop(g);
        screenRect.bottom = DrawUtil.getBottom(g);

        // screenRect must be filled first, because gameRect starts as a copy of it.
        gameRect = new Rect(screenRect);

        // With a 20 px header and 10 px edges, top gains 30 and bottom loses 40. The rows removed
        // equal the header plus both edge strips.
        gameRect.bottom -= edgeImage.getHeight() * 2 + headerImage.getHeight();
        gameRect.top += edgeImage.getHeight() + headerImage.getHeight();

        return super.initialize();
    }

    public LevelClock getLevelClock()
    {
        return levelClock;
    }

    public RideControls getRideControls()
    {
        return rideControls;
    }

    public CrashHandler getCrashHandler()
    {
        return crashHandler;
    }

    public void paintContent()
    {
        Graphics g = GameScreen.getInstance().getGraphics();

        int rt = DrawUtil.getRight(g);
        int rb = DrawUtil.getBottom(g);

        int x = 0;
        int y = 0;

        // Layout from the top is the header, one edge strip, tile rows, then a final edge strip.
        DrawUtil.drawImage(g, headerImage, 0, y, Graphics.TOP | Graphics.LEFT);
        y += headerImage.getHeight();

        // Tiles across the full width, so the last image may run past rt.
        for (x = 0; x < rt; x += edgeImage.getWidth())
        {
            DrawUtil.drawImage(g, edgeImage, x, y, Graphics.TOP | Graphics.LEFT);
        }
        y += edgeImage.getHeight();

        // Rows stop once y reaches the bottom strip's position. A final row can overlap that
        // strip, and the strip, drawn afterwards, covers it.
        for (; y < rb - edgeImage.getHeight(); y += tileImage.getHeight())
        {
            for (x = 0; x < rt; x += tileImage.getWidth())
            {
                DrawUtil.drawImage(g, tileImage, x, y, Graphics.TOP | Graphics.LEFT);
            }
        }

        // The bottom strip is pinned to the screen bottom, wherever the tile rows stopped.
        y = rb - edgeImage.getHeight();

        for (x = 0; x < rt; x += edgeImage.getWidth())
        {
            DrawUtil.drawImage(g, edgeImage, x, y, Graphics.TOP | Graphics.LEFT);
        }

    }
}
