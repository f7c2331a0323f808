/*
 * Forwards each onEvent call to the owner's handleEvent, dropping the id and action.
 */
package unnamed;

public class CallbackRelay implements Listener
{
  private final ListenerHost owner;
  
  public CallbackRelay(ListenerHost owner)
  {
    this.owner = owner;
  }
  
  public void onEvent(int id, int action)
  {
    owner.handleEvent();
  }
}
