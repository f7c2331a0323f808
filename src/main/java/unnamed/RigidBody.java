/*
 * Holds a rigid body's pose, linear and angular velocity and accumulated force and torque, using a
 * single scalar inverse inertia for every axis. setup resets the state for a given mass, forces
 * and torques are added through the setters, step integrates them over a time, and resolveBounce
 * and resolveSlide return a contact impulse along a normal that addImpulseAt can apply.
 */
package unnamed;

public class RigidBody {

    public RigidBody() {
        this.orientation = new Matrix3();
        this.position = new Vec3();
        this.velocity = new Vec3();
        this.angularVelocity = new Vec3();
        this.force = new Vec3();
        this.torque = new Vec3();
    }

    /**
     * The inverse inertia is that of a cube of side 1.5: inverseMass·12/(1.5²+1.5²), so mass 2
     * gives 0.5·12/4.5 ≈ 1.33. A mass of 0 makes inverseMass infinite under float division.
     */
    public void setup(float mass) {
        this.orientation.copyFrom(Matrix3.newIdentity());
        this.position.set(Vec3.zero());
        this.velocity.set(Vec3.zero());
        this.angularVelocity.set(Vec3.zero());
        this.force.set(Vec3.zero());
        this.torque.set(Vec3.zero());
        this.inverseMass = 1.0f / mass;
        float sideLength = 1.5f;
        this.inverseInertia = this.inverseMass * 12.0f / (sideLength * sideLength + sideLength * sideLength);
    }

    public void setAngularVelocity(Vec3 angularVelocity) {
        this.angularVelocity.set(angularVelocity);
    }

    public void setOrientation(Matrix3 rotation) {
        this.orientation.copyFrom(rotation);
    }

    public void setPosition(Vec3 position) {
        this.position.set(position);
    }

    public void setForce(Vec3 force) {
        this.force.set(force);
    }

    public void setTorque(Vec3 torque) {
        this.torque.set(torque);
    }

    public void addForce(Vec3 force) {
        this.force.addInPlace(force);
    }

    /**
     * A force applied away from the position also adds the torque (point - position) × force.
     */
    public void addForceAt(Vec3 force, Vec3 point) {
        this.force.addInPlace(force);
        this.torque.addInPlace(Vec3.cross(Vec3.subtract(point, this.position), force));
    }

    /**
     * Impulses change the velocities at once, unlike forces, which wait for step.
     */
    public void addImpulseAt(Vec3 impulse, Vec3 point) {
        this.velocity.addInPlace(Vec3.scale(this.inverseMass, impulse));
        this.angularVelocity.addInPlace(Vec3.scale(this.inverseInertia, Vec3.cross(Vec3.subtract(point, this.position), impulse)));
    }

