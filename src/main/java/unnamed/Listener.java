package unnamed;

/**
 * An event callback with an id and an action.
 */
public interface Listener {

    public void onEvent(int id, int action);
}
