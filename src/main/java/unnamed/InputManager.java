package unnamed;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Key input. The UI thread queues presses and releases; update(), on the game thread once per
 * frame, turns each key code into a game action and offers it to the listeners in order until one
 * returns false.
 */
public class InputManager {

    private static InputManager instance = new InputManager();
    private DeferredList listeners = new DeferredList();
    private Vector queue = new Vector();
    private boolean enabled = false;

    public static InputManager getInstance() {
        return instance;
    }

    public void addListener(InputListener listener) {
        listeners.add(listener);
    }

    public void removeListener(InputListener listener) {
        listeners.remove(listener);
    }

    public synchronized void enable() {
        enabled = true;
    }

    public synchronized void disable() {
        enabled = false;
        queue.removeAllElements();
    }

    public void press(int keyCode) {
        enqueue(keyCode, true);
    }

    public void release(int keyCode) {
        enqueue(keyCode, false);
    }

    /** There is no touch UI. */
    public void pointerDown(int x, int y) {
    }

    private synchronized void enqueue(int keyCode, boolean pressed) {
        if (enabled) {
            queue.addElement(new int[] { keyCode, pressed ? 1 : 0 });
        }
    }

    private synchronized int[] next() {
        if (queue.isEmpty()) {
            return null;
        }
        int[] event = (int[]) queue.elementAt(0);
        queue.removeElementAt(0);
        return event;
    }

    public void update() {
        int[] event;
        while ((event = next()) != null) {
            int action = GameScreen.getInstance().getGameAction(event[0]);
            boolean offer = true;
            // The walk always runs to its end: the list unlocks only when it is exhausted.
            Enumeration e = listeners.elements();
            while (e.hasMoreElements()) {
                InputListener listener = (InputListener) e.nextElement();
                if (offer) {
                    offer = (event[1] == 1) ? listener.actionPressed(action) : listener.actionReleased(action);
                }
            }
        }
    }
}
