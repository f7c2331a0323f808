/*
 * Walks a ListenerList's live Vector and skips null slots left by removals. Because the Vector is
 * shared rather than copied, adds and removes made during a walk show up in it.
 */
package unnamed;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

public class ListenerEnumerator implements Enumeration {

    private int position;
    private Vector itemList;
    private final ListenerList owner;

    public ListenerEnumerator(ListenerList owner, Vector itemList) {
        this.owner = owner;
        this.itemList = itemList;
        position = 0;
    }

    public boolean hasMoreElements() {
        return skipNulls();
    }

    public Object nextElement() {
        if (!skipNulls()) {
            throw new NoSuchElementException();
        }
        Object obj = itemList.elementAt(position);
        position++;
        return obj;
    }

    /**
     * Advances position past null entries and stops on the next non-null one; with only nulls left
     * it returns false, and nextElement then throws NoSuchElementException.
     */
    private boolean skipNulls() {
        while (position < itemList.size()) {
            if (itemList.elementAt(position) != null) {
                return true;
            }
            position++;
        }
        return false;
    }
}
