/*
 * Mutable three-component float vector with two parallel styles: static methods build and return a
 * new Vec3, while set and the InPlace methods overwrite this object's fields. normalize and
 * negateInPlace also return this so calls can chain.
 */
package unnamed;

/**
* Трёхмерный вектор с плавающей запятой
*/
public class Vec3
{
  /**
  * Элементы вектора
  */
  public float x, y, z;
  
  /**
   * One shared instance with mutable fields; zero() instead returns a fresh zero vector on each
   * call.
   */
  public static Vec3 ZERO = new Vec3(0,0,0);
  
  public void set(Vec3 other)
  {
    this.x = other.x;
    this.y = other.y;
    this.z = other.z;
  }
  
  public Vec3()
  {
  }
  
  /**
   * Copies the three components, so the new vector does not follow later changes to other.
   */
  public Vec3(Vec3 other)
  {
    set(other);
  }
  
  /**
  * Создаем вектор с указанными значениями
  */
  public Vec3(float x, float y, float z)
  {
    this.x = x;
    this.y = y;
    this.z = z;
  }
  
  /**
  * Найти длину вектора
  */
  public float length()
  {
    return (float)Math.sqrt(x * x + y * y + z * z);
  }
  
  /**
  * Найти квадрат длины вектора
  */ 
  public float lengthSquared()
  {
    return x * x + y * y + z * z;
  }
  /**
  * Вычислить нормированный вектор к текущему
  */
  
  public Vec3 normalize()
  {
    // Lengths under 0.001 become the zero vector instead of dividing by a tiny number; (3, 0, 4)
    // has length 5 and becomes (0.6, 0, 0.8).
    float len = (float)Math.sqrt(x * x + y * y + z * z);
    
    if(len < .001)
    {
      x = y = z = 0;
    }
    else
    {
      x /= len;
      y /= len;
      z /= len;
    }
    return this;
  }
  
  /**
   * Same rule as normalize, but leaves v unchanged and returns a new vector.
   */
  public static Vec3 normalized(Vec3 v)
  {
    float len = (float)Math.sqrt(v.x * v.x + v.y * v.y + v.z * v.z);
    if(len < .001)
    {
      return new Vec3(0,0,0);		
    }
    else
    {
      return new Vec3(v.x / len, v.y / len, v.z / len);
    }
    
  }
  /**
  * Скалярное произведение
  */ 
  public static float dot(Vec3 a, Vec3 b)
  {
    return a.x * b.x + a.y * b.y + a.z * b.z;
  }
  
  public static Vec3 scaled(Vec3 v, float s)
  {
    return new Vec3(v.x * s, v.y * s, v.z * s);
  }
  
  /**
   * Identical to scaled with the arguments in the other order.
   */
  public static Vec3 scale(float s, Vec3 v)
  {
    return new Vec3(v.x * s, v.y * s, v.z * s);
  }
  
  public void scaleInPlace(float s)
  {
    x *= s;
    y *= s;
    z *= s;
  }
  
  /**
   * Unlike divideInPlace there is no zero check, so an s of 0 gives infinities or NaN under float
   * rules.
   */
  public static Vec3 divided(Vec3 v, float s)
  {
    return new Vec3(v.x / s, v.y / s, v.z / s);	
  }
  
  public void divideInPlace(float s)
  {
    if(s==0.0f)
    {
      throw new ArithmeticException("Divide by zero!!!");
    }
    
    x /= s;
    y /= s;
    z /= s;
  }
  
  public static Vec3 add(Vec3 v1, Vec3 v2)
  {
    return new Vec3(v1.x + v2.x, v1.y + v2.y, v1.z + v2.z);
  }
  
  public static Vec3 add(Vec3 v1, Vec3 v2, Vec3 v3)
  {
    return new Vec3(v1.x + v2.x + v3.x, v1.y + v2.y + v3.y, v1.z + v2.z + v3.z);
  }
  
  public static Vec3 add(Vec3 v1, Vec3 v2, Vec3 v3, Vec3 v4, Vec3 v5)
  {
    return new Vec3(v1.x + v2.x + v3.x + v4.x + v5.x, v1.y + v2.y + v3.y + v4.y + v5.y, v1.z + v2.z + v3.z + v4.z + v5.z);
  }
  
  public void addInPlace(Vec3 v)
  {
    x += v.x;
    y += v.y;
    z += v.z;
  }
  
  public static Vec3 subtract(Vec3 v1, Vec3 v2)
  {
    return new Vec3(v1.x - v2.x, v1.y - v2.y, v1.z - v2.z);	
  }
  
  public void subtractInPlace(Vec3 v)
  {
    x -= v.x;
    y -= v.y;
    z -= v.z;
  }
  
  public Vec3 negateInPlace()
  {
    x = -x;
    y = -y;
    z = -z;
    return this;		
  }
  
  public static Vec3 negated(Vec3 v)
  {
    return new Vec3(-v.x, -v.y, -v.z);			
  }
  
  /**
  * Векторное произведение
  */
  public static Vec3 cross(Vec3 a, Vec3 b)
  {
    // Right-handed: (1, 0, 0) crossed with (0, 1, 0) gives (0, 0, 1).
    return new Vec3(a.y * b.z - a.z * b.y, a.z * b.x - a.x * b.z, a.x * b.y - a.y * b.x );
  }
  
  public static Vec3 zero()
  {
    return new Vec3(0, 0, 0);	
  }
  
  public String toString()
  {
    // Produces text like [1.0, 2.0, 3.0] through Float.toString for each component.
    return "[" + new Float(x).toString() + ", " + new Float(y).toString() + ", " + new Float(z).toString() + "]";		
  }
  
}
