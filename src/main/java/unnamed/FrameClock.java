package unnamed;

import java.util.Enumeration;

/**
 * The frame clock: update(t) stores this frame's time, then, while started, calls
 * updateFrame(t) on every listener (simulation, loading) and then on every renderer (the 3D
 * frame).
 */
public class FrameClock {

    private static FrameClock instance = new FrameClock();
    private DeferredList listeners = new DeferredList();
    private DeferredList renderers = new DeferredList();
    private int time;
    private boolean started = false;

    public static FrameClock getInstance() {
        return instance;
    }

    public void addListener(FrameListener listener) {
        listeners.add(listener);
    }

    public void removeListener(FrameListener listener) {
        listeners.remove(listener);
    }

    public void addRenderer(FrameListener renderer) {
        renderers.add(renderer);
    }

    public void removeRenderer(FrameListener renderer) {
        renderers.remove(renderer);
    }

    /** This frame's frozen time in ms. */
    public int getTime() {
        return time;
    }

    public void update(int time) {
        this.time = time;
        if (started) {
            dispatch(listeners, time);
            dispatch(renderers, time);
        }
    }

    private void dispatch(DeferredList list, int time) {
        Enumeration e = list.elements();
        while (e.hasMoreElements()) {
            ((FrameListener) e.nextElement()).updateFrame(time);
        }
    }

    /** There are no sounds to load (MenuMusicPlayer owns the music). */
    public void load() {
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public void release() {
        listeners = new DeferredList();
        renderers = new DeferredList();
    }
}
