/*
 * Singleton stopwatch reporting milliseconds since reset minus the time spent paused. pause and
 * resume nest through a depth counter and must be paired: only the outermost pause records the
 * pause start and the time to report, and only the matching resume adds the pause length to the
 * paused total.
 */
package unnamed;

public class GameTimer {
    public GameTimer() {
    }

    public static GameTimer getInstance() {
        return instance;
    }

    public void reset() {
        this.startMillis = System.currentTimeMillis();
        this.frozenTime = 0;
        this.pausedTotal = 0;
        this.pausedAt = 0;
        this.pauseDepth = 0;
    }

    public void noop() {
    }
    public void freeze() {
        this.frozenTime = this.getElapsedTime();
    }

    public int getFrozenTime() {
        return this.frozenTime;
    }

    public int getElapsedTime() {
        if (this.pauseDepth > 0) {
            // While paused, the value stays at the time captured by the outermost pause.
            return pausedAt;
        }
        return (int)(System.currentTimeMillis() - this.startMillis - this.pausedTotal);
    }

    public int nowMillis() {
        return (int)System.currentTimeMillis();
    }

    public void pause() {
        if (this.pauseDepth == 0) {
            this.pausedAt = this.getElapsedTime();
            this.pauseStartMillis = this.nowMillis();
            this.frozenTime = this.pausedAt;
        }

        ++this.pauseDepth;
    }

    public void resume() {
        --this.pauseDepth;
        if (this.pauseDepth == 0) {
            // Subtracting the int-truncated clock values still gives the right duration across
            // wraparound, as long as the pause lasts under about 24 days.
            this.pausedTotal += this.nowMillis() - this.pauseStartMillis;
        }
    }

    public boolean isPaused() {
        return this.pauseDepth > 0;
    }
    private static GameTimer instance;
    private long startMillis;
    private int frozenTime;
    private int pauseDepth;
    private int pausedTotal;
    private int pausedAt;
    private int pauseStartMillis;
    static {
        instance = new GameTimer();
    }
}
