/*
 * Shows the rider's speed gauge in state 15. Stage events arrive through handle and show or hide
 * the gauge and set its colour range. After each rendered frame, onFrameEnd calls updateRider,
 * which repaints the gauge from the bike's forward speed or hides it after a crash. The
 * StageManager subscription begins in isReady and ends in release; the SceneRenderer one begins in
 * enable and ends in disable.
 */
package unnamed;

// STATE 15
public class RidingState extends Element implements Handler, RenderListener {

    public float speed;
    public GradientBar speedBar = new GradientBar();

    public RidingState() {
    }

    public boolean acceptsState(int stateId) {
        return stateId == 15;
    }

    /**
     * Subscribes to StageManager and starts with the gauge hidden; release unsubscribes. Always
     * reports ready, whatever super.isReady returns.
     */
    public boolean isReady() {
        super.isReady();
        StageManager.getInstance().addListener(this);
        speedBar.hide();
        return true;
    }

    public void release() {
        StageManager.getInstance().removeListener(this);
        super.release();
    }

    public void enable() {
        // Copies the active rect and then overrides all four edges, so the gauge is a fixed column
        // at x 3 to 6 and y 22 to 165.
        Rect gaugeRect = new Rect(ScreenManager.getInstance().getActiveRect());
        gaugeRect.left = 3;
        gaugeRect.right = 6;
        gaugeRect.bottom = 165;
        gaugeRect.top = 22;
        speedBar.setArea(gaugeRect);
        super.enable();
        SceneRenderer.getInstance().addListener(this);
    }

    public void disable() {
        speedBar.hide();
        SceneRenderer.getInstance().removeListener(this);
        super.disable();
    }

    public void updateRider() {
        Motorbike bike = GameLoop.getInstance().getBike();
        if (bike.isCrashed()) {
            if (speedBar.isVisible()) {
                ScreenManager.getInstance().getHud().drawLeftBar();
            }
            speedBar.hide();
        } else {
            int rawSpeed = 0;
            // Forward speed is the velocity projected onto column 1 of the orientation, so
            // reversing gives a negative value, which the clamp turns into 0.
            Vec3 direction = bike.getPhysics().getOrientation().getColumn(1);
            float dot = Vec3.dot(bike.getPhysics().getVelocity(), direction);
            rawSpeed = (int) Motorbike.toKmh(dot);
            // The value is truncated to whole km/h and clamped to 0 to 999 before painting.
            float speedValue = Easing.clamp(0, 999, rawSpeed);
            // The HUD bar is redrawn before each gauge paint.
            ScreenManager.getInstance().getHud().drawLeftBar();
            speedBar.paint(speedValue);
        }
    }

    /**
     * Event type 1 shows the gauge with the event value. Type 2 hides it, redrawing the HUD
     * bar only if it was visible.
     */
    public void handle(Event event) {
        if (event.getType() == 1) {
            speedBar.show();
            setSpeed(event.getValue());
        } else if (event.getType() == 2) {
            if (speedBar.isVisible()) {
                ScreenManager.getInstance().getHud().drawLeftBar();
            }
            speedBar.hide();
        }
    }

    /**
     * The first threshold above speed picks the range: for example 20 gives index 2 and 74 to 88.
     * Speeds of 43 or more match no branch and keep index 0, which is 45 to 64.
     */
    public void setSpeed(float speed) {
        this.speed = speed;
        int index = 0;
        if (this.speed < 9) {
            index = 0;
        } else if (this.speed < 13) {
            index = 1;
        } else if (this.speed < 23) {
            index = 2;
        } else if (this.speed < 32) {
            index = 3;
        } else if (this.speed < 43) {
            index = 4;
        }
        class Range {

            public float min;
            public float max;
            private final RidingState owner;

            public Range(RidingState owner, float min, float max) {
                this.owner = owner;
                this.min = min;
                this.max = max;
            }
        }
        // The five ranges are rebuilt on every call; only the chosen min and max reach speedBar.
        Range[] ranges = new Range[5];
        ranges[0] = new Range(this, 45.0f, 64.0f);
        ranges[1] = new Range(this, 63.0f, 71.0f);
        ranges[2] = new Range(this, 74.0f, 88.0f);
        ranges[3] = new Range(this, 90.0f, 98.0f);
        ranges[4] = new Range(this, 102.0f, 110.0f);
        speedBar.setRange(ranges[index].min, ranges[index].max);
    }

    public void onFrameStart(int time) {
        return;
    }

    public void onFrameEnd(int time) {
        updateRider();
    }

    public void onSceneRendered(int time) {
        return;
    }
}
