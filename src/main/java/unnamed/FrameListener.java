package unnamed;

/**
 * Called once per frame by FrameClock (the frame clock) with this frame's frozen time in ms.
 */
public interface FrameListener {

    public void updateFrame(int time);
}
