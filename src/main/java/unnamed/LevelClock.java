package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The level timer and stunt meter of a normal level (not a Main Event). While riding (state 15)
 * the clock counts the level's time limit down on the frame clock and at zero sets 24 "Time's
 * up!"; the meter fills with landed jumps (event 4) and wheelies, drops at a crash, and when full
 * sets 27 "Well done!". Both restart only when the level (re)starts in state 28, so a pause or a
 * respawn does not reset them. The clock is drawn on the top-right HUD piece, the meter on the
 * bottom-right one.
 */
public class LevelClock extends Element implements RenderListener, Handler, CrashListener {
    private BitmapFont digits;
    private Image clockImage;
    private Image meterImage;
    private Image meterLine;
    private Image stripImage;
    /** Time left in ms. */
    private int timeLeft;
    private float meter;
    private int lastTime;

    public boolean acceptsState(int state) {
        if (LevelConfig.getInstance().isBonusLevel(Leaderboard.getInstance().getLevel())) {
            return false;
        }
        return state == 15 || state == 28;
    }

    public boolean isReady() {
        digits = new ImageFont(24, 10);
        if (!digits.load()) {
            return false;
        }
        clockImage = ImageCache.getInstance().loadImage(20);
        if (clockImage == null) {
            return false;
        }
        meterImage = ImageCache.getInstance().loadImage(26);
        if (meterImage == null) {
            return false;
        }
        meterLine = ImageCache.getInstance().loadImage(21);
        if (meterLine == null) {
            return false;
        }
        stripImage = ImageCache.getInstance().loadImage(14);
        if (stripImage == null) {
            return false;
        }
        return super.isReady();
    }

    /**
     * In 28 the level (re)starts: full time, empty meter. In 15 the clock goes on from where it
     * stopped.
     */
    public void enable() {
        super.enable();
        if (ScreenManager.getInstance().currentState() == 28) {
            timeLeft = LevelConfig.getInstance().getTimeLimit(Leaderboard.getInstance().getLevel()) * 1000;
            meter = 0;
            return;
        }
        lastTime = FrameClock.getInstance().getTime();
        SceneRenderer.getInstance().addListener(this);
        StageManager.getInstance().addListener(this);
        GameLoop.getInstance().getBike().addListener(this);
    }

    public void disable() {
        SceneRenderer.getInstance().removeListener(this);
        StageManager.getInstance().removeListener(this);
        GameLoop.getInstance().getBike().removeListener(this);
        super.disable();
    }

    /**
     * The score of a normal level: the whole seconds left on the clock times 10, kept until the
     * level restarts.
     */
    public int getLevelScore() {
        return timeLeft / 1000 * 10;
    }

    private void addToMeter(float value) {
        meter = Easing.clamp(0, 1, meter + value);
    }

    /**
     * Event 4: a jump was landed.
     */
    public void handle(Event event) {
        if (event.getType() == 4) {
            addToMeter(LevelConfig.getInstance().getJumpBonus(Leaderboard.getInstance().getLevel()));
        }
    }

    /**
     * The bike crashed (the penalty is negative).
     */
    public void onCrash(Motorbike bike) {
        addToMeter(LevelConfig.getInstance().getCrashPenalty(Leaderboard.getInstance().getLevel()));
    }

    public void onFrameStart(int time) {}

    public void onSceneRendered(int time) {}

    /**
     * Once per frame: counts the clock down, adds the wheelie bonus, draws, then ends the level
     * when the meter is full or the time is up.
     */
    public void onFrameEnd(int time) {
        int elapsed = time - lastTime;
        lastTime = time;
        timeLeft = Math.max(0, timeLeft - elapsed);
        // The wheelie bonus is per simulation step; GameLoop steps every 40 ms.
        if (GameLoop.getInstance().getBike().getPhysics().isRunning()) {
            addToMeter(LevelConfig.getInstance().getWheelieBonus(Leaderboard.getInstance().getLevel()) * elapsed / 40f);
        }
        draw();
        if (meter >= 1) {
            ScreenManager.getInstance().setState(27);
        } else if (timeLeft == 0) {
            GameLoop.getInstance().tick();
            ScreenManager.getInstance().setState(24);
        }
    }

    /**
     * The seconds left, right-aligned in the clock piece, and the meter line filled from the left
     * in proportion to the meter, centred in the meter piece.
     */
    private void draw() {
        Graphics g = GameScreen.getInstance().getGraphics();
        Rect rect = ScreenManager.getInstance().getActiveRect();
        int anchor = Graphics.TOP | Graphics.LEFT;

        ScreenManager.getInstance().getHud().drawTopRight();
        String seconds = String.valueOf((timeLeft + 999) / 1000);
        digits.drawText(g, seconds, rect.left + rect.right - 4 - digits.measureWidth(seconds),
                rect.top + (clockImage.getHeight() - digits.getHeight()) / 2, anchor);

        int x = rect.left + rect.right - meterImage.getWidth();
        int y = rect.top + rect.bottom - stripImage.getHeight() - meterImage.getHeight();
        DrawUtil.drawImage(g, meterImage, x, y, anchor);
        int width = (int) (meterLine.getWidth() * meter);
        if (width > 0) {
            DrawUtil.drawRegion(g, meterLine, 0, 0, width, meterLine.getHeight(), 0,
                    x + (meterImage.getWidth() - meterLine.getWidth()) / 2,
                    y + (meterImage.getHeight() - meterLine.getHeight()) / 2, anchor);
        }
    }
}
