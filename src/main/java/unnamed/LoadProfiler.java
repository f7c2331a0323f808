package unnamed;

/**
 * Times a level load. Nothing reads the timing, so both calls do nothing.
 */
public class LoadProfiler {

    private static LoadProfiler instance = new LoadProfiler();

    public static LoadProfiler getInstance() {
        return instance;
    }

    public void start() {
    }

    public void stop() {
    }
}
