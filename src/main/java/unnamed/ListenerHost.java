package unnamed;

/**
 * The owner a CallbackRelay hands its events to.
 */
public interface ListenerHost {

    public void handleEvent();
}
