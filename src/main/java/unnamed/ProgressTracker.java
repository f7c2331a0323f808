/*
 * A single shared instance keeps registered listeners and forwards each progress value to all of
 * them, in the order they were added.
 */
package unnamed;

import java.util.Vector;

/**
 * Passes loading progress on to its listeners: begin gives 0, finish gives 1.
 */
public class ProgressTracker {

    private static ProgressTracker instance = new ProgressTracker();
    private Vector listeners = new Vector();

    public static ProgressTracker getInstance() {
        return instance;
    }

    public void addListener(ProgressListener listener) {
        listeners.addElement(listener);
    }

    /**
     * Only the first matching entry is removed, so a listener added twice stays registered once.
     */
    public void removeListener(ProgressListener listener) {
        listeners.removeElement(listener);
    }

    public void begin(int steps) {
        setProgress(0.0f);
    }

    public void setProgress(float progress) {
        // The size is read again on each pass, so a listener added during a callback is still
        // called in the same pass.
        for (int i = 0; i < listeners.size(); i++) {
            ((ProgressListener) listeners.elementAt(i)).setProgress(progress);
        }
    }

    public void finish() {
        setProgress(1.0f);
    }
}
