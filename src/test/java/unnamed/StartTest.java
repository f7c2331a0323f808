package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

/** The game starts in the emulator, reaches its main menu, and QUIT THE GAME ends it. */
public class StartTest {
    @Test
    public void startsIntoTheMainMenuAndQuitEndsTheLoop() throws Exception {
        long start = System.currentTimeMillis();
        Phone.start();
        // The logo world runs 3.3 s and the splash 1.5 s before the menu.
        assertTrue(System.currentTimeMillis() - start >= 4800);
        assertEquals(1, Phone.state());
        for (int i = 0; i < 4; i++)
            Phone.key(Phone.DOWN);
        // The game quits on the press, before any release could reach it.
        Phone.press(Phone.FIRE);
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() throws Exception {
                return !Phone.isRunning();
            }
        }, 5000));
    }
}
