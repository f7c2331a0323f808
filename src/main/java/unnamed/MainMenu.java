/*
 * Menu screen shown for state 1: isReady lists items 0 to 4 once the base screen is ready, and
 * activate maps a chosen id to a pushed screen state or, for id 4, ends the game through the
 * MIDlet.
 */
package unnamed;

import com.alvazo.evelknievel3d.GameMIDlet;

/**
 * Main menu. Item ids added in isReady are dispatched to screens in activate.
 */
public class MainMenu extends RegisteredScreen {
    public void noop() {
    }

    public boolean acceptsState(int key) {
        return key == 1;
    }

    /**
     * Ids 1, 2 and 3 close the menu after pushing; id 11 closes it before pushing state 7.
     */
    public void activate(int id) {
        switch (id) {
        case 0:
            ScreenManager.getInstance().pushState(3);
            break;
        case 1:
            ScreenManager.getInstance().pushState(4);
            closeMenu();
            break;
        case 4:
            GameMIDlet.getInstance().stopGame();
            break;
        case 2:
            ScreenManager.getInstance().pushState(5);
            closeMenu();
            break;
        case 3:
            ScreenManager.getInstance().pushState(6);
            closeMenu();
            break;
        case 11:
            this.closeMenu();
            ScreenManager.getInstance().pushState(7);
        }
    }

    public boolean isReady() {
        if (!super.isReady()) {
            return false;
        }

        this.addItem(0);
        this.addItem(1);
        this.addItem(2);
        this.addItem(3);
        this.addItem(4);
        return true;
    }
}
