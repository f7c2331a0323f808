package unnamed;

import java.lang.reflect.Field;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import com.alvazo.evelknievel3d.GameMIDlet;

/**
 * Test helper: starts the game in MicroEmulator's Headless launcher inside this JVM (one game per
 * JVM; surefire forks one for each test class) and presses the phone's keys as a player would.
 */
public class Phone {
    public static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT_RIGHT = -6, SOFT_LEFT = -7;

    /** Starts the MIDlet and waits for the main menu; the record stores live in memory. */
    public static void start() throws Exception {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", GameMIDlet.class.getName()});
        waitFor(new Condition() {
            public boolean holds() throws Exception {
                return isRunning() && state() == 1;
            }
        }, 30000);
    }

    public static boolean isRunning() throws Exception {
        if (GameMIDlet.getInstance() == null)
            return false;
        Field running = GameMIDlet.class.getDeclaredField("running");
        running.setAccessible(true);
        return running.getBoolean(GameMIDlet.getInstance());
    }

    /** The game's current state, or 0 before the first one is set. */
    public static int state() {
        GameScreen2 screen = GameScreen2.getInstance();
        return screen.stateStack.isEmpty() ? 0 : screen.currentState();
    }

    public static void press(int keyCode) {
        MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(keyCode);
    }

    public static void release(int keyCode) {
        MIDletBridge.getMIDletAccess().getDisplayAccess().keyReleased(keyCode);
    }

    /** A tap, then time for the game thread to handle it. */
    public static void key(int keyCode) throws InterruptedException {
        press(keyCode);
        Thread.sleep(60);
        release(keyCode);
        Thread.sleep(200);
    }

    public static void hold(int keyCode, long millis) throws InterruptedException {
        press(keyCode);
        Thread.sleep(millis);
        release(keyCode);
    }

    /** Waits until the game reaches the state; false after the timeout. */
    public static boolean waitState(final int state, long timeoutMillis) throws Exception {
        return waitFor(new Condition() {
            public boolean holds() {
                return state() == state;
            }
        }, timeoutMillis);
    }

    public interface Condition {
        boolean holds() throws Exception;
    }

    public static boolean waitFor(Condition condition, long timeoutMillis) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            if (condition.holds())
                return true;
            Thread.sleep(20);
        }
        return condition.holds();
    }

    /** Runs the action once on the game thread, at the next frame, and waits until it has run. */
    public static void onGameThread(final Runnable action) throws Exception {
        final Throwable[] error = new Throwable[1];
        final boolean[] done = new boolean[1];
        AudioManager.getInstance().addListener(new Renderer() {
            public void updateFrame(int time) {
                if (!done[0]) {
                    AudioManager.getInstance().removeListener(this);
                    try {
                        action.run();
                    } catch (Throwable t) {
                        error[0] = t;
                    }
                    done[0] = true;
                }
            }
        });
        if (!waitFor(new Condition() {
            public boolean holds() {
                return done[0];
            }
        }, 10000))
            throw new IllegalStateException("the game thread did not run the action");
        if (error[0] != null)
            throw new RuntimeException(error[0]);
    }

    /** Waits until the game thread has finished the frame it is in (a state shows before its elements are enabled). */
    public static void settle() throws Exception {
        onGameThread(new Runnable() {
            public void run() {
            }
        });
    }

    /** Starts the game, then ENTER GAME and START NEW GAME; waits for the tip page (19) before the first level. */
    public static void newGame() throws Exception {
        start();
        key(FIRE);
        key(FIRE);
        if (!waitState(19, 5000))
            throw new IllegalStateException("no new game");
    }

    /** From the tip page (19): a key loads the level (13), another starts it; waits for the ride (15). */
    public static void rideFromTip() throws Exception {
        key(FIRE);
        if (!waitState(13, 10000))
            throw new IllegalStateException("no loading page");
        key(FIRE);
        if (!waitState(15, 30000))
            throw new IllegalStateException("the ride did not start");
    }

    /** The bike crosses a track event of this type where it stands (4 = a landed jump), as Car reports it. */
    public static void trackEvent(final int type) throws Exception {
        onGameThread(new Runnable() {
            public void run() {
                StageManager.getInstance().handleMove(new Event(new Attachment(type, GameLoop.getInstance().getScene().getPosition(), 0, 0f)));
            }
        });
    }

    /** The bike crashes: Bike2 spawns the crashed body and tells its listeners, as when the car falls. */
    public static void crash() throws Exception {
        onGameThread(new Runnable() {
            public void run() {
                GameLoop.getInstance().getScene().spawn();
            }
        });
    }
}
