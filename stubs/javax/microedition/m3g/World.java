// Stand-in for the phone's M3G (JSR-184) renderer: it keeps a real scene graph and real
// transforms, but transforms no vertices and draws no geometry.
package javax.microedition.m3g;

import java.util.Vector;

/**
 * The scene root: a Group with an active Camera and a Background.
 */
public class World extends Group
{
  private Camera activeCamera;
  private Background background;

  World()
  {
  }

  public Camera getActiveCamera()
  {
    return activeCamera;
  }

  public void setActiveCamera(Camera camera)
  {
    activeCamera = camera;
  }

  public Background getBackground()
  {
    return background;
  }

  public void setBackground(Background background)
  {
    this.background = background;
  }

  void collectReferences(Vector v)
  {
    super.collectReferences(v);
    if(background != null)
      v.addElement(background);
    if(activeCamera != null)
      v.addElement(activeCamera);
  }
}
