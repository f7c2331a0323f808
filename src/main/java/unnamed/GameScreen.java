/*
 * Runs the game's fixed 176x208 full-screen canvas: it forwards keys and pointer presses to
 * InputManager and drives the level lifecycle through the other singletons. The order is
 * initialize (intro screens, content, stage registration), then loadLevel and startLevel, later
 * stopLevel and endLevel, and finally unloadLevel. Each repaint freezes GameTimer, updates input
 * and advances FrameClock with the frozen time, then flushes the off-screen buffer. Pause changes
 * go to GameTimer first and then to every registered PauseObserver. Other classes reach the screen
 * through the static instance set by the constructor.
 */
package unnamed;

import com.alvazo.evelknievel3d.GameMIDlet;

import java.util.Enumeration;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.World;

public class GameScreen extends GameCanvas {

    public int frameCount = 0;
    private GameMIDlet midlet;
    private boolean paused;
    private Graphics canvasGraphics;
    /**
     * Stays null until a GameScreen is constructed; each new construction replaces it.
     */
    private static GameScreen instance = null;
    /**
     * Receives pausePlayback or resumePlayback on each real pause change; filled through
     * addObserver and removeObserver.
     */
    private DeferredList observers = new DeferredList();

    public static GameScreen getInstance() {
        return instance;
    }

    /**
     * Fixed sizes, whatever the device reports; the intro viewport, clearScreen and the centred
     * ready image all use them.
     */
    public int getWidth() {
        return 176;
    }

    public int getHeight() {
        return 208;
    }

    /**
     * Returns the context captured once in the constructor, so every method here draws into the
     * same off-screen buffer that flushGraphics shows.
     */
    public Graphics getGraphics() {
        return canvasGraphics;
    }

    public GameScreen(GameMIDlet midlet) {
        // Passing false keeps key events coming to keyPressed and keyReleased.
        super(false);
        // First, because the emulator makes a new buffer when the full screen mode changes.
        setFullScreenMode(true);
        canvasGraphics = super.getGraphics();
        paused = false;
        this.midlet = midlet;
        // Published last, so getInstance only sees a screen whose graphics and midlet are already
        // set.
        instance = this;
    }

    public void showNotify() {
    }

    public void hideNotify() {
    }

