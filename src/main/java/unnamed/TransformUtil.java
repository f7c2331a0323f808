/*
 * Static helpers moving rotation and translation between Matrix3 and Vec3 values and M3G
 * Transformable or Transform objects, plus two unit conversions. applyRotation turns a 3x3
 * rotation matrix into a quaternion, then into the angle in degrees and the axis that
 * setOrientation takes; readTransform splits a 4x4 Transform into its 3x3 block and translation
 * column.
 */
package unnamed;

import javax.microedition.m3g.Transform;
import javax.microedition.m3g.Transformable;

/**
* Функции для работы с трансформациями и единицы измерения
* 
*/
public class TransformUtil
{
  
  public static void applyRotation(Transformable xform, Matrix3 rotate)
  {
    float trace, s = 1, max, q0, q1, q2, q3, x = 0, y = 0, z = 0;
    
    // rotation matrix -> quaternion (x, y, z, s), then axis and angle
    
    q0 = ( rotate.m00 - rotate.m11 - rotate.m22 + 1.0f);
    q1 = (-rotate.m00 + rotate.m11 - rotate.m22 + 1.0f);
    q2 = (-rotate.m00 - rotate.m11 + rotate.m22 + 1.0f);
    q3 = ( rotate.m00 + rotate.m11 + rotate.m22 + 1.0f);
    
    // Each q is four times the square of one quaternion component; taking the largest keeps trace,
    // the divisor, away from zero. For the identity matrix q3 is 4 and trace is 4, so s becomes 1
    // and x, y, z become 0.
    max = Math.max(q0, Math.max(q1, Math.max(q2, q3)));
    trace = 2f * (float)Math.sqrt(max);
    
    if(q0 == max)
    {
      x = max / trace;
      y = (rotate.m10 + rotate.m01) / trace;
      z = (rotate.m02 + rotate.m20) / trace;
      s = (rotate.m21 - rotate.m12) / trace;
    }
    else if(q1 == max)
    {
      x = (rotate.m10 + rotate.m01) / trace;
      y = max / trace;
      z = (rotate.m21 + rotate.m12) / trace;
      s = (rotate.m02 - rotate.m20) / trace;
    }
    else if(q2 == max)
    {
      x = (rotate.m02 + rotate.m20) / trace;
      y = (rotate.m21 + rotate.m12) / trace;
      z = max / trace;
      s = (rotate.m10 - rotate.m01) / trace;
    }
    else if(q3 == max)
    {
      x = (rotate.m21 - rotate.m12) / trace;
      y = (rotate.m02 - rotate.m20) / trace;
      z = (rotate.m10 - rotate.m01) / trace;
      s = max / trace;
    }
    
    // make sure w is always positive
    if(s < 0)
    {
      x = -x;
      y = -y;
      z = -z;
      s = -s;
    }
    
    float theta;
    Vec3 axis = new Vec3(0, 0, 0);
    q0 = -x;
    q1 = -y;
    q2 = -z;
    
    theta = Easing.acos(Easing.clamp(-1, 1, s));
    theta *= 2;
    
    if(Math.abs(theta) < 0.00001)
    {
      axis = new Vec3(0, 0, 1);
      theta = 0;
    }
    else
    {
      // For a unit quaternion sin(theta/2) equals the length of the vector part, so dividing by it
      // normalizes the axis.
      float scale = (float)Math.sin(theta / 2);
      axis.x = q0 / scale;
      axis.y = q1 / scale;
      axis.z = q2 / scale;
      // Flipping both the axis, through q0 to q2, and the angle yields the same rotation as theta
      // about (x, y, z).
      theta = -theta;
    }
    
    // NOTE: in degrees, not radians
    xform.setOrientation((float)(180 * theta / Math.PI), axis.x, axis.y, axis.z);
  }
  
  public static void applyTranslation(Transformable xform, Vec3 translate)
  {
    xform.setTranslation(translate.x, translate.y, translate.z);
  }
  
  public static Vec3 getTranslation(Transformable xform)
  {
    float m[] = new float[3];
    xform.getTranslation(m);
    return new Vec3(m[0], m[1], m[2]);
  }
  
  public static void readTransform(Transform xform, Matrix3 rotate, Vec3 translation)
  {
    // Transform.get fills a row-major 4x4 array, so indices 3, 7 and 11 hold the translation
    // column.
    float m[] = new float[16];
    xform.get(m);
    rotate.m00 = m[0];
    rotate.m01 = m[1];
    rotate.m02 = m[2];
    rotate.m10 = m[4];
    rotate.m11 = m[5];
    rotate.m12 = m[6];
    rotate.m20 = m[8];
    rotate.m21 = m[9];
    rotate.m22 = m[10];
    
    translation.x = m[3];
    translation.y = m[7];
    translation.z = m[11];
  }
  
  /**
   * Scales by 1000/30, so 15 gives 500: milliseconds for that many frames at 30 per second.
   */
  public static float fpsToMs(float fps)
  {
    return fps * 1000 / 30;
  }
  
  /**
   * 36 km/h gives 10 m/s.
   */
  public static float kmhToMs(float kmh)
  {
    return kmh * 1000 / 3600;
  }
  
  
  
}
