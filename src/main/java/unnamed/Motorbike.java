/*
 * Drives one bike in two phases. Before spawn, simulate steps the Car each frame. In the frame the
 * car reports isFinished, spawn copies the car's orientation, position and velocities into
 * bodyGeom and wheelGeom, starts the effects and tells every listener. From the next call on,
 * those two geometries are advanced instead. syncEffects sends whichever pose is active to the
 * SceneController after each step and on reset. tryStart builds both geometries, registers the
 * physics and loads the effects, and stopBike unloads and unregisters them.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

/**
 * crashed is false while the Car simulation drives the bike. It turns true at spawn, when bodyGeom
 * and wheelGeom take over. Driver input and contact queries depend on this split.
 */
public class Motorbike {

    public boolean crashed;
    public boolean sleeping = false;
    public Car physics = new Car();
    public BodyGeometry bodyGeom = new BodyGeometry();
    public PhysicsBody wheelGeom = new PhysicsBody();
    public SceneController effects = new SceneController();
    public GameLoop game;
    /**
     * CrashListener objects in the order added. Vector.addElement keeps duplicates, so a listener
     * added twice is called twice per spawn.
     */
    public Vector listeners = new Vector();

    /**
     * Multiplies by 3600/1000 = 3.6, turning a per-second speed in metres into kilometres per
     * hour; 10 gives 36.
     */
    public static float toKmh(float speed) {
        return speed * 3600.0f / 1000.0f;
    }

    public Motorbike(GameLoop game) {
        this.game = game;
    }

    public void addListener(CrashListener listener) {
        listeners.addElement(listener);
    }

    public void removeListener(CrashListener listener) {
        listeners.removeElement(listener);
    }

    public void updatePhysics() {
        physics.activate();
    }

    public boolean isCrashed() {
        return crashed;
    }

    public void resetInput() {
        physics.disable();
    }

    public void handleInput(Event event) {
        physics.spawnAt(event);
        effects.onShow();
    }

    public void stopEffects() {
        effects.onHide();
        physics.resetSteering();
    }

    public void spawn() {
        // Set before the handover and the notification, so listeners calling isCrashed already get
        // true.
        crashed = true;
        Vec3 velocity = new Vec3(physics.getVelocity());
        Vec3 angularVelocity = new Vec3(physics.getAngularVelocity());
        bodyGeom.setOrientation(physics.getOrientation());
        bodyGeom.setPosition(physics.getPosition());
        bodyGeom.setMotion(velocity, angularVelocity);
        wheelGeom.setOrientation(physics.getOrientation());
        wheelGeom.setCenter(physics.getPosition());
        // The offsets are zero, so the wheel geometry leaves with exactly the car's velocity.
        Vec3 velocityOffset = Vec3.zero();
        Vec3 angularVelocityOffset = Vec3.zero();
        Vec3 offsetVelocity = Vec3.add(velocity, velocityOffset);
        Vec3 offsetAngularVelocity = Vec3.add(angularVelocity, angularVelocityOffset);
        wheelGeom.setVelocity(offsetVelocity);
        effects.start();
        // Runs last, after both geometries are posed and the effects started.
        notifyListeners();
    }

    public void notifyListeners() {
        Enumeration e = listeners.elements();
        while (e.hasMoreElements()) {
            CrashListener listener = (CrashListener) e.nextElement();
            listener.onCrash(this);
        }
    }

    public void reset() {
        // Clearing the flag sends simulate back to stepping the car. The closing syncEffects puts
        // the effects on the car's pose at once, not on the last crash pose.
        crashed = false;
        physics.initialize();
        effects.finishRun();
        syncEffects();
    }

    /**
     * Returns false at the first step that fails, and the steps after it are skipped. Body and
     * wheel geometry are rebuilt on every call before anything is registered.
     */
    public boolean tryStart() {
        buildBody();
        buildWheels();
        effects.setListener(this);
        crashed = false;
        if (!physics.register()) {
            return false;
        }
        if (!effects.load()) {
            return false;
        }
        return true;
    }

    public void simulate(float dt) {
        if (!crashed) {
            physics.step(dt);
            if (physics.isFinished()) {
                // Only the frame in which the car finishes spawns. The geometries first advance on
                // the next call.
                spawn();
            }
        } else {
            bodyGeom.advance(dt);
            wheelGeom.update(dt);
        }
        syncEffects();
    }

