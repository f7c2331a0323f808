package unnamed;

public class LevelSelectMenu extends RegisteredScreen {
	public boolean acceptsState(int state) {
		// State 35 is the level select.
		return state == 35;
	}
	
	public void activate(int itemTextId) {
		// Lives and total score are reset on every key press, before the level is set.
		Leaderboard.getInstance().setLives(3);
		Leaderboard.getInstance().setTotalScore(0);
		
		switch (itemTextId) {
		// Levels 0, 2, 4, 6 and 8 match the level names that isReady adds. Any other item gives 8.
		case 34:
			Leaderboard.getInstance().setLevel(0);
			break;
		case 38:
			Leaderboard.getInstance().setLevel(2);
			break;
		case 42:
			Leaderboard.getInstance().setLevel(4);
			break;
		case 46:
			Leaderboard.getInstance().setLevel(6);
			break;
		default:
			Leaderboard.getInstance().setLevel(8);
			break;
		}
		
		RegisteredScreen.updateAll();
		ScreenManager.getInstance().setState(19);
	}
	
	public boolean isReady() {
		if (!super.isReady()) {
			return false;
		}
		
		addItem(LevelConfig.getInstance().getSpriteId(0));
		addItem(LevelConfig.getInstance().getSpriteId(2));
		addItem(LevelConfig.getInstance().getSpriteId(4));
		addItem(LevelConfig.getInstance().getSpriteId(6));
		addItem(LevelConfig.getInstance().getSpriteId(8));
		
		return true;
	}
}