    /**
     * Force and torque are not cleared here, so they keep acting on later steps until replaced.
     */
    public void step(float dt) {
        if (dt == 0.0f) {
            return;
        }
        if (this.debug) {
            String str = "StSt/i-1 (" + new Float(dt) + "):";
            String buf = str + "\n";
            String buf2 = buf + "l: " + this.velocity.toString() + "\n";
            String buf3 = buf2 + "a: " + this.angularVelocity.toString() + "\n";
            String buf4 = buf3 + "f: " + this.force.toString() + "\n";
            String buf5 = buf4 + "t: " + this.torque.toString() + "\n";
            String buf6 = buf5 + "c: " + this.position.toString() + "\n";
            String buf7 = buf6 + "0: " + this.orientation.getColumn(0).toString() + "\n";
            String buf8 = buf7 + "1: " + this.orientation.getColumn(1).toString() + "\n";
            buf8 = buf8 + "2: " + this.orientation.getColumn(2).toString() + "\n";
        }

        // Both changes are computed from the values before this step: dv = force·inverseMass·dt
        // and dω = torque·inverseInertia·dt.
        Vec3 resultVelocity = Vec3.scaled(this.force, this.inverseMass * dt);
        Vec3 resultAngularAcceleration = Vec3.scaled(this.torque, this.inverseInertia * dt);

        this.velocity.addInPlace(resultVelocity);

        // The rotation vector uses ω·dt plus half the change, which is the mean of old and new ω
        // times dt.
        Vec3 resultRotation = Vec3.add(Vec3.scaled(this.angularVelocity, dt), Vec3.scaled(resultAngularAcceleration, dt / 2.0f));
        Matrix3 resultRotationMatrix = new Matrix3(resultRotation);
        Matrix3 rightRotation = Matrix3.multiply(resultRotationMatrix, this.orientation);
        // Orientation becomes orientation + R·orientation, with R built from the rotation vector;
        // the sum is stored as is.
        Matrix3 finalRotation = Matrix3.add(this.orientation, rightRotation);
        Matrix3 old = this.orientation;
        this.orientation = finalRotation;
        // velocity is already updated here, so position moves by v_new·dt + dv·dt/2; starting at
        // rest with force (0,0,-10), inverseMass 1 and dt 0.04 gives dv z = -0.4 and a move of
        // -0.016 - 0.008 = -0.024.
        this.position.addInPlace(Vec3.add(Vec3.scaled(this.velocity, dt), Vec3.scaled(resultVelocity, dt / 2.0f)));

        this.angularVelocity.addInPlace(resultAngularAcceleration);

        // With debug on, orientation entries above 1.2 or columns shorter than 0.8 trigger
        // building a description of the step.
        if (this.debug && (Math.abs(this.orientation.m00) > 1.2 || Math.abs(this.orientation.m01) > 1.2
                || Math.abs(this.orientation.m02) > 1.2 || Math.abs(this.orientation.m10) > 1.2
                || Math.abs(this.orientation.m11) > 1.2 || Math.abs(this.orientation.m12) > 1.2
                || Math.abs(this.orientation.m20) > 1.2 || Math.abs(this.orientation.m21) > 1.2
                || Math.abs(this.orientation.m22) > 1.2 || this.orientation.getColumn(0).length() < 0.8
                || this.orientation.getColumn(1).length() < 0.8 || this.orientation.getColumn(2).length() < 0.8)) {
            String str = "StSt/i+1:";
            String buf = str + "\n";
            String buf2 = buf + "l: " + this.velocity.toString() + "\n";
            String buf3 = buf2 + "a: " + this.angularVelocity.toString() + "\n";
            String buf4 = buf3 + "f: " + this.force.toString() + "\n";
            String buf5 = buf4 + "t: " + this.torque.toString() + "\n";
            String buf6 = buf5 + "c: " + this.position.toString() + "\n\n";
            String buf7 = buf6 + "0: " + this.orientation.getColumn(0).toString() + "\n";
            String buf8 = buf7 + "1: " + this.orientation.getColumn(1).toString() + "\n";
            buf8 = buf8 + "2: " + this.orientation.getColumn(2).toString() + "\n";
            String buf9 = buf8;
            buf9 = buf9 + "\nresultRotation:\n";
            buf9 = buf9 + resultRotation.toString() + "\n";
            buf9 = buf9 + "\nresultRotationMatrix:\n";
            buf9 = buf9 + "0: " + resultRotationMatrix.getColumn(0).toString() + "\n";
            buf9 = buf9 + "1: " + resultRotationMatrix.getColumn(1).toString() + "\n";
            buf9 = buf9 + "2: " + resultRotationMatrix.getColumn(2).toString() + "\n";
            String buf10 = buf9;
            buf10 = buf10 + "\nrightRotation:\n";
            buf10 = buf10 + "0: " + rightRotation.getColumn(0).toString() + "\n";
            buf10 = buf10 + "1: " + rightRotation.getColumn(1).toString() + "\n";
            buf10 = buf10 + "2: " + rightRotation.getColumn(2).toString() + "\n";
            String buf11 = buf10;
            buf11 = buf11 + "\nfinalRotation:\n";
            buf11 = buf11 + "0: " + finalRotation.getColumn(0).toString() + "\n";
            buf11 = buf11 + "1: " + finalRotation.getColumn(1).toString() + "\n";
            buf11 = buf11 + "2: " + finalRotation.getColumn(2).toString() + "\n";
            float term1 = resultRotationMatrix.m10 * old.m01;
            float term2 = resultRotationMatrix.m11 * old.m11;
            float term3 = resultRotationMatrix.m12 * old.m21;
            buf11 = buf11 + "\nmega test: " + new Float(term1 + term2 + term3).toString() + "\n";
            buf11 = buf11 + new Float(term1).toString() + " " + new Float(term2).toString() + " " + new Float(term3).toString() + "\n\n";
        }
    }

    /**
     * Returns j·normal with j = -(1+w)(v·n) / (inverseMass + n·((inverseInertia·(l×n))×l)), where
     * v is the contact point's velocity and l its offset from the position. Example: v=(0,0,-2),
     * n=(0,0,1), l along n and inverseMass 1 give 3.4/1, so (0,0,3.4).
     */
    public Vec3 resolveBounce(Vec3 normal, Vec3 point) {
        float w = 0.7f;

        Vec3 l = Vec3.subtract(point, this.position);
        Vec3 v = Vec3.add(this.velocity, Vec3.cross(this.angularVelocity, l));
        // Below a contact speed of 0.1 the restitution drops to 0, so slow contacts do not bounce.
        if (v.length() < 0.1f) {
            w = 0f;
        }

        float numerator = -(1.0f + w) * Vec3.dot(v, normal);
        float denominator = this.inverseMass + Vec3.dot(normal, Vec3.cross(Vec3.scale(this.inverseInertia, Vec3.cross(l, normal)), l));

        Vec3 newImpulse;
        // A near-zero denominator yields a zero impulse instead of dividing.
        if (Math.abs(denominator) > 0.001f) {
            newImpulse = Vec3.scale(numerator / denominator, normal);
        } else {
            newImpulse = new Vec3(0.0f, 0.0f, 0.0f);
        }
        return newImpulse;
    }

    /**
     * Same impulse as resolveBounce, but always with w = 0.7 whatever the contact speed.
     */
    public Vec3 resolveSlide(Vec3 normal, Vec3 point) {
        float w = 0.7f;

        Vec3 l = Vec3.subtract(point, this.position);
        Vec3 v = Vec3.add(this.velocity, Vec3.cross(this.angularVelocity, l));
        float numerator = -(1.0f + w) * Vec3.dot(v, normal);
        float denominator = this.inverseMass + Vec3.dot(normal, Vec3.cross(Vec3.scale(this.inverseInertia, Vec3.cross(l, normal)), l));

        Vec3 newImpulse;
        if (Math.abs(denominator) > 0.001f) {
            newImpulse = Vec3.scale(numerator / denominator, normal);
        } else {
            newImpulse = new Vec3(0.0f, 0.0f, 0.0f);
        }
        return newImpulse;
    }

    /**
     * Recovers the mass given to setup, up to float rounding.
     */
    public float getMass() {
        return 1.0f / this.inverseMass;
    }

    private boolean debug = false;
    public Matrix3 orientation;
    public Vec3 position;
    public Vec3 velocity;
    public Vec3 angularVelocity;
    public float inverseMass;
    public float inverseInertia;
    public Vec3 force;
    public Vec3 torque;
}
