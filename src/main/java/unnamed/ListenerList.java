/*
 * Holds listeners in a Vector with stable positions, so removal never shifts the entries that an
 * enumerator is walking.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

public class ListenerList {

    // Removed entries leave null slots that later additions reuse.
    private int freeSlots = 0;
    private Vector items = new Vector();

    public void add(Object obj) {
        // With no free slots the object is appended; otherwise it fills the first null slot.
        // Duplicates are stored again.
        if (freeSlots == 0) {
            items.addElement(obj);
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.elementAt(i) == null) {
                items.setElementAt(obj, i);
                freeSlots--;
                return;
            }
        }
    }

    public boolean remove(Object obj) {
        // indexOf matches with equals and clears only the first match; an unknown object returns
        // false and changes nothing.
        int index = items.indexOf(obj);
        if (index == -1) {
            return false;
        }
        items.setElementAt(null, index);
        freeSlots++;
        return true;
    }

    public Enumeration elements() {
        return new ListenerEnumerator(this, items);
    }
}
