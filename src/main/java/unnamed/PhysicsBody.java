/*
 * Moves one body through a frame by continuous collision: a Body named world holds the motion, and
 * a list of SweepCollider contacts, added after reset at body-local points, is swept on each pass.
 * update applies friction and the weight, rolls the body toward level, then repeatedly finds the
 * earliest contact time, integrates up to it and resolves contacts with slides followed by
 * averaged bounces, until the step is spent or the body stops.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

public class PhysicsBody {
    public PhysicsBody() {
    }

    /**
     * The mass is kept and passed to the world. Contacts are cleared, so they must
     * be added again after every reset.
     */
    public void reset(float mass, Vec3 orthogonalWidths) {
        this.mass = mass;
        this.bounds = new Vec3(orthogonalWidths);
        this.world.setup(this.mass);
        this.contacts.removeAllElements();
    }

    public void addContact(Vec3 position) {
        this.contacts.addElement(new SweepCollider(position));
    }

    private void applyRoll(float timeStep) {
        // Rotate about the horizontal axis unless the body is already nearly level
        if (this.world.orientation.m22 > 0.95f) {
            return;
        }
        // The axis (m12, -m02, 0) is horizontal. A larger tilt gives a larger roll through
        // Easing.acos.
        Vec3 rollAxis = new Vec3(this.world.orientation.m12, -this.world.orientation.m02, 0.0f).normalize();
        rollAxis.scaleInPlace(timeStep * (Easing.acos(this.world.orientation.m22) / 1.0f));
        Matrix3 rollMatrix = new Matrix3(rollAxis);
        rollMatrix.m22 = 1.0f;
        rollMatrix.m11 = 1.0f;
        rollMatrix.m00 = 1.0f;
        rollMatrix.multiplyBy(this.world.orientation);
        this.world.orientation = rollMatrix;
    }

    public void update(float timeStep) {
        // Friction is applied first. A velocity that friction reduces to zero ends the update with
        // nothing moved.
        this.world.velocity = this.friction(this.world.velocity, 1.0f, timeStep);

        if (this.world.velocity.lengthSquared() == 0.0f) {
            return;
        }
        // The force is replaced on every call by the weight (0,0,-10·mass), the mass passed to
        // reset.
        this.world.force = new Vec3(0.0f, 0.0f, -10.0f * this.mass);

        // The weight is already stored when a non-positive step returns here.
        if (timeStep <= 0.0f) {
            return;
        }
        float eps = 0.05f;

        // Within 0.05 of half the z bound, the vertical velocity component is dropped.
        if (Math.abs(this.world.position.z - this.bounds.z / 2.0f) < eps) {
            this.world.velocity.z = 0.0f;
        }
        this.applyRoll(timeStep);
        // Each pass moves the contacts to the current pose before sweeping, so hit times are
        // measured from where the previous pass ended.
        while (timeStep > 0.0f) {
            this.notifyContacts();

            // Starting the hit at the full remaining step means only contacts inside this step can
            // shorten it.
            Hit hit = new Hit(timeStep);
            if (!this.findContact(timeStep, hit)) {
                this.world.integrate(timeStep);
                return;
            }
            float elapsedTimeStep = hit.getTime();

            this.world.integrate(elapsedTimeStep);
            // Each pass consumes at least 0.001 s even for a hit at time 0, so a 0.04 s step ends
            // after at most 40 passes.
            elapsedTimeStep = Math.max(elapsedTimeStep, 0.001f);
            timeStep -= elapsedTimeStep;

            this.resolveContacts();
            if (this.world.velocity.lengthSquared() == 0.0f) {
                return;
            }
        }
    }

    public Matrix3 getOrientation() {
        return this.world.orientation;
    }

    /**
     * getCenter and setCenter pass opposite half-height offsets, (0,0,-bounds.z/2) and
     * (0,0,+bounds.z/2), to transformOffset.
     */
    public Vec3 getCenter() {
        return Matrix3.transformOffset(this.world.orientation, this.world.position, new Vec3(0.0f, 0.0f, -this.bounds.z / 2.0f));
    }

    public void setVelocity(Vec3 speed) {
        // The lower limit 0 never changes the length; a speed of 20 along x is cut to 15.
        Vec3 impulse = VectorMath.clampLength(0.0f, 15.0f, speed);
        this.world.velocity.set(impulse);
    }

    public void setOrientation(Matrix3 theta) {
        this.world.orientation.copyFrom(theta);
    }

    public void setCenter(Vec3 position) {
        Vec3 offset = new Vec3(0.0f, 0.0f, this.bounds.z / 2.0f);
        Vec3 vector = Matrix3.transformOffset(this.world.orientation, position, offset);

        this.world.position = vector;
    }

    public void notifyContacts() {
        Enumeration e = this.contacts.elements();
        while (e.hasMoreElements()) {
            SweepCollider contact = (SweepCollider) e.nextElement();
            contact.updatePosition(this.world.orientation, this.world.position);
        }
    }

    /**
     * Returns whether any contact hits within the step and lowers currentHit to the earliest time;
     * on a tie the later contact in the list wins, and only the winner is marked resolved.
     */
    public boolean findContact(float timeStep, Hit currentHit) {
        SweepCollider currentContact = null;
        boolean contactFound = false;

        Enumeration e = this.contacts.elements();
        while (e.hasMoreElements()) {
            SweepCollider contact = (SweepCollider) e.nextElement();

            Hit hit = new Hit(0.0f);
            if (contact.moveWithCollision(this.world, timeStep, hit)) {
                contactFound = true;
                if (hit.getTime() <= currentHit.getTime()) {
                    currentContact = contact;
                }
                currentHit.setTime(Math.min(hit.getTime(), currentHit.getTime()));
            }
        }
        if (contactFound) {
            currentContact.markResolved();
        }
        return contactFound;
    }

    /**
     * All slides run before any bounce. Bounces run in order on the shared position; the net move
     * is then divided by the number of bounces that moved it, e.g. moves of 0.1 and 0.2 give 0.3/2
     * = 0.15 from the start.
     */
    public void resolveContacts() {
        Enumeration e = this.contacts.elements();
        while (e.hasMoreElements()) {
            SweepCollider contact = (SweepCollider) e.nextElement();

            contact.applySlide(this.world);
        }
        float resolvedCount = 0;
        Vec3 startPosition = new Vec3(this.world.position);

        e = this.contacts.elements();
        while (e.hasMoreElements()) {
            Vec3 oldPosition = new Vec3(this.world.position);
            SweepCollider contact = (SweepCollider) e.nextElement();
            contact.applyBounce(this.world);
            if (Vec3.subtract(oldPosition, this.world.position).lengthSquared() != 0.0f) {
                resolvedCount += 1.0f;
            }
        }
        if (resolvedCount != 0.0f) {
            Vec3 delta = Vec3.subtract(new Vec3(this.world.position), startPosition);
            delta.divideInPlace(resolvedCount);
            this.world.position = Vec3.add(startPosition, delta);
        }
    }

    /**
     * The result is velocity·(1 - elasticity·timeStep): (2,0,0) with elasticity 1 and step 0.04
     * gives (1.92,0,0). A squared speed under 0.1, or elasticity·timeStep above 1 (which would
     * flip the direction), yields zero.
     */
    public Vec3 friction(Vec3 velocity, float elasticity, float timeStep) {
        if (velocity.lengthSquared() < 0.1) {
            return new Vec3(0.0f, 0.0f, 0.0f);
        }
        Vec3 frictionDir = Vec3.negated(velocity);
        frictionDir.normalize();

        frictionDir.scaleInPlace(velocity.length() * elasticity);

        Vec3 resultVelocity = Vec3.add(velocity, Vec3.scaled(frictionDir, timeStep));
        if (Vec3.dot(resultVelocity, frictionDir) > 0.0f) {
            // we're going to make the velocity negative!
            // instead just stop!
            return new Vec3(0.0f, 0.0f, 0.0f);
        }
        return resultVelocity;
    }

    /**
     * Cleared by reset and filled by addContact.
     */
    private Vector contacts = new Vector(12);
    private Vec3 bounds;
    private float mass;
    private Body world = new Body();
}
