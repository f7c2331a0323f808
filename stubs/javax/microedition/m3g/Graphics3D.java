// Stand-in for the phone's M3G (JSR-184) renderer: it keeps a real scene graph and real
// transforms, but transforms no vertices and draws nothing.
package javax.microedition.m3g;

/**
 * The 3D rendering context: keeps the bound target, viewport and camera; renders nothing.
 */
public class Graphics3D
{
  private static Graphics3D instance;

  private Object target;
  private int viewportX, viewportY, viewportWidth, viewportHeight;
  private Camera camera;
  private Transform cameraTransform = new Transform();

  private Graphics3D()
  {
  }

  public static Graphics3D getInstance()
  {
    if(instance == null)
      instance = new Graphics3D();
    return instance;
  }

  /** Keeps the target; the viewport is reset (the caller sets it after binding). */
  public void bindTarget(Object target)
  {
    this.target = target;
    setViewport(0, 0, 0, 0);
  }

  public void releaseTarget()
  {
    target = null;
  }

  public Object getTarget()
  {
    return target;
  }

  public void setViewport(int x, int y, int width, int height)
  {
    viewportX = x;
    viewportY = y;
    viewportWidth = width;
    viewportHeight = height;
  }

  public int getViewportX()
  {
    return viewportX;
  }

  public int getViewportY()
  {
    return viewportY;
  }

  public int getViewportWidth()
  {
    return viewportWidth;
  }

  public int getViewportHeight()
  {
    return viewportHeight;
  }

  /** A null transform means identity. */
  public void setCamera(Camera camera, Transform transform)
  {
    this.camera = camera;
    if(transform == null)
      cameraTransform.setIdentity();
    else
      cameraTransform.set(transform);
  }

  public Camera getCamera(Transform transform)
  {
    if(transform != null)
      transform.set(cameraTransform);
    return camera;
  }

  /** Draws nothing. */
  public void render(World world)
  {
  }

  /** Draws nothing. */
  public void render(Node node, Transform transform)
  {
  }
}
