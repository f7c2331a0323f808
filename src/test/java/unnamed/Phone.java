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
}
