/*
 * A ramp collision shape: a floor width wide and depth long that rises along local y at the given
 * angle, walled by a far plane and two side planes. testHit gives the surface height and normal
 * under a point. sweepHit finds where a segment crosses the ramp's walls, working in local space.
 * The index or side picks one of four orientations.
 */
package unnamed;

public class RampShape extends CollisionShape
{

  public float slope;
  public Vec3 normal;
  public float width;
  public float depth;
  public float angle;
  public Plane topPlane;
  public Plane leftPlane;
  public Plane rightPlane;

  public RampShape(float width_, float depth_, float angle_)
  {
    topPlane = new Plane(new Vec3(0.0F, 1.0F, 0.0F), -depth_ / 2);
    leftPlane = new Plane(new Vec3(-1F, 0.0F, 0.0F), -width_ / 2);
    rightPlane = new Plane(new Vec3(1.0F, 0.0F, 0.0F), -width_ / 2);
    width = width_;
    depth = depth_;
    angle = angle_;
    // Math.tan takes radians. An angle of about 0.4636 gives a slope of 0.5, so a ramp of depth 4
    // rises 2 from its near edge to its far edge.
    slope = (float)Math.tan(angle);
    // The unit normal of a surface that climbs towards +y.
    normal = new Vec3(0.0F, -(float)Math.sin(angle), (float)Math.cos(angle));
  }

  public boolean testHit(Vec3 pos1, Vec3 pos2, int index, GroundHit point)
  {
    if(!CollisionShape.isOverlapping(pos1, pos2, index, width, depth))
      return false;
    float depth = pos1.x - pos2.x;
    float depth1 = pos1.y - pos2.y;
    Vec3 normal = new Vec3(this.normal);
    if(index == 1 || index == 3)
    {
      // sides 1 and 3 swap the x and y axes
      float temp = depth;
      depth1 = temp;
      temp = normal.x;
      normal.x = normal.y;
      normal.y = temp;
    }
    if(index == 1 || index == 2)
      depth1 = -depth1;
    if(index == 1)
      normal.x = -normal.x;
    if(index == 2)
      normal.y = -normal.y;
    // Height grows from 0 at the near edge y = -depth/2. With depth 4, slope 0.5 and local y 1: (1
    // + 2) * 0.5 = 1.5.
    point.height = (depth1 + this.depth / 2) * slope;
    point.normal = normal;
    return true;
  }

  public boolean sweepHit(Vec3 start, Vec3 end, Vec3 transform, int side, VectorPair result)
  {
    if(!CollisionShape.isOverlapping(start, transform, side, width, depth) && !CollisionShape.isOverlapping(end, transform, side, width, depth))
      return false;
    Vec3 localStart = TransformHelper.subtractThenRotate(start, transform, side);
    Vec3 localEnd = TransformHelper.subtractThenRotate(end, transform, side);
    // The start counts as inside when it lies within the footprint and more than 0.5 below the
    // sloped surface.
    if(Math.abs(localStart.x) <= width / 2 && Math.abs(localStart.y) <= depth / 2 && localStart.z <= (localStart.y + depth / 2) * slope - 0.5F)
    {
      // start point is inside the box: push it out through the nearest wall
      if(!(Vec3.subtract(localStart, localEnd).lengthSquared() < 1.0000000000000001E-05F));
      // The start is pushed out through the nearest of the three walls. For width 4 and x = 1.5,
      // the right wall is 0.5 away against 3.5 on the left, so it wins unless the far wall is
      // closer.
      float leftDist = localStart.x - -width / 2;
      float rightDist = width / 2 - localStart.x;
      float topDist = depth / 2 - localStart.y;
      Vec3 wallNormal = topPlane.normal;
      if(leftDist < rightDist)
      {
        if(leftDist < topDist)
          wallNormal = leftPlane.normal;
      } else
      if(rightDist < topDist)
        wallNormal = rightPlane.normal;
      localEnd = new Vec3(localStart);
      localStart.addInPlace(Vec3.scaled(wallNormal, depth));
    }
    // Tries the far wall first, then the left wall, then the right wall; the first hit fills
    // result.
    if(!hitTop(localStart, localEnd, result) && !hitPlane(leftPlane, localStart, localEnd, result) && !hitPlane(rightPlane, localStart, localEnd, result))
      return false;
    // The hit point is rotated and moved back into world space. The normal is a direction, so it
    // is only rotated.
    result.first = TransformHelper.rotateThenAdd(result.first, transform, side);
    result.second = TransformHelper.rotateCounterClockwise(result.second, side);
    return true;
  }

  public boolean hitTop(Vec3 pos1, Vec3 pos2, VectorPair result)
  {
    if(!Intersections.intersect(topPlane, pos1, pos2, result))
      return false;
    if(Math.abs(result.first.x) > width / 2)
      return false;
    // Rejects crossings above the ramp's tallest edge, depth * slope, less the same 0.5 margin.
    if(result.first.z > depth * slope - 0.5F)
      return false;
    return true;
  }

  public boolean hitPlane(Plane plane, Vec3 pos1, Vec3 pos2, VectorPair result)
  {
    if(!Intersections.intersect(plane, pos1, pos2, result))
      return false;
    if(Math.abs(result.first.y) > depth / 2)
      return false;
    if(result.first.z > (result.first.y + depth / 2) * slope - 0.5F)
      return false;
    return true;
  }
}