    private void syncEffects() {
        if (crashed) {
            effects.updatePose(bodyGeom.getPosition(), bodyGeom.getVelocity());
            effects.updateCarTransform(wheelGeom.getOrientation(), wheelGeom.getCenter());
        } else {
            // Signed ground speed: z is zeroed so vertical motion does not count. Column 1 of the
            // orientation serves as the forward axis. For velocity (3, 4, 9) the length is 5,
            // multiplied by the sign of the forward dot product.
            Vec3 vel = new Vec3(physics.getVelocity());
            vel.z = 0.0f;
            float forwardSpeed = Vec3.dot(vel, physics.getOrientation().getColumn(1));
            float direction = Easing.signOrZero(forwardSpeed);
            float speed = vel.length() * direction;
            effects.setAnimationSpeed(speed);
            effects.updateSpeed(physics.getSteerAngle());
            effects.steer(physics.getWobble());
            effects.updateCameraRig(physics.getOrientation(), physics.getPosition());
        }
    }

    public void resetBody() {
        physics.resetCar();
        bodyGeom.reset();
        reset();
    }

    public void freeze() {
        bodyGeom.clear();
        physics.onStart();
    }

    public void stopBike() {
        effects.unload();
        physics.unregister();
    }

    public void buildBody() {
        float mass = 150.0f;
        // Mass 150. The four points sit at x = ±0.01, y = ±1.25 (half of 2.5) and z = ±0.65 (0.5
        // plus half the 0.3 spine).
        Vec3 halfExtents = new Vec3(0.01f, 2.5f, 1.0f);
        bodyGeom.configure(mass, halfExtents);
        float spine = 0.3f;
        float halfTrack = halfExtents.y * 0.5f;
        float halfBase = halfExtents.z * 0.5f;
        bodyGeom.addPoint(new Vec3(-0.01f, halfTrack, halfBase + spine * 0.5f));
        bodyGeom.addPoint(new Vec3(-0.01f, halfTrack, -halfBase - spine * 0.5f));
        bodyGeom.addPoint(new Vec3(0.01f, -halfTrack, halfBase + spine * 0.5f));
        bodyGeom.addPoint(new Vec3(0.01f, -halfTrack, -halfBase - spine * 0.5f));
    }

    public void buildWheels() {
        // Mass 75. All four contacts share z = -1 (half of 2.0), at x = ±0.5 and y = ±0.23.
        float mass = 75.0f;
        Vec3 dims = new Vec3(0.6f, 0.23f, 2.0f);
        wheelGeom.reset(mass, dims);
        float halfTrack = 0.5f;
        float halfHeight = 0.23f;
        float halfBase = dims.z * 0.5f;
        wheelGeom.addContact(new Vec3(halfTrack, halfHeight, -halfBase));
        wheelGeom.addContact(new Vec3(halfTrack, -halfHeight, -halfBase));
        wheelGeom.addContact(new Vec3(-halfTrack, halfHeight, -halfBase));
        wheelGeom.addContact(new Vec3(-halfTrack, -halfHeight, -halfBase));
    }

    public BodyGeometry getBodyGeom() {
        return bodyGeom;
    }

    public Car getPhysics() {
        return physics;
    }

    public SceneController getEffects() {
        return effects;
    }

    /**
     * The car's left and right contact points.
     */
    public Vec3 getLeftContactPoint() {
        return physics.getLeftContactPoint();
    }

    public Vec3 getRightContactPoint() {
        return physics.getRightContactPoint();
    }

    /**
     * Driving and steering input from here on reaches the car only before spawn and is ignored
     * afterwards.
     */
    public void pressGas() {
        if (!crashed) {
            physics.pressGas();
        }
    }

    public void releaseGas() {
        if (!crashed) {
            physics.releaseGas();
        }
    }

    public void pressBrake() {
        if (!crashed) {
            physics.pressBrake();
        }
    }

    public void releaseBrake() {
        if (!crashed) {
            physics.releaseBrake();
        }
    }

    public void pressLeft() {
        if (!crashed) {
            physics.pressLeft();
        }
    }

    public void releaseLeft() {
        if (!crashed) {
            physics.releaseLeft();
        }
    }

    public void pressRight() {
        if (!crashed) {
            physics.pressRight();
        }
    }

    public void releaseRight() {
        if (!crashed) {
            physics.releaseRight();
        }
    }

    /**
     * Unlike the press and release calls, the turn calls reach the car whether or not it has
     * crashed.
     */
    public void endTurnLeft() {
        physics.endTurnLeft();
    }

    public void beginTurnLeft() {
        physics.beginTurnLeft();
    }

    public void beginTurnRight() {
        physics.beginTurnRight();
    }

    public void endTurnRight() {
        physics.endTurnRight();
    }

    /**
     * After spawn the car is no longer asked, and both contact queries answer true.
     */
    public boolean hasLeftContact() {
        if (crashed) {
            return true;
        }
        return physics.isLeftTouching();
    }

    public boolean hasRightContact() {
        if (crashed) {
            return true;
        }
        return physics.isRightTouching();
    }
}
