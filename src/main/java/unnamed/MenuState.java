package unnamed;

public class MenuState extends RegisteredScreen {

    public MenuState() {
    }

    public boolean acceptsState(int key) {
        return key == 3;
    }

    /**
     * Items are rebuilt on every activation and cleared on disable so they don't pile up. Item
     * 6 appears only with a non-zero saved level, and item 7 only once Instant Game is unlocked.
     */
    public void enable() {
        Leaderboard.getInstance().setDifficulty(0);
        if (Leaderboard.getInstance().getLevel() != 0) {
            addItem(6);
        }
        addItem(5);
        if (Leaderboard.getInstance().isInstantGameUnlocked()) {
            addItem(7);
        }
        addItem(57);
        super.enable();
    }

    public void disable() {
        clearItems();
        super.disable();
    }

    /**
     * Item 5 starts over with 3 lives, total score 0 and level 0, while item 6 keeps the saved
     * level. Item 7 pushes state 35 rather than replacing the current state. Item 57 returns to
     * state 1.
     */
    public void activate(int itemId) {
        DebugLog.getInstance().logValue("default", itemId);
        switch (itemId) {
            case 5: {
                Leaderboard.getInstance().setDifficulty(0);
                Leaderboard.getInstance().setLives(3);
                Leaderboard.getInstance().setTotalScore(0);
                Leaderboard.getInstance().setLevel(0);
                ScreenManager.getInstance().setState(19);
                break;
            }
            case 6: {
                Leaderboard.getInstance().setDifficulty(0);
                ScreenManager.getInstance().setState(19);
                break;
            }
            case 7: {
                closeMenu();
                Leaderboard.getInstance().setDifficulty(1);
                ScreenManager.getInstance().pushState(35);
                break;
            }
            case 57: {
                ScreenManager.getInstance().setState(1);
            }
        }
    }
}
