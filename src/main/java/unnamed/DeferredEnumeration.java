/*
 * Wraps a DeferredList's Enumeration and holds the owner's lock from construction until
 * hasMoreElements first reports the end. A caller that stops walking early leaves the list locked.
 */
package unnamed;

import java.util.Enumeration;

public class DeferredEnumeration implements Enumeration
{
    public Enumeration delegate;
    public DeferredList owner;
    public boolean locked;
    
    public DeferredEnumeration(final DeferredList deferredList, final DeferredList owner, final Enumeration delegate) {
        this.delegate = delegate;
        this.owner = owner;
        this.owner.lock();
        this.locked = true;
    }
    
    public boolean hasMoreElements() {
        if (this.delegate.hasMoreElements()) {
            return true;
        }
        // Release the owner's lock once when the enumeration is exhausted
        if (this.locked) {
            this.locked = false;
            this.owner.unlock();
        }
        return false;
    }
    
    /**
     * nextElement never touches the lock; only hasMoreElements releases it.
     */
    public Object nextElement() {
        return this.delegate.nextElement();
    }
}
