package unnamed;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The crashed bike's free body: a BoxRigidBody with one CornerCollider per corner point, stepped the
 * way PhysicsBody steps its SweepColliders.
 */
public class BodyGeometry {
	private BoxRigidBody body = new BoxRigidBody();
	private Vector points = new Vector(4);
	private float mass;
	private Vec3 size = new Vec3();

	/**
	 * Clears the points, so they must be added again afterwards.
	 */
	public void configure(float mass, Vec3 size) {
		this.mass = mass;
		this.size.set(size);
		this.body.setMassProperties(mass, size);
		this.points.removeAllElements();
	}

	public void addPoint(Vec3 point) {
		this.points.addElement(new CornerCollider(point));
	}

	/**
	 * Back to rest at the origin; the points are kept.
	 */
	public void reset() {
		this.body.setMassProperties(this.mass, this.size);
	}

	public void clear() {
		this.body.linearVelocity.set(Vec3.zero());
		this.body.setAngularVelocity(Vec3.zero());
	}

	public void setOrientation(Matrix3 orientation) {
		this.body.orientation.copyFrom(orientation);
	}

	public void setPosition(Vec3 position) {
		this.body.position.set(position);
	}

	/**
	 * angularVelocity is turned into angular momentum with the current orientation, so call
	 * setOrientation first.
	 */
	public void setMotion(Vec3 velocity, Vec3 angularVelocity) {
		this.body.linearVelocity.set(velocity);
		this.body.setAngularVelocity(angularVelocity);
	}

	public Vec3 getPosition() {
		return this.body.position;
	}

	public Vec3 getVelocity() {
		return this.body.linearVelocity;
	}

	public Matrix3 getTransform() {
		return this.body.orientation;
	}

	/**
	 * A slow body (squared speeds under 0.1) with a point on the ground stops dead. Otherwise
	 * motion is damped by dt, gravity (10) applies, and the step runs up to each earliest contact,
	 * which is resolved before the rest of the step.
	 */
	public void advance(float dt) {
		boolean grounded = false;
		Enumeration e = this.points.elements();
		while (e.hasMoreElements()) {
			CornerCollider point = (CornerCollider) e.nextElement();
			point.transform(this.body.orientation, this.body.position);
			grounded = grounded || point.distanceToGround() < 0.1f;
		}
		if (grounded && this.body.linearVelocity.lengthSquared() < 0.1f && this.body.getAngularVelocity().lengthSquared() < 0.1f) {
			this.clear();
			return;
		}
		this.body.linearVelocity.scaleInPlace(1.0f - dt);
		this.body.setAngularVelocity(Vec3.scaled(this.body.getAngularVelocity(), 1.0f - dt));
		// integrate scales acceleration by the inverse mass, so it holds the weight.
		this.body.acceleration.set(new Vec3(0.0f, 0.0f, -10.0f * this.mass));

		while (dt > 0.0f) {
			e = this.points.elements();
			while (e.hasMoreElements()) {
				((CornerCollider) e.nextElement()).transform(this.body.orientation, this.body.position);
			}

			CornerCollider first = null;
			Hit earliest = new Hit(dt);
			e = this.points.elements();
			while (e.hasMoreElements()) {
				CornerCollider point = (CornerCollider) e.nextElement();
				Hit hit = new Hit(0.0f);
				if (point.move(this.body, dt, hit) && hit.getTime() <= earliest.getTime()) {
					first = point;
					earliest.setTime(hit.getTime());
				}
			}
			if (first == null) {
				this.body.integrate(dt);
				return;
			}
			this.body.integrate(earliest.getTime());
			dt -= Math.max(earliest.getTime(), 0.001f);

			first.stick();
			e = this.points.elements();
			while (e.hasMoreElements()) {
				((CornerCollider) e.nextElement()).applyBounce(this.body);
			}
			// The position moves by the average of the points' pushes.
			Vec3 start = new Vec3(this.body.position);
			int count = 0;
			e = this.points.elements();
			while (e.hasMoreElements()) {
				Vec3 old = new Vec3(this.body.position);
				((CornerCollider) e.nextElement()).applyPosition(this.body);
				if (Vec3.subtract(old, this.body.position).lengthSquared() != 0.0f) {
					count++;
				}
			}
			if (count != 0) {
				this.body.position.set(Vec3.add(start, Vec3.divided(Vec3.subtract(this.body.position, start), count)));
			}
		}
	}
}
