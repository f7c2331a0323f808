package unnamed;

/**
 * Crashes and Main Event falls during the ride (state 15). After a crash (Motorbike notifies its
 * listeners when it spawns the crashed body) and a short tumble, a normal level respawns the bike
 * at the last checkpoint (push 31); a Main Event level counts the fall and gives the next attempt
 * (26 "Two more attempts!", 25 "One more attempt!", both restart the level) or, at the third fall,
 * fails the Main Event (34). A landed Main Event jump (event 4) sets 27 "Well done!". The falls
 * are reset when a level is entered (state 14), not on the restarts after a fall.
 */
public class CrashHandler extends Element implements RenderListener, Handler, CrashListener {
    /** How long the crashed bike tumbles before the crash is handled, in ms. */
    private static final int TUMBLE_TIME = 2000;

    private int falls;
    private int crashTime;
    private boolean landed;

    public boolean acceptsState(int state) {
        return state == 14 || state == 15;
    }

    public int getFalls() {
        return falls;
    }

    public void enable() {
        super.enable();
        if (ScreenManager.getInstance().currentState() == 14) {
            falls = 0;
            return;
        }
        SceneRenderer.getInstance().addListener(this);
        StageManager.getInstance().addListener(this);
        GameLoop.getInstance().getBike().addListener(this);
    }

    public void disable() {
        SceneRenderer.getInstance().removeListener(this);
        StageManager.getInstance().removeListener(this);
        GameLoop.getInstance().getBike().removeListener(this);
        super.disable();
    }

    private boolean isMainEvent() {
        return LevelConfig.getInstance().isBonusLevel(Leaderboard.getInstance().getLevel());
    }

    /**
     * The bike crashed. It stays crashed (Motorbike.isCrashed) until it is reset.
     */
    public void onCrash(Motorbike bike) {
        crashTime = FrameClock.getInstance().getTime();
    }

    /**
     * Event 4: a jump was landed.
     */
    public void handle(Event event) {
        if (event.getType() == 4 && isMainEvent()) {
            landed = true;
        }
    }

    public void onFrameStart(int time) {}

    public void onSceneRendered(int time) {}

    /**
     * State changes wait for this per-frame call, outside the simulation step that reported them.
     */
    public void onFrameEnd(int time) {
        if (landed) {
            landed = false;
            ScreenManager.getInstance().setState(27);
        } else if (GameLoop.getInstance().getBike().isCrashed() && time - crashTime >= TUMBLE_TIME) {
            if (!isMainEvent()) {
                ScreenManager.getInstance().pushState(31);
            } else {
                falls++;
                if (falls >= 3) {
                    ScreenManager.getInstance().setState(34);
                } else if (falls == 2) {
                    ScreenManager.getInstance().setState(25);
                } else {
                    ScreenManager.getInstance().setState(26);
                }
            }
        }
    }
}
