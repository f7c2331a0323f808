/*
 * Simulates a rigid-body vehicle with two ground probes on the current stage. Input flags and
 * steering targets are set by the press, release and turn methods. register sets mass and engine
 * power and subscribes handle to stage events; initialize then places the body at the stored track
 * event or at the stage spawn event, and step advances one tick. Each step clears forces, updates
 * steer angle and wobble, and places the wheel poses, then runs a predicted-impact check that can
 * end the run through markFinished, followed by wheel bounce impulses and a four-point sweep.
 * After re-probing the wheels it sums load, lateral, drive, brake and traction forces per wheel,
 * integrates the body, lifts it out of the ground, rebuilds its orientation columns and publishes
 * position, with body, wheels and flags as state shared by these methods.
 */
package unnamed;

public class Car implements Handler {
    /**
     * Integrated by step; the force, impulse and contact methods read and change its fields
     * directly.
     */
    public RigidBody body = new RigidBody();
    /**
     * Set by markFinished; while it is true and started is false, updateSteerAngle eases
     * steerAngle back to zero instead of following input.
     */
    public boolean finished;
    /**
     * Set by spawnAt and cleared by resetSteering and initialize; it gates updateSteering and
     * switches drive, traction and steer-angle logic to their started branches.
     */
    public boolean started;
    public boolean throttle;
    public boolean braking;
    public boolean steerLeft;
    public boolean steerRight;
    /**
     * Local-axis spin rates set by beginTurn and endTurn; updateSteering sums both, scales them by
     * dt and applies them only while the right wheel touches.
     */
    public Vec3 leftSteerTarget = new Vec3(0, 0, 0);
    public Vec3 rightSteerTarget = new Vec3(0, 0, 0);
    /**
     * Drive force scale derived in resetState (about 1323.9 with its constants);
     * computeDriveInputs multiplies it by a direction or a speed falloff.
     */
    public float enginePower;
    /**
     * Rotation fed to the left wheel pose in updateWheels; updateSteerAngle keeps it within a
     * speed-dependent limit.
     */
    public float steerAngle;
    /**
     * Signed value in [-1, 1] computed by updateWobble and exposed by getWobble.
     */
    public float wobble;
    public WheelSet wheels = new WheelSet();
    public Trail leftTrail = new Trail();
    public Trail rightTrail = new Trail();
    public boolean leftTouching;
    public boolean rightTouching;
    /**
     * Event whose pose initialize uses; null after resetState, then replaced by the spawn event on
     * demand, and updated by handle for event types 1, 5 and 8.
     */
    public Event track;
    /**
     * Vertical lift that updateSteering derives from tilt and that step adds to the body position
     * when it publishes position.
     */
    public Vec3 bodyOffset = new Vec3(0, 0, 0);
    /**
     * Published position: the body position plus bodyOffset, rebuilt at the end of each step.
     */
    public Vec3 position = new Vec3(0, 0, 0);
    /**
     * Set by activate and cleared by resetState; in computeDriveInputs it blocks the started push
     * and throttle, and brakes toward zero forward speed.
     */
    public boolean reset;
    /**
     * Set by disable; it makes isCollidingAhead skip its raycasts, though not its upside-down
     * check.
     */
    public boolean disabled;

    // Chassis frame plus the two wheel poses, refreshed every step.
    public class WheelSet {
        public float dt;
        public Pose frame = new Pose();
        public WheelState left = new WheelState();
        public WheelState right = new WheelState();
    }

    /**
     * One wheel: its pose from updateWheels and its probe results from updateWheel.
     */
    public class WheelState {
        public Pose pose = new Pose();
        public WheelContact probe = new WheelContact(Car.this);
    }

    /**
     * Puts the car in reset mode with steering targets and input flags cleared and started turned
     * off, so computeDriveInputs uses its reset braking.
     */
    public void activate() {
        this.reset = true;
        this.resetSteering();
        this.clearFlags();
    }

    /**
     * Returns the body's matrix object itself, so a caller that modifies it changes the car's
     * orientation.
     */
    public Matrix3 getOrientation() {
        return body.orientation;
    }

    /**
     * After initialize this is the body's position object itself; after each step it is a separate
     * sum that includes bodyOffset.
     */
    public Vec3 getPosition() {
        return this.position;
    }

    public Vec3 getVelocity() {
        return body.velocity;
    }

    public Vec3 getAngularVelocity() {
        return body.angularVelocity;
    }

