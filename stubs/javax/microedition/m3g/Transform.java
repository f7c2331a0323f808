// Stand-in for the phone's M3G (JSR-184) renderer: it keeps a real scene graph and real
// transforms, but transforms no vertices and draws no geometry.
package javax.microedition.m3g;

/**
 * A 4x4 float matrix, stored row-major (m[row * 4 + col]); points are column vectors, so the
 * translation is m[3], m[7], m[11].
 */
public class Transform
{
  private float[] m = new float[16];

  public Transform()
  {
    setIdentity();
  }

  public void setIdentity()
  {
    for(int i = 0; i < 16; i++)
      m[i] = (i % 5 == 0) ? 1.0f : 0.0f;
  }

  void set(Transform transform)
  {
    System.arraycopy(transform.m, 0, m, 0, 16);
  }

  /** Fills 16 floats, row-major. */
  public void get(float[] matrix)
  {
    System.arraycopy(m, 0, matrix, 0, 16);
  }

  /** this = this * transform. */
  void postMultiply(Transform transform)
  {
    float[] a = m;
    float[] b = transform.m;
    float[] r = new float[16];
    for(int i = 0; i < 4; i++)
      for(int j = 0; j < 4; j++)
        r[i * 4 + j] = a[i * 4] * b[j] + a[i * 4 + 1] * b[4 + j] + a[i * 4 + 2] * b[8 + j] + a[i * 4 + 3] * b[12 + j];
    m = r;
  }

  /** this = this * T(tx, ty, tz). */
  void postTranslate(float tx, float ty, float tz)
  {
    Transform t = new Transform();
    t.m[3] = tx;
    t.m[7] = ty;
    t.m[11] = tz;
    postMultiply(t);
  }

  /** this = this * R(angle in degrees about (ax, ay, az)). */
  void postRotate(float angle, float ax, float ay, float az)
  {
    if(angle == 0.0f)
      return;
    float len = (float)Math.sqrt(ax * ax + ay * ay + az * az);
    float x = ax / len, y = ay / len, z = az / len;
    double rad = Math.toRadians(angle);
    float c = (float)Math.cos(rad), s = (float)Math.sin(rad), t = 1.0f - c;
    Transform r = new Transform();
    r.m[0] = t * x * x + c;     r.m[1] = t * x * y - s * z; r.m[2] = t * x * z + s * y;
    r.m[4] = t * x * y + s * z; r.m[5] = t * y * y + c;     r.m[6] = t * y * z - s * x;
    r.m[8] = t * x * z - s * y; r.m[9] = t * y * z + s * x; r.m[10] = t * z * z + c;
    postMultiply(r);
  }
}