    /**
     * Does nothing until GameTimer exists. Only a real change acts, so repeating the current value
     * notifies no one. Pausing calls pausePlayback through notifyPause; resuming calls
     * resumePlayback through notifyResume.
     */
    public void setPaused(boolean paused) {
        if (GameTimer.getInstance() == null) {
            return;
        }
        if (this.paused != paused) {
            this.paused = paused;
            if (paused) {
                GameTimer.getInstance().pause();
                notifyPause();
            } else {
                GameTimer.getInstance().resume();
                notifyResume();
            }
        }
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * When the content world fails to load or ScreenManager fails to initialize, returns false with
     * input still disabled and no stages registered; the earlier steps have already run.
     */
    public boolean initialize(boolean mainMenu) {
        collectGarbage();
        logMemory("Mem/before initialize");

        LocalizedStrings.setInstance(new LocalizedStrings());
        ImageCache.setInstance(new ImageCache());
        FrameClock.getInstance().load();
        // Blocks the calling thread for about 3.3 s of logo animation (when the logo world loads)
        // plus a 1.5 s busy wait, before any level content loads.
        showIntro();
        if (!SceneRenderer.getInstance().loadContent()) {
            return false;
        }
        Leaderboard.getInstance().load();
        if (!ScreenManager.getInstance().initialize()) {
            return false;
        }
        // Input is enabled only after the screen manager is in state 1, so the first key press
        // reaches a live state.
        ScreenManager.getInstance().setState(1);
        InputManager.getInstance().enable();
        ShapeRegistry.getInstance().registerShapes();
        StageManager.getInstance().reset();
        // All ten stages load the same objects01.m3g file and differ only in their builder; ids 0
        // to 9 are the values loadLevel passes to enterStage.
        StageManager.getInstance().registerStage(0, getContentPath("Content-3"), new IntroBuilder());
        StageManager.getInstance().registerStage(1, getContentPath("Content-3"), new LevelModelFactory());
        StageManager.getInstance().registerStage(2, getContentPath("Content-3"), new ObstacleBuilder());
        StageManager.getInstance().registerStage(3, getContentPath("Content-3"), new RampBuilder());
        StageManager.getInstance().registerStage(4, getContentPath("Content-3"), new BridgeBuilder());
        StageManager.getInstance().registerStage(5, getContentPath("Content-3"), new CourseBuilder());
        StageManager.getInstance().registerStage(6, getContentPath("Content-3"), new FinishBuilder());
        StageManager.getInstance().registerStage(7, getContentPath("Content-3"), new LevelBuilder());
        StageManager.getInstance().registerStage(8, getContentPath("Content-3"), new TrackBuilder());
        StageManager.getInstance().registerStage(9, getContentPath("Content-3"), new BonusBuilder());
        // Places the world's active camera at (0, 120, 120) before any level is entered.
        TransformUtil.applyTranslation(SceneRenderer.getInstance().getWorld().getActiveCamera(), new Vec3(0.0f, 120.0f, 120.0f));
        GameTimer.getInstance().reset();
        collectGarbage();
        // FrameClock starts only after every earlier step succeeded; the early returns leave it
        // unstarted.
        FrameClock.getInstance().start();
        return true;
    }

    /**
     * Stops FrameClock and moves the screen manager to state 0 before releasing the managers, so
     * no frame update runs against content that is being unloaded.
     */
    public void unloadLevel() {
        Leaderboard.getInstance().closeStores();
        FrameClock.getInstance().stop();
        GameTimer.getInstance().noop();
        ScreenManager.getInstance().setState(0);
        ScreenManager.getInstance().release();
        ShapeRegistry.getInstance().clearAll();
        InputManager.getInstance().disable();
        Leaderboard.getInstance().unload();
        SceneRenderer.getInstance().unload();
        FrameClock.getInstance().release();
    }

    public boolean loadLevel(int levelId) {
        logMemory("Mem/before load");
        // The timer is reset before the stage loads, so level time begins at this point.
        GameTimer.getInstance().noop();
        GameTimer.getInstance().reset();
        // On failure GameLoop is never begun, so endLevel's release has nothing from this attempt
        // to undo.
        if (!StageManager.getInstance().enterStage(levelId)) {
            DebugLog.getInstance().log("default", "EvelKnievel3D.initialize: failed to load level");
            return false;
        }
        GameLoop.getInstance().begin();
        logMemory("Mem/after load");
        return true;
    }

    /**
     * Undoes loadLevel: GameLoop is released before the stage it was built on is exited.
     */
    public void endLevel() {
        GameLoop.getInstance().release();
        StageManager.getInstance().exitStage();
    }

    /**
     * stopLevel undoes these steps in reverse order.
     */
    public void startLevel() {
        logMemory("Mem/before start");
        GameLoop.getInstance().start();
        SceneRenderer.getInstance().register();
        StageManager.getInstance().getStage().activate();
        logMemory("Mem/after start");
    }

    /**
     * Called from setPaused after GameTimer.pause, so observers see the timer already stopped.
     */
    public void notifyPause() {
        Enumeration e = observers.elements();
        while (e.hasMoreElements()) {
            PauseObserver observer = (PauseObserver) e.nextElement();
            observer.pausePlayback();
        }
    }

    public void notifyResume() {
        Enumeration e = observers.elements();
        while (e.hasMoreElements()) {
            PauseObserver observer = (PauseObserver) e.nextElement();
            observer.resumePlayback();
        }
    }

    /**
     * The stage must still be entered here, because getStage is dereferenced without a check.
     */
    public void stopLevel() {
        StageManager.getInstance().getStage().deactivate();
        SceneRenderer.getInstance().unregister();
        GameLoop.getInstance().stop();
    }

    public void repaintScreen() {
        Display display = Display.getDisplay(midlet);
        if (display.getCurrent() != this) {
        }
        Graphics g = getGraphics();
        if (g == null) {
            DebugLog.getInstance().log("default", "getGraphics is null!!!");
        }
        // paintGame draws nothing itself; flushGraphics then shows whatever the off-screen buffer
        // holds.
        paintGame(g);
        flushGraphics();
    }

    /**
     * Soft keys -7 and -6 become game actions 9 and 10, the digit keys the texts name (2, 4, 6, 8
     * and 5) the directions and FIRE; all other codes use the platform mapping.
     */
    public int getGameAction(int keyCode) {
        switch (keyCode) {
            case -7: {
                return 9;
            }
            case -6: {
                return 10;
            }
            case KEY_NUM2: {
                return UP;
            }
            case KEY_NUM4: {
                return LEFT;
            }
            case KEY_NUM6: {
                return RIGHT;
            }
            case KEY_NUM8: {
                return DOWN;
            }
            case KEY_NUM5: {
                return FIRE;
            }
            default: {
                return super.getGameAction(keyCode);
            }
        }
    }

    /**
     * Raw key codes go to InputManager unchanged; getGameAction holds the custom mapping.
     */
    public void keyPressed(int keyCode) {
        InputManager.getInstance().press(keyCode);
    }

    public void keyReleased(int keyCode) {
        InputManager.getInstance().release(keyCode);
    }

    public void pointerPressed(int x, int y) {
        InputManager.getInstance().pointerDown(x, y);
    }

    public void paintGame(Graphics g) {
        // Freezing first gives InputManager and FrameClock one shared time for the whole frame.
        GameTimer.getInstance().freeze();
        InputManager.getInstance().update();
        FrameClock.getInstance().update(GameTimer.getInstance().getFrozenTime());
    }

    /**
     * Each id Content-1 to Content-9 maps to one resource path, for example Content-3 to
     * objects01.m3g. The ids are distinct, so at most one branch matches. Any other id returns an
     * empty string, and a null id throws NullPointerException at the first equals.
     */
    public String getContentPath(String contentId) {
        String result = "";
        if (contentId.equals("Content-1")) {
            result = "/com/alvazo/content/world.m3g";
        }
        if (contentId.equals("Content-2")) {
            result = "/com/alvazo/content/bike.m3g";
        }
        if (contentId.equals("Content-3")) {
            result = "/com/alvazo/content/objects01.m3g";
        }
        if (contentId.equals("Content-4")) {
            result = "/com/alvazo/content/swerve_logo.m3g";
        }
        if (contentId.equals("Content-5")) {
            result = "/com/alvazo/content/map01.m3g";
        }
        if (contentId.equals("Content-6")) {
            result = "/com/alvazo/content/map02.m3g";
        }
        if (contentId.equals("Content-7")) {
            result = "/com/alvazo/content/map03.m3g";
        }
        if (contentId.equals("Content-8")) {
            result = "/com/alvazo/content/map04.m3g";
        }
        if (contentId.equals("Content-9")) {
            result = "/com/alvazo/content/map05.m3g";
        }
        return result;
    }

    /**
     * Matching is by suffix, so "level_1_falls" gives 800 and "x10_falls" also ends in "0_falls"
     * and gives 1000. Every time-limit suffix and any unmatched id give 150.
     */
    public int getLevelScoreLimit(String contentId) {
        if (contentId.endsWith("0_falls")) {
            return 1000;
        }
        if (contentId.endsWith("1_falls")) {
            return 800;
        }
        if (contentId.endsWith("2_falls")) {
            return 600;
        }
        if (contentId.endsWith("1_time_limit")) {
            return 150;
        }
        if (contentId.endsWith("2_time_limit")) {
            return 150;
        }
        if (contentId.endsWith("3_time_limit")) {
            return 150;
        }
        if (contentId.endsWith("4_time_limit")) {
            return 150;
        }
        if (contentId.endsWith("5_time_limit")) {
            return 150;
        }
        return 150;
    }

    /**
     * For example "big_jump_bonus" gives 0.07 and "crash_penalty" gives -0.05; unmatched ids give
     * 1.0.
     */
    public float getBonusValue(String contentId) {
        if (contentId.endsWith("jump_bonus")) {
            return 0.07f;
        }
        if (contentId.endsWith("wheelie_bonus")) {
            return 0.005f;
        }
        if (contentId.endsWith("crash_penalty")) {
            return -0.05f;
        }
        return 1.0f;
    }

    private void collectGarbage() {
        return;
    }

    public void logMemory(String label) {
    }

    private void showIntroLogo() {
        Sounds.playSound();
        SceneRenderer.getInstance().initGraphics();
        Graphics3D graphics3D = SceneRenderer.getInstance().getGraphics3D();
        World world = SceneRenderer.getInstance().loadWorld("Content-4");
        if (world != null) {
            int width = getWidth();
            int height = getHeight();
            // The world's user id is set to 3 before the render loop starts.
            world.setUserID(3);
            Camera camera = world.getActiveCamera();
            float[] projection = new float[4];
            camera.getProjection(projection);
            long startTime = System.currentTimeMillis();
            long newTime;
            // Each pass animates the world by the milliseconds elapsed since start, renders it
            // into the shared buffer and flushes it. The loop ends once 3333 ms have passed, and
            // Thread.yield lets other threads run between frames. If the world fails to load, only
            // the two sounds play.
            do {
                newTime = System.currentTimeMillis();
                Graphics graphics = getGraphics();
                world.animate((int) (newTime - startTime));
                graphics3D.bindTarget(graphics);
                graphics3D.setViewport(0, 0, width, height);
                graphics3D.render(world);
                graphics3D.releaseTarget();
                flushGraphics();
                Thread.yield();
            } while (newTime - startTime < 3333L);
        }
        Sounds.playSound();
    }

    private void clearScreen() {
        int screenWidth = getWidth();
        int screenHeight = getHeight();
        Graphics graphics = getGraphics();
        // The clip is reset first so the white fill covers the full 176x208 area, whatever clip an
        // earlier draw left.
        graphics.setClip(0, 0, screenWidth, screenHeight);
        graphics.setColor(255, 255, 255);
        graphics.fillRect(0, 0, screenWidth, screenHeight);
    }

    private void delay(int millis) {
        long start = System.currentTimeMillis();
        // Busy-waits without sleeping, so the calling thread stays occupied for the whole
        // interval.
        while (System.currentTimeMillis() - start < millis) {
        }
    }

    private void showReadyMessage() {
        clearScreen();
        DrawUtil.drawImage(getGraphics(), ImageCache.getInstance().loadImage(46), getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
        flushGraphics();
        // The image is released straight after the flush and then stays on screen for the 1.5 s
        // delay.
        ImageCache.getInstance().release(46);
        delay(1500);
    }

    private void showTitleMessage() {
        // Drawn at the top-left corner without clearing, over whatever the buffer already holds;
        // the sound plays only after it is visible.
        DrawUtil.drawImage(getGraphics(), ImageCache.getInstance().loadImage(34), 0, 0, Graphics.TOP | Graphics.LEFT);
        flushGraphics();
        Sounds.playSound();
        ImageCache.getInstance().release(34);
    }

    private void setupCamera() {
        float near = 10.0f;
        float far = 2.0f * near;
        float depth = near + far * near / (far - near);
        int n = 2;
        float x = (float) n / (n - 1);
        Easing.clamp(0.0f, 1.0f, x);
    }

    /**
     * Logo animation, ready screen, camera step and title image, in that fixed order.
     */
    private void showIntro() {
        showIntroLogo();
        showReadyMessage();
        setupCamera();
        showTitleMessage();
    }

    public void addObserver(PauseObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(PauseObserver observer) {
        observers.remove(observer);
    }
}
