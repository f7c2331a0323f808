package unnamed;

import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The main menu and ENTER GAME, moved through with the keys. One game for the class; each
 * test starts and ends on the main menu with its cursor on the first item.
 */
public class MenusTest {
    @BeforeClass
    public static void startGame() throws Exception {
        Phone.start();
    }

    @Test
    public void mainMenuItemsOpenTheirStatesAndEachWayBackReturns() throws Exception {
        int[] states = {3, 4, 5, 6};
        for (int i = 0; i < states.length; i++) {
            Phone.choose(i, states[i]);
            Phone.key(Phone.SOFT_LEFT);
            assertTrue(Phone.waitState(1, 5000));
        }
        // The menus' own BACK items: UP from the first item wraps to the last one.
        for (int i = 0; i < 3; i++) {
            Phone.choose(i, states[i]);
            Phone.key(Phone.UP);
            Phone.key(Phone.FIRE);
            assertTrue(Phone.waitState(1, 5000));
        }
        Phone.choose(3, 6);
        Phone.key(Phone.FIRE);
        assertTrue(Phone.waitState(1, 5000));
        assertEquals(1, ScreenManager.getInstance().stateStack.size());
    }

    @Test
    public void digitKeysAndSoftKeysActAsTheGameActions() throws Exception {
        final Vector actions = new Vector();
        InputListener recorder = new InputListener() {
            public boolean actionPressed(int action) {
                actions.addElement(new Integer(action));
                return true;
            }

            public boolean actionReleased(int action) {
                return true;
            }
        };
        InputManager.getInstance().addListener(recorder);
        // The menu takes UP and DOWN, but LEFT and RIGHT go on to the last listener.
        Phone.key(Canvas.KEY_NUM4);
        Phone.key(Canvas.KEY_NUM6);
        Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return actions.size() == 2;
            }
        }, 5000);
        InputManager.getInstance().removeListener(recorder);
        assertEquals("[2, 5]", actions.toString());
        // 8 is DOWN, 2 is UP, 5 is FIRE: HELP.
        Phone.key(Canvas.KEY_NUM8);
        Phone.key(Canvas.KEY_NUM8);
        Phone.key(Canvas.KEY_NUM8);
        Phone.key(Canvas.KEY_NUM2);
        Phone.key(Canvas.KEY_NUM5);
        assertTrue(Phone.waitState(5, 5000));
        Phone.key(Phone.SOFT_LEFT);
        assertTrue(Phone.waitState(1, 5000));
        // The right soft key chooses like FIRE.
        Phone.key(Phone.SOFT_RIGHT);
        assertTrue(Phone.waitState(3, 5000));
        Phone.key(Phone.SOFT_LEFT);
        assertTrue(Phone.waitState(1, 5000));
    }

    @Test
    public void enterGameOffersContinueOnlyWithASavedLevelAndInstantOnlyOnceUnlocked() throws Exception {
        Leaderboard board = Leaderboard.getInstance();
        board.setLevel(0);
        board.setInstantGameUnlocked(false);
        Phone.choose(0, 3);
        Phone.assertMenuItems(MenuState.class, "[5, 57]");
        Phone.choose(1, 1); // BACK

        board.setLevel(2);
        board.setInstantGameUnlocked(true);
        Phone.choose(0, 3);
        Phone.assertMenuItems(MenuState.class, "[6, 5, 7, 57]");
        Phone.choose(2, 35); // INSTANT GAME: the level list, left with the back key
        assertEquals(1, board.getDifficulty());
        Phone.key(Phone.SOFT_LEFT);
        assertTrue(Phone.waitState(3, 5000));
        Phone.assertMenuItems(MenuState.class, "[6, 5, 7, 57]");
        assertEquals(0, board.getDifficulty());
        Phone.key(Phone.UP);
        Phone.key(Phone.FIRE); // BACK
        assertTrue(Phone.waitState(1, 5000));
        board.setLevel(0);
        board.setInstantGameUnlocked(false);
    }
}
