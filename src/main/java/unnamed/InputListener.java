package unnamed;

/**
 * A listener of InputManager: receives each key press and key release as a game action. Returning
 * false consumes the action, so the listeners after this one do not see it.
 */
public interface InputListener {

    /** A key was pressed. */
    public boolean actionPressed(int action);

    /** A key was released. */
    public boolean actionReleased(int action);
}
