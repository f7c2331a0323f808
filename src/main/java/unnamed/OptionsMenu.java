package unnamed;

/**
 * Only key 4 is accepted.
 */
public class OptionsMenu extends RegisteredScreen {
    public boolean acceptsState(int key) {
        return (key == 4);
    }

    public boolean isReady() {
        if (!super.isReady())
            return false;

        this.refreshLabels();
        return true;
    }
    public void activate(int id) {
        switch (id)
        {
        // Ids 8 and 9 are the two labels of one toggle. Flipping it turns the menu music on or off
        // with it and relabels the menu.
        case 9: case 8:
            Leaderboard.getInstance().setSoundOn(!Leaderboard.getInstance().isSoundOn());
            MenuMusicPlayer.getInstance().setSoundOn(Leaderboard.getInstance().isSoundOn());
            this.clearItems();
            this.refreshLabels();
            ScreenManager.getInstance().render();
			break;
        case 10:
            ScreenManager.getInstance().pushState(8);
            break;
		// Id 57 goes back.
		case 57:
            ScreenManager.getInstance().popState();
            break;
        case 11:
            ScreenManager.getInstance().pushState(7);
        }
    }
    public void refreshLabels()
    {
        // Adds label 8 or 9 to match the current flag, followed by item 57.
        if (Leaderboard.getInstance().isSoundOn())
            {
                this.addItem(8);
            }
        else {
            this.addItem(9);
        }
		this.addItem(57);
    }
}
