/*
 * Advances the motorbike from clock callbacks: start resets the body and registers this loop with
 * the FrameClock singleton, and each updateFrame then simulates fixed steps toward the elapsed
 * time before updating bike effects and the current stage. accumulator holds simulated seconds and
 * startTime the clock origin in milliseconds; stop unregisters and freezes the bike.
 */
package unnamed;

/**
 * Runs the simulation in fixed 0.04 s steps, timed by the FrameClock clock.
 */
public class GameLoop implements FrameListener {
    public GameLoop() {
    }

    public static GameLoop getInstance() {
        return instance;
    }

    public float getAccumulator() {
        return this.accumulator;
    }

    public boolean start() {
        this.startTime = -1;
        this.accumulator = 0.0f;
        this.active = true;
        this.bike.resetBody();
        FrameClock.getInstance().addListener(this);
        return true;
    }

    public boolean stop() {
        FrameClock.getInstance().removeListener(this);
        this.bike.freeze();
        this.active = false;
        return true;
    }

    public void tick() {
        this.bike.updatePhysics();
    }

    public void updateFrame(int time) {
        if (!this.active) return;
        float step = 0.04f;

        // A zero accumulator marks the first frame: backdating the origin by 40 ms makes the first
        // interval exactly one step.
        if (this.accumulator == 0.0f) {
            this.startTime = time - 40;
        }

        float interval = (time - this.startTime) / 1000f;
        float maxInterval = this.accumulator + 0.25f;
        // Caps the backlog at 0.25 s, e.g. accumulator 0.1 and interval 1.0 jump the accumulator
        // to 0.75.
        if (interval > maxInterval) {
            this.accumulator = interval - 0.25f;
        }
        // at most two simulation steps per call
        int maxSteps = 2;
        while (this.accumulator < interval && (maxSteps--) != 0) {
            this.bike.simulate(step);
            this.accumulator += step;
        }
        // Time the steps could not cover is dropped: accumulator 0.40 and interval 0.50 run to
        // 0.48, then jump to 0.50.
        if (this.accumulator < interval) {
            this.accumulator = interval;
        }
        this.bike.getEffects().setUserId(time);
        StageManager.getInstance().getStage().update();
    }

    public Motorbike getBike() {
        return this.bike;
    }

    public boolean begin() {
        this.startTime = FrameClock.getInstance().getTime();
        this.accumulator = 0.0f;
        if (!this.bike.tryStart()) return false;
        return true;
    }

    public void release() {
        this.bike.stopBike();
    }

    public Motorbike bike = new Motorbike(this);

    private int startTime;
    private float accumulator;
    private static GameLoop instance;
    private boolean active = false;
    static {
        instance = new GameLoop();
    }
}
