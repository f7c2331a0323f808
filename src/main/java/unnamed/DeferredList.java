/*
 * Keeps a set whose additions wait in a pending Vector until lock() is called at depth zero. Items
 * added while the set is locked, for example during an elements() pass, only join the set at the
 * next outermost lock.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

public class DeferredList
{
    private int lockDepth;
    private ListenerList set;
    private Vector pending;
    
    {
        this.lockDepth = 0;
        this.set = new ListenerList();
        this.pending = new Vector();
    }
    
    public void add(final Object o) {
        this.pending.addElement(o);
    }
    
    public void remove(final Object o) {
        // Tries the set first and falls back to the pending items, so an object can be removed
        // before it is flushed.
        if (!this.set.remove(o)) {
            this.pending.removeElement(o);
        }
    }
    
    public Enumeration elements() {
        return new DeferredEnumeration(this, this, this.set.elements());
    }
    
    private void flushPending() {
        if (this.pending.size() == 0) {
            return;
        }
        for (Enumeration elements = this.pending.elements(); elements.hasMoreElements(); this.set.add(elements.nextElement())) {}
        this.pending.removeAllElements();
    }
    
    public void lock() {
        // Only the outermost lock flushes, so nested locks leave the set unchanged.
        if (this.lockDepth == 0) {
            this.flushPending();
        }
        ++this.lockDepth;
    }
    
    public void unlock() {
        --this.lockDepth;
    }
}
