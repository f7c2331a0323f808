// Stand-in for the phone's M3G (JSR-184) renderer: it keeps a real scene graph and real
// transforms, but transforms no vertices and draws no geometry.
package javax.microedition.m3g;

/**
 * A camera node; keeps its projection parameters.
 */
public class Camera extends Node
{
  private static final int PARALLEL = 49;
  private static final int PERSPECTIVE = 50;

  private int projectionType = PARALLEL;
  private float[] params = {2.0f, 1.0f, -1.0f, 1.0f};

  public Camera()
  {
  }

  /** fovy in degrees. */
  public void setPerspective(float fovy, float aspectRatio, float near, float far)
  {
    projectionType = PERSPECTIVE;
    params = new float[] {fovy, aspectRatio, near, far};
  }

  /** Fills fovy (or height), aspect ratio, near, far; returns the type. */
  public int getProjection(float[] params)
  {
    System.arraycopy(this.params, 0, params, 0, 4);
    return projectionType;
  }

  void copyFrom(Object3D src)
  {
    super.copyFrom(src);
    Camera c = (Camera)src;
    projectionType = c.projectionType;
    params = c.params;
  }
}
