// Stand-in for the phone's M3G (JSR-184) renderer: it keeps a real scene graph and real
// transforms, but transforms no vertices and draws no geometry.
package javax.microedition.m3g;

/**
 * Translation T, orientation R and a generic matrix M; the composite transform is T * R * M.
 */
public abstract class Transformable extends Object3D
{
  private float tx, ty, tz;
  private Transform orientation = new Transform();
  private Transform transform = new Transform();

  Transformable()
  {
  }

  public void setTranslation(float tx, float ty, float tz)
  {
    this.tx = tx;
    this.ty = ty;
    this.tz = tz;
  }

  public void getTranslation(float[] xyz)
  {
    xyz[0] = tx;
    xyz[1] = ty;
    xyz[2] = tz;
  }

  /** The angle is in degrees about the axis (ax, ay, az). */
  public void setOrientation(float angle, float ax, float ay, float az)
  {
    orientation.setIdentity();
    orientation.postRotate(angle, ax, ay, az);
  }

  public void setTransform(Transform transform)
  {
    this.transform.set(transform);
  }

  /** T * R * M. */
  public void getCompositeTransform(Transform transform)
  {
    transform.setIdentity();
    transform.postTranslate(tx, ty, tz);
    transform.postMultiply(orientation);
    transform.postMultiply(this.transform);
  }

  void copyFrom(Object3D src)
  {
    super.copyFrom(src);
    Transformable t = (Transformable)src;
    tx = t.tx;
    ty = t.ty;
    tz = t.tz;
    orientation.set(t.orientation);
    transform.set(t.transform);
  }
}
