/*
 * Holds an int kind, a Vec3 point and an int index; the empty constructor leaves point null.
 */
package unnamed;

public class ContactInfo
{

  public int kind;
  public Vec3 point;
  public int index;

  public ContactInfo()
  {
  }

  public ContactInfo(int i, Vec3 vec3, int j)
  {
    kind = i;
    point = vec3;
    index = j;
  }
}
