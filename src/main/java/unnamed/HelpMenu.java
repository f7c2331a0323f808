/*
 * A menu for state 5 whose six item text ids double as the command ids activate handles. Commands
 * 10, 11, 54, 55 and 56 push states 8, 7, 36, 37 and 38 and then close the menu. Command 57 pops
 * the current state.
 */
package unnamed;

public class HelpMenu extends RegisteredScreen
{
    public boolean acceptsState(int key)
    {
        return key == 5;
    }

    /**
     * Items are added on every entry and removed in disable, so repeated visits do not accumulate
     * duplicates. Item ids equal the command ids handled below.
     */
    public void enable()
    {
        addItem(54);
        addItem(55);
        addItem(56);
        addItem(11);
        addItem(10);
        addItem(57);
        super.enable();
    }

    public void disable()
    {
        clearItems();
        super.disable();
    }

    /**
     * An id outside these six matches no case and does nothing.
     */
    public void activate(int command)
    {
        switch (command)
        {
            case 10:
                ScreenManager.getInstance().pushState(8);
                closeMenu();
                return;
            case 11:
                ScreenManager.getInstance().pushState(7);
                closeMenu();
                return;
            case 54:
                ScreenManager.getInstance().pushState(36);
                closeMenu();
                return;
            case 55:
                ScreenManager.getInstance().pushState(37);
                closeMenu();
                return;
            case 56:
                ScreenManager.getInstance().pushState(38);
                closeMenu();
                return;
            // Only this command returns without calling closeMenu.
            case 57:
                ScreenManager.getInstance().popState();
                return;
        }
    }
}
