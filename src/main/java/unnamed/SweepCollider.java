/*
 * Collision probe fixed to a body. updatePosition must run first, since it places the probe's
 * local offset in world space. moveWithCollision then sweeps that point along the body's velocity
 * through the stage's collision world with findContact. It records a hit time, a grounded flag, a
 * correction and a slide impulse. applySlide and applyBounce apply those results to the body, and
 * the slide only happens after markResolved.
 */
package unnamed;

public class SweepCollider
{
	public Vec3    hitPoint;
	public Vec3    slideVelocity;
	public boolean grounded;
	public boolean  resolved;
	/**
	 * Offset in the body's frame; position is its world location, set only by updatePosition.
	 */
	public Vec3    start;
	public Vec3    position;

	public SweepCollider(Vec3 position)
	{
		this.start = new Vec3(position);
	}

	public void updatePosition(Matrix3 bodyOrientation, Vec3 bodyPosition)
	{
		this.position = Matrix3.transformOffset(bodyOrientation, bodyPosition, this.start);
	}

	public boolean moveWithCollision(Body body, float delta, Hit hit)
	{
		this.resolved          = false;
		this.grounded   = false;
		// Clears results from the previous call so a miss leaves zero corrections.
		this.hitPoint = this.slideVelocity = new Vec3(0.0F, 0.0F, 0.0F);

		Vec3       velocity  = body.velocity;
		Vec3       desiredPos = Vec3.add(this.position, Vec3.scaled(velocity, delta));
		VectorPair collisionPoint  = new VectorPair();

		if (!findContact(desiredPos, collisionPoint))
			return false;
		else
		{
			Vec3  diff  = Vec3.subtract  (collisionPoint.first, this.position);
			Vec3  dist = Vec3.subtract  (desiredPos, this.position);

			// A contact at or behind the start means the probe is already touching, so the hit
			// time is zero and the body will be moved by the gap.
			if (Vec3.dot(diff, dist) <= 0.0F)
			{
				this.grounded   = true;
				hit.setTime(0.0F);
				this.hitPoint = diff;
			}
			else
			{
				// Time scales with the fraction of the step reached; a contact 1 unit away on a
				// 4-unit step with delta 0.02 gives 0.005.
				hit.setTime(Math.min(delta, delta * (float) Math.sqrt(diff.lengthSquared() / dist.lengthSquared())));
			}

			// A slide impulse is only made when the step heads into the surface normal.
			if (Vec3.dot(dist, collisionPoint.second) < -0.0001F)
			{
				float additional;

				if (Math.abs(collisionPoint.second.z) < 0.05F)
					additional = 0.95F;
				else
					additional = 0.1F;

				this.slideVelocity = body.bounceImpulse(collisionPoint.second, 0.0F);
			}
			else
			{
				// Moving along or away from the surface does not shorten the step.
				hit.setTime(delta);
			}

			return true;
		}
	}

	public void markResolved()
	{
		this.resolved = true;
	}

	public void applySlide(Body body)
	{
		if (this.resolved)
			body.applyImpulse(this.slideVelocity);
	}

	public void applyBounce(Body body)
	{
		// A grounded contact moves the body even if markResolved was never called.
		if (this.resolved || this.grounded)
			body.position.addInPlace(this.hitPoint);
	}

	public boolean findContact(Vec3 to, VectorPair vectorPair)
	{
		CollisionWorld collision   = StageManager.getInstance().getStage().getCollisionWorld();
		
		// A direct hit counts only when the step heads against the surface normal.
		if (collision.raycast(this.position, to, vectorPair))
		{
			if (Vec3.dot(Vec3.subtract(to, this.position), vectorPair.second) < 0.0F)
				return true;
			else
				return false;
		}
		else
		{
			GroundHit from;
			GroundHit targetGround;
			GroundHit position;

			position = new GroundHit();
			targetGround   = new GroundHit();
			from   = new GroundHit();

			// Probes the ground under both ends; a missing ground, or a target at or above ground
			// height, means no contact.
			if (!collision.raycast(to, targetGround))
				return false;
			else if (!collision.raycast(this.position, position))
				return false;
			else if (to.z >= targetGround.height)
				return false;
			else if (this.position.z < position.height)
			{
				// Start already below ground: the contact is the start point raised to ground
				// height, with that ground's normal.
				vectorPair.second = new Vec3(position.normal);
				vectorPair.first = new Vec3(this.position);
				vectorPair.first.z = position.height;
				return true;
			}
			else
			{
				// Interpolate the crossing point between start and target by their heights over the ground
				vectorPair.second = Vec3.add(position.normal, targetGround.normal).normalize();
				// yDist is how far the target is below its ground, and distance is how far the
				// start is above its ground; with 1 and 2 the point lies two thirds of the way to
				// the target.
				float yDist   = -(to.z - targetGround.height);
				float distance     = this.position.z - position.height;
				vectorPair.first = Vec3.add (Vec3.scaled(this.position, yDist / (yDist + distance)), Vec3.scaled(to, distance / (yDist + distance)));
				
				if (!collision.raycast(vectorPair.first, from))
					return false;
				else
				{
					// Snaps the crossing point onto the ground found under it.
					vectorPair.first.z = from.height;
					return true;
				}
			}
		}
	}
}
