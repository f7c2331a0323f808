/*
 * Two callbacks: one pauses playback and one resumes it.
 */
package unnamed;

public interface PauseObserver {

    public void pausePlayback();
    public void resumePlayback();
}
