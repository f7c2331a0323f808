package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

import com.alvazo.evelknievel3d.GameMIDlet;

/**
 * OK pauses the ride under a menu (Continue, Help, Main Menu) with the clock standing
 * still, and the phone pausing the MIDlet stops and restarts the clock.
 */
public class PauseTest {
    /** Whether the frame clock stands still for 600 ms (after a frame for the change to land). */
    static boolean clockStands() throws Exception {
        Thread.sleep(150);
        int before = FrameClock.getInstance().getTime();
        Thread.sleep(600);
        return FrameClock.getInstance().getTime() == before;
    }

    @Test
    public void okPausesTheRideAndThePhonePausesTheClock() throws Exception {
        Phone.newGame();
        Phone.rideFromTip();
        assertFalse(clockStands());

        Phone.key(Phone.FIRE);
        assertTrue(Phone.waitState(29, 5000));
        assertEquals(2, ScreenManager.getInstance().stateStack.size());
        assertTrue(clockStands());
        Phone.choose(1, 39);
        assertTrue(clockStands());
        Phone.key(Phone.FIRE);
        assertTrue(Phone.waitState(29, 5000));
        Phone.key(Phone.FIRE);
        assertTrue(Phone.waitState(15, 5000));
        assertFalse(clockStands());

        GameMIDlet.getInstance().pauseApp();
        assertTrue(clockStands());
        GameMIDlet.getInstance().startApp();
        assertFalse(clockStands());

        Phone.key(Phone.FIRE);
        assertTrue(Phone.waitState(29, 5000));
        Phone.choose(2, 1);
        Phone.settle();
        assertNull(StageManager.getInstance().getStage());
        assertFalse(clockStands());
    }
}
