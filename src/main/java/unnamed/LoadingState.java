package unnamed;

/**
 * Loads the level when enabled. Moves to state 14 on the first backPressed or firePressed after a
 * successful load.
 */
public class LoadingState extends Element {

    private boolean loaded;
    private boolean triggered;

    public LoadingState() {
    }

    public boolean acceptsState(int stateId) {
        // Also accepts any id that GameHud.isLevelState allows.
        return stateId == 13 || GameHud.isLevelState(stateId);
    }

    public void enable() {
        loaded = false;
        triggered = false;
        super.enable();
        DebugLog.getInstance().log("default", "BEFORE ACTIVATE");
        // The saved level is the level id.
        int levelIndex = Leaderboard.getInstance().getLevel();
        DebugLog.getInstance().log("default", "BEFORE LOAD");
        LoadProfiler.getInstance().start();
        if (!GameScreen.getInstance().loadLevel(levelIndex)) {
            DebugLog.getInstance().log("default", "LOAD FAULT");
            // On failure returns to state 1 with loaded still false, so tryFinish never fires.
            ScreenManager.getInstance().setState(1);
        } else {
            DebugLog.getInstance().log("default", "LOAD SUCCESSFULLY");
            loaded = true;
        }
        LoadProfiler.getInstance().stop();
    }

    public void disable() {
        // Runs even when loading failed.
        GameScreen.getInstance().endLevel();
        super.disable();
    }

    public boolean backPressed() {
        tryFinish();
        return true;
    }

    public boolean firePressed() {
        tryFinish();
        return true;
    }

    private void tryFinish() {
        // triggered limits the state change to once per enable.
        if (loaded && !triggered) {
            triggered = true;
            ScreenManager.getInstance().setState(14);
        }
    }
}