    /**
     * Moves a started car onto a spawn event while keeping some motion: orientation and position
     * come from the event, speed is kept up to 10 along the new heading, and a fixed spin is set.
     */
    public void spawnAt(Event spawn) {
        this.bodyOffset = new Vec3(0, 0, 0);
        this.leftSteerTarget = new Vec3(0, 0, 0);
        this.rightSteerTarget = new Vec3(0, 0, 0);
        this.started = true;
        Vec3 forward = new Vec3(body.orientation.getColumn(1));
        forward.z = 0.0f;
        forward.normalize();
        
        body.orientation.copyFrom(spawn.getOrientation());
        // Example: speed 25 becomes 10 along column 1 of the new orientation; speed 4 stays 4 but
        // changes direction.
        body.velocity = Vec3.scaled(body.orientation.getColumn(1), Math.min(10f, body.velocity.length()));
        
        body.position.set(spawn.getPosition());
        
        // A fixed spin about the body's local x axis, rotated into world axes by the new
        // orientation before it is set.
        Vec3 impulse = new Vec3(5.340708f, 0.0f, 0.0f);
        Vec3 worldImpulse = Matrix3.transform(body.orientation, impulse);
        
        this.body.setAngularVelocity(worldImpulse);
        
        this.bodyOffset = new Vec3(0, 0, 0);
        this.steerAngle = 0.0f;
    }

    /**
     * Leaves the car unstarted with no steering targets, lift or input flags; activate and
     * markFinished both rely on it.
     */
    public void resetSteering() {
        this.bodyOffset = new Vec3(0, 0, 0);
        this.leftSteerTarget = new Vec3(0, 0, 0);
        this.rightSteerTarget = new Vec3(0, 0, 0);
        this.started = false;
        this.clearFlags();
    }

    public void clearFlags() {
        this.throttle = false;
        this.braking = false;
        this.steerLeft = false;
        this.steerRight = false;
    }

    /**
     * Ends the run; step calls it whenever a stop check returns true and then returns at once,
     * before any forces are applied or the body is integrated.
     */
    public void markFinished() {
        if (this.started) {
            this.resetSteering();
        }
        this.finished = true;
        this.steerAngle = 0.0f;
        this.wobble = 0.0f;
        this.clearFlags();
    }

    public void initialize() {
        // Falls back to the stage's spawn event when no track event is stored, as after
        // resetState.
        if (this.track == null) {
            this.track = StageManager.getInstance().getStage().getSpawnEvent();
        }
        // Tells the stage manager about the chosen event before the body is placed on it.
        StageManager.getInstance().handleMove(this.track);
        this.leftTrail.clear();
        this.rightTrail.clear();
        this.disabled = false;
        this.finished = false;
        this.started = false;
        this.clearFlags();
        this.leftSteerTarget = new Vec3(Vec3.zero());
        this.rightSteerTarget = new Vec3(Vec3.zero());
        this.steerAngle = 0.0f;
        this.wobble = 0.0f;
        // Both wheels count as touching until the next updateWheels recomputes this from probe
        // heights.
        this.leftTouching = true;
        this.rightTouching = true;
        this.bodyOffset = new Vec3(Vec3.zero());
        this.body.velocity = new Vec3(Vec3.zero());
        this.body.angularVelocity = new Vec3(Vec3.zero());
        this.body.setForce(Vec3.zero());
        this.body.setTorque(Vec3.zero());
        this.body.setPosition(this.track.getPosition());
        this.body.setOrientation(this.track.getOrientation());
        // At this point position and body.position refer to one object; step later replaces
        // position with a fresh sum.
        this.position = this.body.position;
    }

    public boolean isLeftTouching() {
        return this.leftTouching;
    }

    public boolean isRightTouching() {
        return this.rightTouching;
    }

    public Vec3 getLeftContactPoint() {
        return this.wheels.left.probe.contactPoint;
    }

    public Vec3 getRightContactPoint() {
        return this.wheels.right.probe.contactPoint;
    }

    public boolean isFinished() {
        return this.finished;
    }

    public boolean isRunning() {
        return this.started;
    }

    /**
     * Applies steering spin and the tilt-based lift, and does nothing unless started; step runs it
     * after the second contact update.
     */
    public void updateSteering(float dt) {
        if (!this.started) {
            return;
        }

        Vec3 steer;
        // Steering input counts only while the right wheel touches; otherwise steer is zero.
        if (this.rightTouching) {
            steer = Vec3.scaled(Vec3.add(this.leftSteerTarget, this.rightSteerTarget), dt);
        } else {
            steer = new Vec3(0, 0, 0);
        }

        // tilt is acos of m22: 0 when m22 is 1, and it rises as m22 drops.
        float tilt = Easing.acos(this.body.orientation.m22);
        // The transposed orientation maps the world angular velocity into body axes, so
        // localAngular.x is the spin about local x.
        Vec3 localAngular = Matrix3.transform(Matrix3.transposed(this.body.orientation), this.body.angularVelocity);

        Vec3 worldSteer;
        // With no steering input, a negative spin about local x is cut by 40% each call; e.g.
        // local x -5 gets +2, leaving -3. A positive spin falls into the else branch with zero
        // steer and is left alone.
        if (steer.lengthSquared() == 0.0f && localAngular.x < 0.0f) {
            Vec3 correction = new Vec3(-localAngular.x * 0.4f, 0.0f, 0.0f);
            worldSteer = Matrix3.transform(this.body.orientation, correction);
        } else {
            worldSteer = Matrix3.transform(this.body.orientation, steer);
            // Steering weakens with tilt: factor 1 at tilt 0, 0.6 at half of 1.5707964, and 0.2 at
            // 1.5707964.
            worldSteer.scaleInPlace(1.0f - 0.8f * (tilt / 1.5707964f));
        }

        // Adds to the current angular velocity rather than replacing it.
        Vec3 steerImpulse = Vec3.add(this.body.angularVelocity, worldSteer);
        this.body.setAngularVelocity(steerImpulse);

        // Lift grows with tilt: 0 at tilt 0, and 0.5 when cos(tilt) is 0.
        this.bodyOffset = new Vec3(0.0f, 0.0f, 0.5f * (1.0f - (float) Math.cos(tilt)));
    }

