package unnamed;

/**
 * Elements start disabled; defaults pass the fire and back keys on and report ready and visible.
 */
public abstract class Element {
    public boolean enabled;

    public Element() {
        enabled = false;
    }

    public boolean isReady() {
        return true;
    }

    public void release() {
    }

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void update() {
    }

    public boolean isVisible() {
        return true;
    }

    /**
     * Decides whether the element stays enabled in state i.
     */
    public abstract boolean acceptsState(int i);

    public boolean backPressed() {
        return true;
    }

    public boolean firePressed() {
        return true;
    }
}
