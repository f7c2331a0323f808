/*
 * Models one corner point of the crashed body, tested against the track in each substep. transform
 * places it in the world. move projects it along its own velocity, finds the first wall or ground
 * crossing, and records the hit time and, when the motion runs into the surface, an impulse. After
 * the caller picks the earliest point and calls stick, applyBounce and applyPosition apply the
 * stored impulse and push.
 */
package unnamed;

public class CornerCollider
{

  public boolean stuck;
  public boolean onGround;
  public Vec3 position;
  public Vec3 worldPosition;
  /**
   * Holds the impulse from resolveCollision, not a position.
   */
  public Vec3 resultPosition;
  /**
   * Holds the offset from the point back to its contact when it is already touching.
   */
  public Vec3 contactNormal;

  public CornerCollider(Vec3 vec3)
  {
    position = new Vec3(vec3);
  }

  public void transform(Matrix3 matrix3, Vec3 vec3)
  {
    worldPosition = Matrix3.transformOffset(matrix3, vec3, position);
  }

  public boolean move(BoxRigidBody body, float f, Hit hit)
  {
    stuck = false;
    onGround = false;
    contactNormal = resultPosition = new Vec3(0.0F, 0.0F, 0.0F);
    Vec3 velocity = VectorMath.crossPoint(body.linearVelocity, body.getAngularVelocity(), body.position, worldPosition);
    Vec3 target = Vec3.add(worldPosition, Vec3.scaled(velocity, f));
    VectorPair vectorpair = new VectorPair();
    if(!findCollision(target, vectorpair))
      return false;
    Vec3 toContact = Vec3.subtract(vectorpair.first, worldPosition);
    Vec3 toTarget = Vec3.subtract(target, worldPosition);
    // A contact at or behind the point along the move means the point is already touching, so its
    // time is 0.
    if(Vec3.dot(toContact, toTarget) <= 0.0F)
    {
      onGround = true;
      hit.setTime(0.0F);
      contactNormal = toContact;
    } else
    {
      // The fraction of the step needed to reach the contact: f 0.1, with the contact 1 away and
      // the target 4 away, gives 0.1·sqrt(1/16) = 0.025.
      hit.setTime(Math.min(f, f * (float)Math.sqrt(toContact.lengthSquared() / toTarget.lengthSquared())));
    }
    if(Vec3.dot(toTarget, vectorpair.second) < -0.0001F)
    {
      float factor = Math.abs(vectorpair.second.z) >= 0.05F ? 0.5F : 0.5F;
      resultPosition = body.resolveCollision(vectorpair.second, worldPosition, factor);
    } else
    {
      // Moving along or away from the surface gives no impulse, and the hit time becomes the full
      // step.
      hit.setTime(f);
    }
    return true;
  }

  public void stick()
  {
    stuck = true;
  }

  public void applyBounce(BoxRigidBody body)
  {
    if(stuck)
      body.applyImpulse(resultPosition, worldPosition);
  }

  public void applyPosition(BoxRigidBody body)
  {
    if(stuck || onGround)
      body.position.addInPlace(contactNormal);
  }

  public boolean findCollision(Vec3 vec3, VectorPair vectorpair)
  {
    CollisionWorld world = StageManager.getInstance().getStage().getCollisionWorld();
    if(world.raycast(worldPosition, vec3, vectorpair))
    {
      if(Vec3.dot(Vec3.subtract(vec3, worldPosition), vectorpair.second) < 0.0F)
        return true;
      else
        return false;
    }
    GroundHit pathpoint = new GroundHit();
    GroundHit targetPoint = new GroundHit();
    GroundHit contactPoint = new GroundHit();
    if(!world.raycast(vec3, targetPoint))
      return false;
    if(!world.raycast(worldPosition, pathpoint))
      return false;
    if(vec3.z >= targetPoint.height)
      return false;
    if(worldPosition.z < pathpoint.height)
    {
      vectorpair.second = new Vec3(pathpoint.normal);
      vectorpair.first = new Vec3(worldPosition);
      vectorpair.first.z = pathpoint.height;
      return true;
    }
    // interpolate the ground crossing between the current and the target position
    vectorpair.second = Vec3.add(pathpoint.normal, targetPoint.normal).normalize();
    float depth = -(vec3.z - targetPoint.height);
    float depth1 = worldPosition.z - pathpoint.height;
    // Finds the crossing point from the heights above and below ground: 1 above and 3 below put it
    // a quarter of the way along the move, and its z then snaps to the ground there.
    vectorpair.first = Vec3.add(Vec3.scaled(worldPosition, depth / (depth + depth1)), Vec3.scaled(vec3, depth1 / (depth + depth1)));
    if(!world.raycast(vectorpair.first, contactPoint))
      return false;
    vectorpair.first.z = contactPoint.height;
    return true;
  }

  public float distanceToGround()
  {
    CollisionWorld world = StageManager.getInstance().getStage().getCollisionWorld();
    GroundHit pathpoint = new GroundHit();
    // Off the track this reports 0, as if the point were on the ground.
    if(!world.raycast(worldPosition, pathpoint))
      return 0.0F;
    else
      return worldPosition.z - pathpoint.height;
  }
}