    /**
     * Left and right targets have opposite x, so holding both cancels in updateSteering's sum.
     */
    public void beginTurnLeft() {
        this.leftSteerTarget = new Vec3(18.849556f, 0.0f, 0.0f);
    }

    public void endTurnLeft() {
        this.leftSteerTarget = new Vec3(0, 0, 0);
    }

    public void beginTurnRight() {
        this.rightSteerTarget = new Vec3(-18.849556f, 0.0f, 0.0f);
    }

    public void endTurnRight() {
        this.rightSteerTarget = new Vec3(0, 0, 0);
    }

    public void pressGas() {
        this.throttle = true;
    }

    public void releaseGas() {
        this.throttle = false;
    }

    public void pressBrake() {
        this.braking = true;
    }

    public void releaseBrake() {
        this.braking = false;
    }

    /**
     * steerLeft and steerRight drive updateSteerAngle, separate from the beginTurn targets that
     * updateSteering uses.
     */
    public void pressLeft() {
        this.steerLeft = true;
    }

    public void releaseLeft() {
        this.steerLeft = false;
    }

    public void pressRight() {
        this.steerRight = true;
    }

    public void releaseRight() {
        this.steerRight = false;
    }

    /**
     * One simulation tick; forces are zeroed first so that addForce accumulates only this tick's
     * contributions.
     */
    public void step(float dt) {
        this.body.setForce(Vec3.zero());
        this.body.setTorque(Vec3.zero());

        // Steer angle goes before updateWheels because the left wheel pose is built from it;
        // wobble then uses the new angle.
        this.updateSteerAngle(dt);
        this.updateWobble();
        // This first placement sets the touching flags from probe heights left by the previous
        // tick's updateContacts.
        this.updateWheels(dt);

        // Any stop check returning true ends the run and skips the force pass and integration.
        if (this.isCollidingAhead(dt)) {
            this.markFinished();
            return;
        }

        this.updateContacts();
        if (this.applyAxleLoad()) {
            this.markFinished();
            return;
        }
        if (this.checkGroundContacts(dt)) {
            this.markFinished();
            return;
        }

        // Re-places and re-probes the wheels after the impulses and position shifts above, so the
        // force pass sees current contacts.
        this.updateWheels(dt);
        this.updateContacts();
        this.updateSteering(dt);

        Vec3 leftLoad = new Vec3();
        Vec3 rightLoad = new Vec3();
        this.computeWheelLoads(leftLoad, rightLoad);

        Vec3 leftLateral = this.computeLateralForce(this.wheels.left, leftLoad);
        Vec3 rightLateral = this.computeLateralForce(this.wheels.right, rightLoad);

        Vec3 leftBase = this.zeroForce(this.wheels.left);
        Vec3 rightBase = this.zeroForce(this.wheels.right);

        Vec3 leftDrive = new Vec3();
        Vec3 rightDrive = new Vec3();
        this.computeDriveInputs(leftDrive, rightDrive);

        // Each wheel's combined load, lateral and drive force is what the brake and traction
        // methods test for static grip.
        Vec3 leftForce = Vec3.add(leftLoad, leftLateral, leftDrive);
        Vec3 rightForce = Vec3.add(rightLoad, rightLateral, rightDrive);

        Vec3 leftBrake = this.computeBrakeForce(this.wheels.left, leftForce);
        Vec3 rightBrake = this.computeBrakeForce(this.wheels.right, rightForce);

        Vec3 leftTraction = this.computeTractionForce(this.wheels.left, leftForce);
        Vec3 rightTraction = this.computeTractionForce(this.wheels.right, rightForce);

        Vec3 leftExtra = this.zeroVector();
        Vec3 rightExtra = this.zeroVector();

        // Lateral forces are not applied themselves and enter only through leftForce and
        // rightForce; totalLoad acts at the body through addForce, while the per-wheel sums act at
        // the contact points and so also turn the body.
        Vec3 totalLoad = Vec3.add(leftLoad, rightLoad);
        leftTraction = Vec3.add(leftBase, leftTraction, leftBrake, leftExtra, leftDrive);
        rightTraction = Vec3.add(rightBase, rightTraction, rightBrake, rightExtra, rightDrive);

        this.body.addForce(totalLoad);
        this.body.addForceAt(leftTraction, this.wheels.left.probe.contactPoint);
        this.body.addForceAt(rightTraction, this.wheels.right.probe.contactPoint);

        // Height correction and stabilize run after integration; keepAboveGround uses probe
        // heights taken before this step.
        this.body.step(dt);
        this.keepAboveGround();
        this.stabilize();

        this.leftTrail.update(dt);
        this.rightTrail.update(dt);

        this.updateCameraTarget();
        // Builds a new vector each step, so position stops sharing the body's position object.
        this.position = Vec3.add(this.body.position, this.bodyOffset);
    }

