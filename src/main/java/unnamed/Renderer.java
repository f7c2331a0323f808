package unnamed;

/**
 * Called once per frame by AudioManager (the frame clock) with this frame's frozen time in ms.
 */
public interface Renderer {

    public void updateFrame(int time);
}
