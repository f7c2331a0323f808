/*
 * Declares one callback, handle, which receives an Event.
 */
package unnamed;

public interface Handler
{
  public abstract void handle(Event ev);
}