    public float getSteerAngle() {
        return this.steerAngle;
    }

    public float getWobble() {
        return this.wobble;
    }

    /**
     * Resets mass, engine power and pose, then subscribes this car to stage events; it returns
     * true unconditionally.
     */
    public boolean register() {
        this.resetState();
        StageManager.getInstance().addListener(this);
        return true;
    }

    public void unregister() {
        StageManager.getInstance().removeListener(this);
    }

    /**
     * Predicts where local points at y 1.25 and -1.25 travel in dt and returns true on a hard wall
     * or ground hit, after which step finishes the run.
     */
    public boolean isCollidingAhead(float dt) {
        CollisionWorld world = StageManager.getInstance().getStage().getCollisionWorld();
        // Checked before disabled, so a car with m22 below -0.17 reports a hit even when disabled.
        if (body.orientation.m22 < -0.17f) {
            return true;
        }
        if (this.disabled) {
            return false;
        }
        Vec3[] samples = new Vec3[] {
                new Vec3(0.0f, 1.25f, 0.0f),
                new Vec3(0.0f, -1.25f, 0.0f)
        };
        GroundHit hit = new GroundHit();
        VectorPair wallHit = new VectorPair();
        int i = 0;
        while (i < samples.length) {
            Vec3 localPoint = samples[i++];
            Vec3 point = Pose.transformPoint(this.wheels.frame, localPoint);
            // The predicted next point is this point plus the velocity times dt.
            Vec3 localVelocity = VectorMath.crossPoint(
                    this.body.velocity,
                    this.body.angularVelocity,
                    this.body.position,
                    point);
            
            Vec3 next = Vec3.add(point, Vec3.scaled(localVelocity, dt));
            
            // A swept wall hit is tested against the hit normal; only when there is no swept hit
            // does the vertical probe test whether the next point ends below ground.
            if (world.raycast(point, next, wallHit)) {
                if (this.isSlipping(localVelocity, wallHit.second)) {
                    return true;
                }
            } else if (world.raycast(next, hit) && next.z < hit.height && this.isSlipping(localVelocity, hit.normal)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds the chassis frame from the body and places the wheels at local y 1 and -1; only the
     * left pose turns by steerAngle, and the right shares the frame's matrix object.
     */
    public void updateWheels(float dt) {
        this.wheels.dt = dt;
        this.wheels.frame.transform = new Matrix3(this.body.orientation);
        this.wheels.frame.offset = new Vec3(this.body.position);
        this.wheels.left.pose.transform = Matrix3.multiply(this.wheels.frame.transform,
                new Matrix3(0.0f, 0.0f, this.steerAngle));
        this.wheels.left.pose.offset = Pose.transformPoint(this.wheels.frame, new Vec3(0.0f, 1.0f, 0.0f));
        this.wheels.right.pose.transform = this.wheels.frame.transform;
        this.wheels.right.pose.offset = Pose.transformPoint(this.wheels.frame, new Vec3(0.0f, -1.0f, 0.0f));
        // Touching means a probe height under 0.1; the heights come from the last updateContacts,
        // not from this placement.
        this.leftTouching = this.wheels.left.probe.height < 0.1f;
        this.rightTouching = this.wheels.right.probe.height < 0.1f;
    }

    public void updateContacts() {
        this.updateWheel(this.wheels.left.probe, this.wheels.left);
        this.updateWheel(this.wheels.right.probe, this.wheels.right);
    }

    /**
     * Fills one probe at the wheel pose origin with the world contact point, its velocity, the
     * signed ground height and the ground normal.
     */
    public void updateWheel(WheelContact contact, WheelState state) {
        CollisionWorld world = StageManager.getInstance().getStage().getCollisionWorld();
        contact.contactPoint = Pose.transformPoint(state.pose, new Vec3(0.0f, 0.0f, -0.0f));
        contact.pointVelocity = VectorMath.crossPoint(
                this.body.velocity,
                this.body.angularVelocity,
                this.body.position,
                contact.contactPoint);
        contact.height = this.getGroundHeight(contact.contactPoint);
        contact.normal = world.getGroundNormal(contact.contactPoint);
    }

    /**
     * A bounce occurs only when the contact is below ground and moving into it along the normal;
     * otherwise the result is zero.
     */
    public Vec3 getWheelForce(WheelState wheel) {
        if (wheel.probe.height >= 0.0f
                || Vec3.dot(wheel.probe.pointVelocity, wheel.probe.normal) >= 0.0f) {
            return new Vec3(0.0f, 0.0f, 0.0f);
        }
        return this.body.resolveBounce(wheel.probe.normal, wheel.probe.contactPoint);
    }

    /**
     * Applies each wheel's bounce impulse halfway between the body position and the contact point,
     * and logs its component along frame column 2 into that side's trail. Returns false.
     */
    public boolean applyAxleLoad() {
        Vec3 leftForce = this.getWheelForce(this.wheels.left);
        Vec3 rightForce = this.getWheelForce(this.wheels.right);
        float half = 0.5f;
        // Example: a contact 1 unit from the body position gets its impulse applied 0.5 away,
        // giving a shorter lever than the contact itself.
        Vec3 leftArm = Vec3.subtract(this.wheels.left.probe.contactPoint, this.body.position);
        leftArm.scaleInPlace(half);
        Vec3 rightArm = Vec3.subtract(this.wheels.right.probe.contactPoint, this.body.position);
        rightArm.scaleInPlace(half);

        this.body.addImpulseAt(leftForce, Vec3.add(this.body.position, leftArm));
        this.body.addImpulseAt(rightForce, Vec3.add(this.body.position, rightArm));
        this.leftTrail.add(Vec3.dot(leftForce, this.wheels.frame.transform.getColumn(2)));
        this.rightTrail.add(Vec3.dot(rightForce, this.wheels.frame.transform.getColumn(2)));
        return false;
    }

    /**
     * Sweeps from start to end and returns zero without a hit; it also writes a position
     * correction into normal as a side result.
     */
    public Vec3 resolveCollision(Vec3 start, Vec3 end, Vec3 normal) {
        CollisionWorld world = StageManager.getInstance().getStage().getCollisionWorld();
        VectorPair hit = new VectorPair();
        if (!world.raycast(start, end, hit)) {
            return new Vec3(0.0f, 0.0f, 0.0f);
        }

        // normal becomes the offset from start to the hit point only when that offset does not
        // point along the travel direction; otherwise it is zeroed.
        if (Vec3.dot(Vec3.subtract(hit.first, start), Vec3.subtract(end, start)) <= 0.0f) {
            normal.set(Vec3.subtract(hit.first, start));
        } else {
            normal.set(new Vec3(0.0f, 0.0f, 0.0f));
        }

        // No impulse unless the travel points into the surface normal beyond a small tolerance.
        if (Vec3.dot(Vec3.subtract(end, start), hit.second) >= -0.00001f) {
            return new Vec3(0.0f, 0.0f, 0.0f);
        }

        return this.body.resolveSlide(hit.second, start);
    }

    /**
     * Sweeps four local points through dt, shares each impulse found among the points that hit,
     * then shifts the position by every correction from resolveCollision. Returns false.
     */
    public boolean checkGroundContacts(float dt) {
        Vec3[] points = new Vec3[] {
                new Vec3(0.0f, 1.25f, 0.0f),
                new Vec3(0.0f, -1.25f, 0.0f),
                new Vec3(0.5f, 0.875f, 0.0f),
                new Vec3(-0.5f, 0.875f, 0.0f)
        };
        Vec3[] worldPoints = new Vec3[] { null, null, null, null };
        Vec3[] next = new Vec3[] { null, null, null, null };
        Vec3[] impulses = new Vec3[] { null, null, null, null };
        Vec3[] normals = new Vec3[] { new Vec3(), new Vec3(), new Vec3(), new Vec3() };

        int contacts = 0;
        int i = 0;
        while (i < points.length) {
            worldPoints[i] = Pose.transformPoint(this.wheels.frame, points[i]);
            Vec3 velocity = VectorMath.crossPoint(
                    this.body.velocity,
                    this.body.angularVelocity,
                    this.body.position,
                    worldPoints[i]);
            
            next[i] = Vec3.add(worldPoints[i], Vec3.scaled(velocity, dt));
            impulses[i] = this.resolveCollision(worldPoints[i], next[i], normals[i]);
            if (impulses[i].lengthSquared() != 0.0f) {
                contacts++;
            }
            i++;
        }

        if (contacts != 0) {
            i = 0;
            while (i < points.length) {
                // Example: with two hits, each impulse is halved; zero impulses stay zero.
                Vec3 share = Vec3.divided(impulses[i], contacts);
                this.body.addImpulseAt(share, worldPoints[i]);
                i++;
            }
        }

        // All four corrections are added, so several hits stack their shifts.
        for (int j = 0; j < 4; j++) {
            this.body.position.addInPlace(normals[j]);
        }
        return false;
    }

    /**
     * Splits a weight of 9.8 times mass between the wheels: half each when both or neither touch,
     * and all of it on a single touching wheel.
     */
    public void computeWheelLoads(Vec3 leftLoad, Vec3 rightLoad) {
        float leftWeight = 0.5f;
        float rightWeight = 0.5f;
        float gravity = 9.8f;
        float mass = this.body.getMass();
        // Example with mass 150: both touching gives 735 down on each; left alone touching gives
        // 1470 on the left and 0 on the right.
        if (this.wheels.left.probe.height < 0.1f && this.wheels.right.probe.height < 0.1f) {
            leftLoad.set(new Vec3(0.0f, 0.0f, -gravity * leftWeight * mass));
            rightLoad.set(new Vec3(0.0f, 0.0f, -gravity * rightWeight * mass));
            return;
        }
        if (this.wheels.left.probe.height < 0.1f) {
            leftLoad.set(new Vec3(0.0f, 0.0f, -gravity * mass));
            rightLoad.set(new Vec3(0.0f, 0.0f, 0.0f));
            return;
        }
        if (this.wheels.right.probe.height < 0.1f) {
            leftLoad.set(new Vec3(0.0f, 0.0f, 0.0f));
            rightLoad.set(new Vec3(0.0f, 0.0f, -gravity * mass));
            return;
        }
        leftLoad.set(new Vec3(0.0f, 0.0f, -gravity * mass * 0.5f));
        rightLoad.set(new Vec3(0.0f, 0.0f, -gravity * mass * 0.5f));
    }

    /**
     * An airborne wheel (height over 0.1) gets none; otherwise the result is the negated
     * projection of the load onto the ground normal.
     */
    public Vec3 computeLateralForce(WheelState wheel, Vec3 load) {
        if (wheel.probe.height > 0.1f) {
            return new Vec3(0.0f, 0.0f, 0.0f);
        }
        return VectorMath.project(load, wheel.probe.normal).negateInPlace();
    }

    public Vec3 zeroForce(WheelState wheel) {
        return new Vec3(0.0f, 0.0f, 0.0f);
    }

    /**
     * Returns zero while started or airborne. Otherwise it resists motion along wheel column 1: a
     * static push when that velocity is near zero, and a velocity-proportional push when it is
     * not.
     */
    public Vec3 computeTractionForce(WheelState wheel, Vec3 load) {
        if (this.started) {
            return new Vec3(0.0f, 0.0f, 0.0f);
        }
        if (wheel.probe.height > 0.1f) {
            return new Vec3(0.0f, 0.0f, 0.0f);
        }

        Vec3 axis = wheel.pose.transform.getColumn(1);
        // Static case: the force opposes the load along the axis and is capped at half the weight
        // (735 for mass 150), unless the load there is tiny or points against the point velocity.
        if (Math.abs(Vec3.dot(wheel.probe.pointVelocity, axis)) < 0.0001f) {
            Vec3 slip = VectorMath.project(load, axis);
            if (slip.lengthSquared() < 0.001f || Vec3.dot(slip, wheel.probe.pointVelocity) < 0.0f) {
                return new Vec3(0.0f, 0.0f, 0.0f);
            }
            Vec3 brake = Vec3.negated(slip);
            brake.normalize();
            return Vec3.scaled(brake, Math.min(9.8f * this.body.getMass() / 2.0f, slip.length()));
        }

        // Kinetic case: the force is 10 times the sliding speed along the axis and opposite to it;
        // e.g. 2 m/s gives 20.
        Vec3 drift = VectorMath.project(wheel.probe.pointVelocity, axis);
        float grip = drift.length() * 10.0f;
        if (grip < 0.001f) {
            return new Vec3(0.0f, 0.0f, 0.0f);
        }
        Vec3 correction = Vec3.negated(drift);
        correction.normalize();
        return Vec3.scaled(correction, grip);
    }

    /**
     * Follows the same scheme as computeTractionForce, on the ground-plane axis formed by crossing
     * wheel column 1 with the normal, with a gain of 1000 when sliding and no started check.
     */
    public Vec3 computeBrakeForce(WheelState wheel, Vec3 load) {
        if (wheel.probe.height > 0.1f) {
            return new Vec3(0.0f, 0.0f, 0.0f);
        }

        Vec3 cross = Vec3.cross(wheel.pose.transform.getColumn(1), wheel.probe.normal);
        cross.normalize();
        if (Math.abs(Vec3.dot(wheel.probe.pointVelocity, cross)) < 0.0001f) {
            Vec3 slip = VectorMath.project(load, cross);
            if (slip.lengthSquared() < 0.001f || Vec3.dot(slip, wheel.probe.pointVelocity) < 0.0f) {
                return new Vec3(0.0f, 0.0f, 0.0f);
            }
            Vec3 brake = Vec3.negated(slip);
            brake.normalize();
            return Vec3.scaled(brake, Math.min(9.8f * this.body.getMass() / 2.0f, slip.length()));
        }

        Vec3 correction = VectorMath.project(wheel.probe.pointVelocity, cross);
        // Example: a 0.5 m/s sideways slide gives 500 against it.
        float grip = correction.length() * 1000.0f;
        Vec3 force = Vec3.negated(correction);
        force.normalize();
        return Vec3.scaled(force, grip);
    }

    public Vec3 zeroVector() {
        return new Vec3(0.0f, 0.0f, 0.0f);
    }

    /**
     * Fills per-wheel drive forces; in each branch leftDrive is either set to zero or scaled by 0.
     */
    public void computeDriveInputs(Vec3 leftDrive, Vec3 rightDrive) {

        // When started and not reset, the car is pushed along the flattened column 1 with
        // enginePower*(1-ratio)^2; e.g. speed 7.5 gives ratio 0.5 and a quarter of enginePower,
        // and speed 15 or more gives none.
        if (this.started && !this.reset) {
            Vec3 forward = this.body.orientation.getColumn(1);
            forward.z = 0.0f;
            forward.normalize();
            float topSpeed = 15.0f;
            float speed = Math.min(topSpeed, this.body.velocity.length());
            float ratio = speed / topSpeed;
            float power = this.enginePower * (1.0f - ratio) * (1.0f - ratio);
            Vec3 forward2 = Vec3.scaled(forward, power);
            if (this.wheels.right.probe.height > 0.1f) {
                rightDrive.set(new Vec3(0.0f, 0.0f, 0.0f));
            } else {
                rightDrive.set(forward2);
            }
            leftDrive.set(new Vec3(0.0f, 0.0f, 0.0f));
            return;
        }

        // When the right wheel is on the ground and the two pedals are not both held, the drive
        // acts along the normal crossed with frame column 0.
        if (!(this.wheels.right.probe.height > 0.1f) && (!this.braking || !this.throttle)) {
            Vec3 drive = Vec3.cross(this.wheels.right.probe.normal, this.wheels.frame.transform.getColumn(0));
            drive.normalize();
            float dir = 0.0f;
            // Braking or reset pushes backward at full power while moving along drive; once
            // stopped or reversing, reset gives 0 and braking a fiftieth (about 26.5 with the
            // resetState power).
            if (this.braking || this.reset) {
                dir = -this.enginePower;
                if (Vec3.dot(drive, this.body.velocity) <= 0.0f) {
                    if (this.reset) {
                        dir = 0.0f;
                    } else {
                        dir /= 50.0f;
                    }
                }
            }
            // Throttle replaces the braking direction unless reset is set.
            if (this.throttle && !this.reset) {
                dir = this.enginePower;
            }
            float leftScale = 0.0f;
            float rightScale = 1.0f;
            leftDrive.set(Vec3.scaled(drive, dir * leftScale));
            rightDrive.set(Vec3.scaled(drive, dir * rightScale));
            return;
        }
        leftDrive.set(new Vec3(0.0f, 0.0f, 0.0f));
        rightDrive.set(new Vec3(0.0f, 0.0f, 0.0f));
    }

    /**
     * Keeps column 1's direction, makes column 0 horizontal and rebuilds column 2 so its z keeps
     * its sign; this is skipped when column 1's z exceeds 0.94 in size.
     */
    public void stabilize() {
        if (Math.abs(this.body.orientation.getColumn(1).z) > 0.94) {
            return;
        }

        // Example: column 1 (0,1,0) with a positive column 2 z gives right (1,0,0), forward
        // (0,0,1) and up (0,1,0), the identity.
        Vec3 right = Vec3.scaled(Vec3.cross(this.body.orientation.getColumn(1), new Vec3(0.0f, 0.0f, 1.0f)),
                Easing.sign(this.body.orientation.getColumn(2).z));
        right.normalize();

        Vec3 forward = Vec3.cross(right, this.body.orientation.getColumn(1));
        forward.normalize();

        Vec3 up = Vec3.cross(forward, right);
        up.normalize();

        Vec3 oldOrigin = Matrix3.transformOffset(this.body.orientation, this.body.position, new Vec3(0.0f, 0.0f, 0.0f));
        
        this.body.orientation.setColumn(0, right);
        this.body.orientation.setColumn(1, up);
        this.body.orientation.setColumn(2, forward);
        
        Vec3 newOrigin = Matrix3.transformOffset(this.body.orientation, this.body.position, new Vec3(0.0f, 0.0f, 0.0f));
        // Shifts the position by the change in the transformed origin, so rebuilding the columns
        // doesn't make the body jump.
        this.body.position.subtractInPlace(Vec3.subtract(newOrigin, oldOrigin));
    }

    /**
     * Raises the body by the depth of the lower probe, with ties picking the left; e.g. height
     * -0.2 lifts the body by 0.2.
     */
    public void keepAboveGround() {
        WheelState lowest = this.wheels.right.probe.height < this.wheels.left.probe.height
                ? this.wheels.right : this.wheels.left;

        if (lowest.probe.height < 0.0f) {
            this.body.position.addInPlace(new Vec3(0.0f, 0.0f, 0.0f - lowest.probe.height));
        }
    }

    /**
     * When started the angle is forced to 0; when finished it eases toward 0 by at most
     * 3.926991*dt per call; otherwise input moves it within a speed-dependent limit.
     */
    public void updateSteerAngle(float dt) {
        if (this.started) {
            this.steerAngle = 0.0f;
            return;
        }

        if (this.finished) {
            float angle = -Easing.clamp(0.0f, Math.abs(this.steerAngle), 3.926991f * dt) * Easing.sign(this.steerAngle);
            this.steerAngle += angle;
            return;
        }

        float steerDelta = 0.0f;
        float maxSteer = 0.7853982f;
        float limit = 0.3926991f;
        float step = 0.19634955f;
        float maxSpeed = TransformUtil.kmhToMs(60.0f);
        float normalizedLimit = maxSpeed * maxSpeed;
        float speed = this.body.velocity.lengthSquared();
        // Above 60 km/h the limit shrinks with speed squared, so twice that speed gives a quarter
        // of the limit.
        if (speed > normalizedLimit) {
            limit *= normalizedLimit / speed;
        }

        float minSpeed = TransformUtil.kmhToMs(7.0f);
        // Input moves the angle only above 7 km/h; below that, a held key keeps the current angle.
        if (speed > minSpeed * minSpeed) {
            float phase;
            if (this.steerLeft) {
                // phase is 1 at angle 0 and 0 at plus or minus limit, so turning slows to nothing
                // near the limit; when both keys are held, right wins.
                phase = ((float) Math.cos(this.steerAngle / limit * Math.PI) + 1.0f) * 0.5f;
                steerDelta = step * phase * phase * dt;
            }
            if (this.steerRight) {
                phase = ((float) Math.cos(this.steerAngle / limit * Math.PI) + 1.0f) * 0.5f;
                steerDelta = -step * phase * phase * dt;
            }
        }

        // With no key held, the angle snaps to 0 in one call.
        if (!this.steerLeft && !this.steerRight) {
            steerDelta = -this.steerAngle;
        }

        this.steerAngle = Easing.clamp(-limit, limit, this.steerAngle + steerDelta);
    }

    /**
     * Example: speed 10 with sin(steerAngle) 0.2 gives 0.4 before smoothing, and the sign follows
     * steerAngle.
     */
    public void updateWobble() {
        this.wobble = Easing.smooth(Easing.clamp(-1.0f, 1.0f,
                Math.abs(this.body.velocity.length() * (float) Math.sin(this.steerAngle) / 5.0f)))
                * Easing.sign(this.steerAngle);
    }

    /**
     * Without a ground hit the height is point.z itself; otherwise it is the signed gap to the hit
     * ground, sized by projecting the vertical gap onto the ground normal.
     */
    public float getGroundHeight(Vec3 point) {
        CollisionWorld world = StageManager.getInstance().getStage().getCollisionWorld();
        GroundHit wall = new GroundHit();
        if (!world.raycast(point, wall)) {
            return point.z;
        }
        return VectorMath.project(new Vec3(0.0f, 0.0f, point.z - wall.height), wall.normal).length()
                * Easing.sign(point.z - wall.height);
    }

    /**
     * Normals with |z| under 0.01 count as walls, where speed above 3 along the normal is
     * slipping. For other normals the result is true when motion into an upward normal exceeds 10;
     * e.g. normal (0,0,1) with z velocity -12.
     */
    public boolean isSlipping(Vec3 velocity, Vec3 normal) {
        float horizontal = velocity.x * normal.x + velocity.y * normal.y;
        float vertical = velocity.z * normal.z;
        if (Math.abs(normal.z) < 0.01) {
            return Math.abs(-horizontal) > 3.0f;
        }
        return -vertical > 10.0f;
    }

    /**
     * Reports the body position, not the offset position.
     */
    public void updateCameraTarget() {
        StageManager.getInstance().updatePosition(this.body.position);
    }

    /**
     * Type 8 stops effects and then falls through to store the event as track, like types 1 and 5;
     * type 6 forwards input.
     */
    public void handle(Event event) {
        switch (event.getType()) {
            case 8:
                GameLoop.getInstance().getBike().stopEffects();
            case 1:
            case 5:
                this.track = event;
                break;
            case 6:
                GameLoop.getInstance().getBike().handleInput(event);
                break;
        }
    }

    public void resetCar() {
        this.resetState();
    }

    public void onStart() {
    }

    public void disable() {
        this.disabled = true;
    }

    /**
     * enginePower is 50*735.499 divided by 100 scaled by 1000/3600 (about 27.78), roughly 1323.9;
     * track is cleared so that initialize fetches the spawn event.
     */
    private void resetState() {
        float carMass = 150.0f;
        float maxPower = 50.0f;
        float top = 100.0f;
        float cruise = top * 1000.0f / 3600.0f;
        this.throttle = false;
        this.braking = false;
        this.enginePower = (float) (maxPower * 735.499) / cruise;
        this.body.setup(carMass);
        this.steerAngle = 0.0f;
        this.wobble = 0.0f;
        this.reset = false;
        this.disabled = false;
        this.body.position = new Vec3(0.0f, -60.0f, 1.0f);
        this.body.orientation = new Matrix3(Matrix3.newIdentity());
        this.track = null;
    }
}
