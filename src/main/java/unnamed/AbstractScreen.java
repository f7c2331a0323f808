/*
 * Base for screens that hold a list of elements and a stack of integer states, where the top state
 * decides which elements are enabled. Setting, pushing or popping a state runs updateComponents,
 * which disables the elements that reject the new state, enables those that accept it, then
 * renders. initialize registers the screen for input, loads the text-zone image and needs every
 * element to be ready. release releases each element and detaches input. Fire and back actions
 * reach the enabled elements through actionPressed.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public abstract class AbstractScreen
  implements InputListener
{

  /**
   * Holds Integer objects; the last element is the current state.
   */
  public Vector stateStack;
  public DeferredList components;
  private Image textZoneImage;

  public AbstractScreen()
  {
    stateStack = new Vector();
    components = new DeferredList();
  }

  /**
   * The input listener is added before either check. The method returns false if the text-zone
   * image fails to load or if any component is not yet ready.
   */
  public boolean initialize()
  {
    InputManager.getInstance().addListener(this);
    textZoneImage = ImageCache.getInstance().loadImage(35);
    if(textZoneImage == null)
      return false;
    Enumeration enumeration = components.elements();
    do
    {
      if(!enumeration.hasMoreElements())
        break;
      Element element = (Element)enumeration.nextElement();
      if(!element.isReady())
        return false;
    } while(true);
    return true;
  }

  /**
   * Calls release() on every component, enabled or not, before input is detached.
   */
  public void release()
  {
    Enumeration enumeration = components.elements();
    do
    {
      if(!enumeration.hasMoreElements())
        break;
      Element element = (Element)enumeration.nextElement();
      element.release();
    } while(true);
    InputManager.getInstance().removeListener(this);
  }

  public Image getTextZoneImage()
  {
    return textZoneImage;
  }

  /**
   * True only when no enabled component reports itself not visible; with no components it returns
   * true.
   */
  public boolean canFinish()
  {
    Enumeration enumeration = components.elements();
    do
    {
      if(!enumeration.hasMoreElements())
        break;
      Element element = (Element)enumeration.nextElement();
      if(element.isEnabled() && !element.isVisible())
        return false;
    } while(true);
    return true;
  }

  /**
   * The grey fill and paintContent run only when canFinish holds. Enabled components are updated
   * on every call either way.
   */
  public void render()
  {
    Graphics graphics = GameScreen.getInstance().getGraphics();
    if(canFinish())
    {
      graphics.setColor(128, 128, 128);
      graphics.fillRect(graphics.getClipX(), graphics.getClipY(), graphics.getClipWidth(), graphics.getClipHeight());
      paintContent();
    }
    for(Enumeration enumeration = components.elements(); enumeration.hasMoreElements();)
    {
      Element element = (Element)enumeration.nextElement();
      if(element.isEnabled())
        element.update();
    }

  }

  public void setState(int i)
  {
    stateStack.removeAllElements();
    pushState(i);
  }

  /**
   * An empty stack reads as state 1.
   */
  public int currentState()
  {
    if(stateStack.isEmpty())
      return 1;
    else
      return ((Integer)stateStack.elementAt(stateStack.size() - 1)).intValue();
  }

  public void pushState(int i)
  {
    stateStack.addElement(new Integer(i));
    updateComponents();
  }

  /**
   * Popping an empty stack does nothing and skips the component update.
   */
  public void popState()
  {
    if(stateStack.isEmpty())
    {
      return;
    } else
    {
      stateStack.removeElementAt(stateStack.size() - 1);
      updateComponents();
      return;
    }
  }

  public void addComponent(Element element)
  {
    components.add(element);
  }

  /**
   * Actions 8 and 9 call firePressed, action 10 backPressed, on the enabled components until one
   * returns false, which consumes the action; any other action passes on.
   */
  public boolean actionPressed(int i)
  {
    switch(i)
    {
    case 8:
    case 9:
    {
      // Enabled components are copied first, so enabling a component inside a handler doesn't add
      // it to this press. isEnabled is checked again because an earlier handler may have disabled
      // a later component.
      Vector vector = new Vector();
      Enumeration enumeration = components.elements();
      while(enumeration.hasMoreElements()) 
      {
        Element element = (Element)enumeration.nextElement();
        if(element.isEnabled())
          vector.addElement(element);
      }
      Enumeration enumeration1 = vector.elements();
      do
      {
        if(!enumeration1.hasMoreElements())
          break;
        Element element = (Element)enumeration1.nextElement();
        if(element.isEnabled() && !element.firePressed())
          return false;
      } while(true);
      break;
    }

    case 10:
      Vector vector = new Vector();
      Enumeration enumeration = components.elements();
      while(enumeration.hasMoreElements()) 
      {
        Element element = (Element)enumeration.nextElement();
        if(element.isEnabled())
          vector.addElement(element);
      }
      Enumeration enumeration1 = vector.elements();
      do
      {
        if(!enumeration1.hasMoreElements())
          break;
        Element element = (Element)enumeration1.nextElement();
        if(element.isEnabled() && !element.backPressed())
          return false;
      } while(true);
      break;
    }
    return true;
  }

  /**
   * Releases are never consumed.
   */
  public boolean actionReleased(int i)
  {
    return true;
  }

  /**
   * The disabling pass runs fully before the enabling pass, so every element leaving the state is
   * disabled before any entering element's enable runs. An element that accepts both the old and
   * the new state stays enabled and is not touched.
   */
  public void updateComponents()
  {
    int i = currentState();
    for(Enumeration enumeration = components.elements(); enumeration.hasMoreElements();)
    {
      Element element = (Element)enumeration.nextElement();
      if(element.isEnabled() && !element.acceptsState(i))
        element.disable();
    }

    for(Enumeration enumeration1 = components.elements(); enumeration1.hasMoreElements();)
    {
      Element element = (Element)enumeration1.nextElement();
      if(!element.isEnabled() && element.acceptsState(i))
        element.enable();
    }

    render();
  }

  public abstract void paintContent();
}
