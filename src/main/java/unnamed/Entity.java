/*
 * Holds one object's position, velocity, acceleration, mass and radius with kind, level and group
 * integers, plus growable lists of attached ContactInfo drawables and Attachment lights.
 */
package unnamed;

import java.util.Vector;

public class Entity {
  public int kind;

  public int level;
  public int group;
  public Vec3 position;
  public Vec3 velocity;
  public Vec3 acceleration;
  public float mass;
  public float radius;

  public Vector drawables = new Vector(20);
  public Vector lights = new Vector(4);

  public void addDrawable(ContactInfo mesh)

  {
    drawables.addElement(mesh);
  }

  public void addLight(Attachment light)

  {
    lights.addElement(light);
  }

 

  public Entity() {
  }

  /**
   * Keeps the caller's Vec3 references, not copies, so they are shared; the no-argument
   * constructor leaves them null.
   */
  public Entity(int kind, int level, int group, Vec3 position, Vec3 velocity,
                Vec3 acceleration, float mass, float radius) {
    this.kind = kind;

    this.position = position;
    this.velocity = velocity;
    this.level = level;
    this.group = group;
    this.acceleration = acceleration;
    this.mass = mass;
    this.radius = radius;
  }

 
}
