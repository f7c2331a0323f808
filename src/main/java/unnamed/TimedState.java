package unnamed;

/**
 * A timed in-level state. Entering it calls onShow(); after duration ms of the frame clock it goes
 * on to nextState (-1 = pop back to the state below), and when skippable FIRE or soft -7 goes on
 * at once. Leaving it calls onHide(). The duration is in ms, the unit of the frame clock
 * (FrameClock.getTime()); RespawnState's 40 is one 40 ms GameLoop step.
 */
public abstract class TimedState extends Element implements RenderListener {
    public int duration;
    public int nextState;
    public boolean skippable;
    public int startTime;

    public TimedState(int duration, int nextState, boolean skippable) {
        this.duration = duration;
        this.nextState = nextState;
        this.skippable = skippable;
    }

    public abstract void onShow();

    public abstract void onHide();

    public void enable() {
        super.enable();
        this.startTime = FrameClock.getInstance().getTime();
        SceneRenderer.getInstance().addListener(this);
        onShow();
    }

    public void disable() {
        SceneRenderer.getInstance().removeListener(this);
        onHide();
        super.disable();
    }

    public boolean firePressed() {
        if (!this.skippable) {
            return true;
        }
        leave();
        return false;
    }

    private void leave() {
        if (this.nextState == -1) {
            ScreenManager.getInstance().popState();
        } else {
            ScreenManager.getInstance().setState(this.nextState);
        }
    }

    public void onFrameStart(int time) {}

    public void onSceneRendered(int time) {}

    public void onFrameEnd(int time) {
        if (time - this.startTime >= this.duration) {
            leave();
        }
    }
}
