package unnamed;

/**
 * Called at the start and the end of a level load; both calls do nothing.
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
