package unnamed;

/**
 * Receives loading progress from ProgressTracker, from 0 to 1.
 */
public interface ProgressListener {

    public void setProgress(float progress);
}
