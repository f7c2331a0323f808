/*
 * Screen base that adds each constructed instance to a static list, which updateAll walks. isReady
 * also sizes the screen to the active rect.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

public abstract class RegisteredScreen extends BaseScreen
{

  public static Vector instances = new Vector();

  public RegisteredScreen()
  {
    register(this);
  }

  public boolean isReady()
  {
    if(!super.isReady())
      return false;
    // The area is set only after the base reports ready.
    setArea(new Rect(ScreenManager.getInstance().getActiveRect()));
    return true;
  }

  public void update()
  {
    super.update();
  }

  public static void register(RegisteredScreen screen)
  {
    instances.addElement(screen);
  }

  public static void updateAll()
  {
    // Calls closeMenu on each registered screen in registration order.
    for(Enumeration enumeration = instances.elements(); enumeration.hasMoreElements(); ((RegisteredScreen)enumeration.nextElement()).closeMenu());
  }
}
