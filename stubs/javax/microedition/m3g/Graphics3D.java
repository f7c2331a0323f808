// Stand-in for the phone's M3G (JSR-184) renderer: it keeps a real scene graph and real
// transforms, but transforms no vertices and draws no geometry.
package javax.microedition.m3g;

import javax.microedition.lcdui.Graphics;

/**
 * The 3D rendering context: keeps the bound target and viewport; rendering a World clears the
 * viewport to black, as the phone does for a World whose Background is absent or has no colour
 * set, and draws no geometry.
 */
public class Graphics3D
{
  private static Graphics3D instance;

  private Object target;
  private int viewportX, viewportY, viewportWidth, viewportHeight;

  private Graphics3D()
  {
  }

  public static Graphics3D getInstance()
  {
    if(instance == null)
      instance = new Graphics3D();
    return instance;
  }

  public void bindTarget(Object target)
  {
    this.target = target;
  }

  public void releaseTarget()
  {
    target = null;
  }

  public void setViewport(int x, int y, int width, int height)
  {
    viewportX = x;
    viewportY = y;
    viewportWidth = width;
    viewportHeight = height;
  }

  public void setCamera(Camera camera, Transform transform)
  {
  }

  /** Clears the viewport to black and draws no geometry. */
  public void render(World world)
  {
    Graphics g = (Graphics) target;
    int color = g.getColor();
    g.setColor(0);
    g.fillRect(viewportX, viewportY, viewportWidth, viewportHeight);
    g.setColor(color);
  }

  /** Draws no geometry. */
  public void render(Node node, Transform transform)
  {
  }
}
