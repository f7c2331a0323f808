/*
 * Simulates a rigid box. setMassProperties resets the body and stores its inverse mass and the
 * inverse of its body-space inertia tensor. applyImpulse and setAngularVelocity change its
 * momentum, integrate advances position and orientation by one step, and resolveCollision computes
 * a contact impulse. Angular velocity is derived from angular momentum through the world-space
 * inverse inertia and is cached until a method marks the state dirty.
 */
package unnamed;

public class BoxRigidBody {
	public Matrix3 orientation;
	public Vec3 position;
	public Vec3 linearVelocity;
	public Vec3 angularMomentum;
	public float inverseMass;
	/**
	 * Holds the inverse of the body-space inertia tensor; writeWorldInertia rotates it into world
	 * space, and copyWorldInertia inverts that back to the world inertia.
	 */
	public Matrix3 inertia;
	public Vec3 acceleration;
	/**
	 * Set by every method that changes momentum or orientation; writes made straight to the public
	 * fields are not seen by getAngularVelocity until one of them runs.
	 */
	private boolean dirty;
	public Vec3 angularVelocity;
	private Vec3 cachedAngularVelocity;
	
	public BoxRigidBody() {
		orientation = new Matrix3();
		position = new Vec3();
		linearVelocity = new Vec3();
		angularMomentum = new Vec3();
		inertia = new Matrix3();
		acceleration = new Vec3();
		dirty = true;
		angularVelocity = new Vec3();
		cachedAngularVelocity = new Vec3();
	}
	
	public void setMassProperties(float mass, Vec3 size) {
		// Reset state
		orientation.copyFrom(Matrix3.newIdentity());
		position.set(Vec3.zero());
		linearVelocity.set(Vec3.zero());
		angularMomentum.set(Vec3.zero());
		inverseMass = 0.0f;
		inertia.copyFrom(Matrix3.newZero());
		acceleration.set(Vec3.zero());
		angularVelocity.set(Vec3.zero());
		
		// Compute constants
		inverseMass = 1.0f / mass;
		Matrix3 m = computeInertia(mass, size);
		Matrix3.invert(inertia, m);
		
		dirty = true;
	}
	
	private Matrix3 computeInertia(float mass, Vec3 size) {
		Matrix3 it = new Matrix3(Matrix3.newZero());
		// A box's diagonal inertia: mass 12 and size (1, 2, 3) give 13, 10 and 5.
		it.m00 = mass * (size.y * size.y + size.z * size.z) / 12.0f;
		it.m11 = mass * (size.x * size.x + size.z * size.z) / 12.0f;
		it.m22 = mass * (size.x * size.x + size.y * size.y) / 12.0f;
		return it;
	}
	
	private Matrix3 transformInertia(Matrix3 tensor) {
		return Matrix3.multiply(Matrix3.multiply(orientation, tensor), Matrix3.transposed(orientation));
	}
	
	private void writeWorldInertia(Matrix3 tensor) {
		Matrix3 worldInertia = transformInertia(inertia);
		tensor.copyFrom(worldInertia);
	}
	
	private void copyWorldInertia(Matrix3 tensor) {
		Matrix3 worldInertia = new Matrix3();
		writeWorldInertia(worldInertia);
		Matrix3.invert(tensor, worldInertia);
	}
	
	public void setAngularVelocity(Vec3 angularVelocity) {
		Matrix3 it = new Matrix3();
		copyWorldInertia(it);
		Vec3 du = Matrix3.transform(it, angularVelocity);
		// Stores angular momentum L = I·ω in world space; the velocity itself is recomputed from
		// it on demand.
		angularMomentum = du;
		dirty = true;
	}
	
	public Vec3 getAngularVelocity() {
		if (dirty) {
			dirty = false;
			
			Matrix3 inertiaWorldInverse = new Matrix3();
			writeWorldInertia(inertiaWorldInverse);
			cachedAngularVelocity = Matrix3.transform(inertiaWorldInverse, angularMomentum);
		}
		return cachedAngularVelocity;
	}
	
	public void applyImpulse(Vec3 impulse, Vec3 point) {
		Vec3 linear = Vec3.scale(inverseMass, impulse);
		linearVelocity.addInPlace(linear);
		Vec3 pointDelta = Vec3.subtract(point, position);
		// The angular impulse is the lever arm from the body's position crossed with the impulse.
		Vec3 torque = Vec3.cross(pointDelta, impulse);
		angularMomentum.addInPlace(torque);
		dirty = true;
	}
	
	public void integrate(float firstSubstep) {
		// A zero step changes nothing and leaves the cache valid; BodyGeometry passes zero when a
		// contact is already touching.
		if (firstSubstep == 0.0f) {
			return;
		}
		
		Matrix3 skewSymmetric = new Matrix3(getAngularVelocity());
		
		Vec3 t1 = Vec3.scaled(linearVelocity, firstSubstep);
		// Acceleration is scaled by inverseMass, so it holds a force: x += v·dt + (F/m)·dt²/2. For
		// example, v 2, F/m -10 and dt 0.1 move the body 0.2 - 0.05 = 0.15.
		Vec3 t2 = Vec3.scaled(acceleration, inverseMass * firstSubstep * firstSubstep / 2.0f);
		position.addInPlace(Vec3.add(t1, t2));
		
		linearVelocity.addInPlace(Vec3.scaled(acceleration, inverseMass * firstSubstep));

		Matrix3 temp = Matrix3.multiply(skewSymmetric, orientation);
		temp = Matrix3.scale(temp, firstSubstep);
		// First-order rotation update R += dt·W·R, with W built from the angular velocity; this
		// drifts away from a pure rotation, hence the orthonormalize below.
		orientation.addTo(temp);
		
		angularMomentum.addInPlace(Vec3.scaled(angularVelocity, firstSubstep));
		
		orthonormalize(orientation);
		dirty = true;
	}
	
	/**
	 * normal is the contact normal n. j = -(1+e)(v·n) / (inverseMass + n·((I⁻¹(r×n))×r)). For
	 * example, with e = 0.5, v·n = -2, inverseMass 1 and no rotation term, j = 3. Returns j·n.
	 */
	public Vec3 resolveCollision(Vec3 normal, Vec3 point, float restitution) {
		BoxRigidBody second = this;
		Matrix3 worldInverseInertia = new Matrix3();
		second.writeWorldInertia(worldInverseInertia);
		
		Vec3 arm = Vec3.subtract(point, second.position);
		Vec3 armCrossNormal = Vec3.cross(arm, normal);
		Vec3 spinPerImpulse = Matrix3.transform(worldInverseInertia, armCrossNormal);
		// The numerator uses the velocity of the contact point itself, which crossPoint combines
		// from the linear and angular motion.
		float num = -(1.0f + restitution) * Vec3.dot(VectorMath.crossPoint(linearVelocity, getAngularVelocity(), position, point), normal);
		float denom = second.inverseMass + Vec3.dot(normal, Vec3.cross(spinPerImpulse, arm));
		float j = num / denom;
		
		return Vec3.scale(j, normal);
	}
	
	private static void orthonormalize(Matrix3 matrix) {
		// Builds three perpendicular unit axes from rows 0 and 1 and writes them back as rows.
		Vec3 xAxis = matrix.getRow(0);
		xAxis.normalize();
		Vec3 zAxis = Vec3.cross(xAxis, matrix.getRow(1));
		zAxis.normalize();
		Vec3 yAxis = Vec3.cross(zAxis, xAxis);
		matrix.setRow(0, xAxis);
		matrix.setRow(1, yAxis);
		matrix.setRow(2, zAxis);
	}
}
