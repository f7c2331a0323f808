package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import com.alvazo.evelknievel3d.GameMIDlet;

/**
 * Test helper: starts the game in MicroEmulator's Headless launcher inside this JVM (one game per
 * JVM; surefire forks one for each test class) and presses the phone's keys as a player would.
 */
public class Phone {
    public static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT_LEFT = -6, SOFT_RIGHT = -7;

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
        return field(GameMIDlet.class, "running").getBoolean(GameMIDlet.getInstance());
    }

    /** The game's current state, or 0 before the first one is set. */
    public static int state() {
        ScreenManager screen = ScreenManager.getInstance();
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
        FrameClock.getInstance().addListener(new FrameListener() {
            public void updateFrame(int time) {
                if (!done[0]) {
                    FrameClock.getInstance().removeListener(this);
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
                StageManager.getInstance().handleMove(new Event(new Attachment(type, GameLoop.getInstance().getBike().getLeftContactPoint(), 0, 0f)));
            }
        });
    }

    /** The bike crashes: Motorbike spawns the crashed body and tells its listeners, as when the car falls. */
    public static void crash() throws Exception {
        onGameThread(new Runnable() {
            public void run() {
                GameLoop.getInstance().getBike().spawn();
            }
        });
    }

    /** Opens the item at index of the menu shown (DOWN index times, then FIRE) and asserts the state it leads to. */
    public static void choose(int index, int state) throws Exception {
        for (int i = 0; i < index; i++)
            key(DOWN);
        key(FIRE);
        assertTrue("state " + state, waitState(state, 5000));
    }

    /** The declared field of that class, made accessible. */
    public static Field field(Class declaring, String name) throws Exception {
        Field field = declaring.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** The game screen's last component of that type, or null. */
    public static Element component(Class type) {
        Element found = null;
        for (Enumeration e = ScreenManager.getInstance().components.elements(); e.hasMoreElements();) {
            Element element = (Element) e.nextElement();
            if (type.isInstance(element))
                found = element;
        }
        return found;
    }

    /** The text ids shown by the last registered menu of that type. */
    public static Vector menuItems(Class menuType) throws Exception {
        Object found = null;
        for (int i = 0; i < RegisteredScreen.instances.size(); i++)
            if (menuType.isInstance(RegisteredScreen.instances.elementAt(i)))
                found = RegisteredScreen.instances.elementAt(i);
        return (Vector) field(BaseScreen.class, "items").get(found);
    }

    /** Asserts the text ids (as "[8, 57]") the menu of that type shows, waiting up to 5 s for its enable to run. */
    public static void assertMenuItems(final Class menuType, final String expected) throws Exception {
        waitFor(new Condition() {
            public boolean holds() throws Exception {
                return expected.equals(menuItems(menuType).toString());
            }
        }, 5000);
        assertEquals(expected, menuItems(menuType).toString());
    }

    /** The localized string of that text id. */
    public static String string(int id) {
        return LocalizedStrings.getInstance().getText(id);
    }

    /** The game canvas's off-screen buffer, the screen as last drawn. */
    public static Image screen() throws Exception {
        return (Image) field(GameCanvas.class, "offscreenBuffer").get(GameScreen.getInstance());
    }

    /** The ARGB colour of the image at (x, y). */
    public static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0];
    }

    /** The bike's speed along its heading, in km/h. */
    public static float kmh() {
        Car car = GameLoop.getInstance().getBike().getPhysics();
        return Motorbike.toKmh(Vec3.dot(car.getVelocity(), car.getOrientation().getColumn(1)));
    }
}
