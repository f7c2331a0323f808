/*
 * Drives the bike's 3D scene: load pulls in a second world, moves its track root into the rendered
 * world and binds the chase camera, animation controllers and spring players; unload takes that
 * apart again. setUserId is the per-tick entry and passes one value to updateFromInput, the
 * camera, the rig and every player; setAnimationSpeed later uses the stored value as M3G world
 * time. state selects how updateFromInput drives the players from forward speed, and running
 * decides whether the chase camera follows the car pose or the rig pose. setListener must run
 * before load.
 */
package unnamed;

import javax.microedition.m3g.AnimationController;
import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.Node;
import javax.microedition.m3g.Transform;
import javax.microedition.m3g.World;

public class SceneController {
    public void setListener(Motorbike inGamePhysics) {
        this.listener = inGamePhysics;
    }

    /**
     * running is set before attachCarToTrack, so the chase camera already follows the car pose
     * that it reapplies.
     */
    public void start() {
        running = true;
        attachCarToTrack();
        state = 3;
        FrameClock.getInstance().getTime();
        effects.enable();
        updateAnimation();
        cameraRig.onStop();
        wheelSpring.enableTracks();
        leftSpring.stop();
        rightSpring.stop();
        frontSpring.stop();
        rearSpring.stop();
        setAnimationSpeed(0.5f);
    }

    /**
     * An M3G node can have only one parent, so it is removed from any current group before being
     * added to the world.
     */
    private void attachNode(Node node, World world) {
        if (node == null) {
            return;
        }

        Group parent = (Group) node.getParent();
        if (parent != null) {
            parent.removeChild(node);
        }

        world.addChild(node);
    }

    /**
     * Returns false when the world holds no object with that user ID; the projection is set up
     * before the camera becomes active.
     */
    private boolean activateCamera(int index) {
        Camera camera = (Camera) SceneRenderer.getInstance().getWorld().find(index);
        if (camera == null) {
            return false;
        }

        SceneRenderer.getInstance().setupProjection(camera);
        SceneRenderer.getInstance().getWorld().setActiveCamera(camera);
        return true;
    }

    /**
     * The rig is torn down before the controller lookup, so a missing controller still leaves the
     * rig destroyed and the front player stopped.
     */
    private void beginTransition(int index) {
        cameraRig.onDestroy();

        frontSpring.stop();

        transitionController = (AnimationController) SceneRenderer.getInstance().getWorld().find(index);
        if (transitionController == null) {
            return;
        }

        int now = GameTimer.getInstance().getElapsedTime();
        // Restarts the sequence at position 0 at the current world time, and the equal start and
        // end that follow make the controller active at all times.
        transitionController.setPosition(0, now);

        transitionController.setActiveInterval(0, 0);

        Camera frontCamera = (Camera) SceneRenderer.getInstance().getWorld().find(844218644);
        if (frontCamera != null) {
            DrawUtil.prepareCamera(frontCamera);
        }

        if (!activateCamera(844218644)) {
            return;
        }
    }

    /**
     * Ends the transition: the interval -2 to -1 keeps the controller inactive at world times of 0
     * and above.
     */
    private void syncCameraToRig() {
        if (transitionController != null) {
            transitionController.setActiveInterval(-2, -1);
        }
        transitionController = null;

        cameraRig.onCreate();

        frontSpring.start();
        frontSpring.setProgress(1);

        resetSprings();

        World world = SceneRenderer.getInstance().getWorld();
        // The transition camera's world pose is read before switching cameras and then copied onto
        // the chase camera, so the chase camera starts where the transition ended.
        world.getActiveCamera().getTransformTo(world, transform);

        activateCamera(1008201951);

        Camera camera = world.getActiveCamera();

        Matrix3 orientation = new Matrix3();
        Vec3 translation = new Vec3();
        TransformUtil.readTransform(transform, orientation, translation);

        TransformUtil.applyTranslation(camera, translation);
        TransformUtil.applyRotation(camera, orientation);

        this.camera.updateFrame(FrameClock.getInstance().getTime());
    }

    public void enterIntro() {
        resetControls();
        beginTransition(899287115);
    }

    public void restoreCamera() {
        syncCameraToRig();
        resetControls();
    }

    public void startCameraTransition() {
        beginTransition(584757032);
    }

    public void restoreCameraFromRig() {
        syncCameraToRig();
        resetControls();
    }

    /**
     * Stops, poses and restarts all four players with zero speed and blend; the final resetSprings
     * leaves state at 1.
     */
    public void resetControls() {
        effects.reset();
        wheelSpring.enableTracks();
        leftSpring.stop();
        rightSpring.stop();
        frontSpring.stop();
        rearSpring.stop();
        updateAnimation();

        leftSpring.start();
        rightSpring.start();
        frontSpring.start();
        rearSpring.start();

        leftSpring.setSpeed(0);
        steerSpring.setBlend(0);
        updateSpeed(0);
        setAnimationSpeed(0);

        resetSprings();
        frontSpring.setProgress(1);
    }

    /**
     * The car goes back under trackRoot before the controls are reset, and running is cleared
     * last.
     */
    public void finishRun() {
        detachCarFromTrack();
        cameraRig.onPause();
        resetControls();
        camera.update();
        running = false;
    }

    public void setAnimationSpeed(float speed) {
        // The given speed is divided by a fixed factor, so the 0.5 from start plays at about
        // 0.114; userId is passed as the M3G world time.
        float playAnimationSpeed = speed / 4.3982296f;

        if (leftAnimation != null) {
            leftAnimation.setSpeed(playAnimationSpeed, userId);
        }

        if (rightAnimation != null) {
            rightAnimation.setSpeed(playAnimationSpeed, userId);
        }
    }

    /**
     * Steers only while not running. The blend eases toward value × 1.5 / 0.7853982 with a step of
     * 0.6 / 3.1415927 × sqrt(s(1 − s)), where s is the current magnitude clamped to 0.001 to
     * 0.999, so steps are largest near 0.5 and tiny near 0 and 1.
     */
    public void steer(float value) {
        if (running) {
            return;
        }

        // When the left player's speed is above 0.05, the wheel is pulled back to straight.
        if (leftSpring.getSpeed() > 0.05){
            value = 0.0f;
        }

        float targetAngle = ((value * 1.5f) / 0.7853982f);
        if (targetAngle == steerSpring.getBlend()) {
            return;
        }

        // On a change of side the target becomes 0, so the blend passes through zero before
        // crossing over.
        if (targetAngle * steerSpring.getBlend() < 0) {
            targetAngle = 0;
        }

        float absAngle = Math.abs(steerSpring.getBlend());

        float sign = 0.0f;
        if (targetAngle != 0) {
            sign = Easing.sign(targetAngle);
        } else {
            sign = Easing.sign(steerSpring.getBlend());
        }

        // a is +1 when the blend moves away from zero and −1 when it moves back toward it.
        float a = 1.0f;
        if (Math.abs(targetAngle) >= absAngle){
            a = 1;
        } else {
            a = -1;
        }

        float steerResult = Easing.clamp(0.001f, 0.999f, absAngle);
        steerResult = sign * (steerResult + a * (0.6f / 3.1415927f) * (float) Math.sqrt(steerResult * (1 - steerResult)));
        // Caps the step at the target: a blend of 0.5 heading for 0.955 moves to about 0.5955,
        // while a blend of 0.95 heading for 0.955 stops at 0.955.
        if (sign * steerResult > sign * targetAngle && a > 0) {
            steerResult = targetAngle;
        } else if (sign * steerResult < sign * targetAngle && a < 0) {
            steerResult = targetAngle;
        }

        steerSpring.setBlend(steerResult);
    }

    public void updateSpeed(float speed) {
    }

    /**
     * The car group takes every pose, and the chase camera follows it only while running.
     */
    public void updateCarTransform(Matrix3 orientation, Vec3 translation) {
        if (running) {
            camera.followTarget(orientation, translation);
        }
        TransformUtil.applyTranslation(carGroup, translation);
        TransformUtil.applyRotation(carGroup, orientation);
    }

    /**
     * trackRoot takes this pose and the rig is told of it; the chase camera follows it only while
     * not running.
     */
    public void updateCameraRig(Matrix3 orientation, Vec3 translation) {

        Vec3 updatedPos = new Vec3(translation);
        Matrix3 newOrientation = new Matrix3(orientation);

        if (!running) {
            camera.followTarget(newOrientation, updatedPos);
        }
        cameraRig.onTransform(newOrientation, updatedPos);

        TransformUtil.applyTranslation(trackRoot, updatedPos);
        TransformUtil.applyRotation(trackRoot, newOrientation);
    }

    /**
     * Crash mode: the bike rig takes the crashed bike's pose while the camera keeps following the
     * rider (running is true).
     */
    public void updatePose(Vec3 position, Vec3 velocity) {
        updateCameraRig(listener.getBodyGeom().getTransform(), position);
    }

    public void setUserId(int id) {
        userId = id;

        // updateFromInput runs before the camera and the players update, so any state change it
        // makes applies in this same tick.
        updateFromInput(id);
        camera.updateFrame(id);

        trackBinding.noop(id);
        cameraRig.onTick(id);
        wheelSpring.update(id);
        leftSpring.update(id);
        rightSpring.update(id);
        frontSpring.update(id);
        rearSpring.update(id);
    }

    public boolean load() {
        World world = SceneRenderer.getInstance().getWorld();

        running = false;

        // The loaded world is tagged with user ID 1, and trackRoot and carGroup are looked up in
        // it by user ID before trackRoot moves into the rendered world.
        World result = SceneRenderer.getInstance().loadWorld("Content-2");

        if (result == null) {
            return false;
        }

        result.setUserID(1);

        trackRoot = (Group) result.find(37402402);
        carGroup = (Group) result.find(378521935);

        if (trackRoot == null || carGroup == null) {
            return false;
        }

        attachNode(trackRoot, world);

        camera = new ChaseCamera();

        // The camera and controller lookups below search the rendered world after trackRoot has
        // joined it.
        Camera sceneCamera = (Camera) world.find(1008201951);
        if (sceneCamera == null) {
            return false;
        }

        camera.setCamera(sceneCamera);
        if (!activateCamera(1008201951)) {
            return false;
        }

        trackBinding = new TransformHolder();
        if (!trackBinding.init()) {
            return false;
        }

        leftAnimation = (AnimationController) world.find(152929541);
        rightAnimation = (AnimationController) world.find(503535426);
        AnimationController leftSpringController = (AnimationController) world.find(584623486);
        AnimationController rightSpringController = (AnimationController) world.find(962737752);

        extraController = null;
        spareController = null;
        AnimationController rearSpringController = null;
        AnimationController frontSpringController = null;

        trackAnimation = (AnimationController) world.find(680471683);

        transform = new Transform();

        if (trackRoot == null || carGroup == null || leftAnimation == null || rightAnimation == null || trackAnimation == null ||
                transform == null) {
            return false;
        }

        if (!cameraRig.setBike(listener)) {
            return false;
        }

        if (!effects.load()) {
            return false;
        }

        leftAnimation.setActiveInterval(0, 0);
        rightAnimation.setActiveInterval(0, 0);

        wheelSpring.start(
                (int)TransformUtil.fpsToMs(160),
                frontSpringController,
                null);

        steerSpring.start(
                (int)TransformUtil.fpsToMs(50),
                leftSpringController,
                rightSpringController);

        leftSpring.setController(rearSpringController);
        rightSpring.setListener(steerSpring);
        frontSpring.setController(extraController);
        rearSpring.setController(spareController);

        steerSpring.setActive(false);

        leftSpring.start();
        rightSpring.start();
        frontSpring.start();
        rearSpring.start();

        camera.attachToScene();

        trackBinding.noop();

        // resetSprings leaves state at 1, with only the front player set by resumeForward and the
        // rest reversed.
        resetSprings();

        return true;
    }

    /**
     * Reverses load; because the fields are nulled, every method that touches the scene objects
     * needs load to run again afterwards.
     */
    public void unload() {

        if (carGroup != null) {
            Group carParent = (Group) carGroup.getParent();
            if (carParent != null) {
                carParent.removeChild(carGroup);
            }
        }

        SceneRenderer.getInstance().getWorld().removeChild(trackRoot);

        trackBinding.noop2();
        camera.dispose();
        trackBinding.clear();
        cameraRig.onStart();
        effects.unload();

        trackRoot = null;
        carGroup = null;
        camera = null;
        trackBinding = null;
        leftAnimation = null;
        rightAnimation = null;
        extraController = null;
        spareController = null;

        transform = null;
    }

    /**
     * The four state setters differ only in the state number and in which player gets
     * resumeForward: front for 1, right for 0, rear for 2; the rest are reversed.
     */
    public void resetSprings() {
        state = 1;
        leftSpring.reverse();
        rightSpring.reverse();
        frontSpring.resumeForward();
        rearSpring.reverse();
    }

    public void onShow() {
        pause();
    }

    public void onHide() {
        resume();
    }

    /**
     * Makes the track controller active for a single animate call, which applies its pose at the
     * current time, then deactivates it with the interval -2 to -1.
     */
    public void updateAnimation() {
        trackAnimation.setActiveInterval(0, 0);

        trackRoot.animate(FrameClock.getInstance().getTime());

        trackAnimation.setActiveInterval(-2, -1);
    }

    /**
     * State 4 stops all players and zeroes the wheel blend; updateFromInput then drives that blend
     * from |m11|.
     */
    public void pause() {
        state = 4;
        wheelSpring.disableTracks();
        wheelSpring.setBlend(0);
        leftSpring.stop();
        rightSpring.stop();
        frontSpring.stop();
        rearSpring.stop();
        updateAnimation();
    }

    public void resume() {
        wheelSpring.enableTracks();
        leftSpring.start();
        rightSpring.start();
        frontSpring.start();
        rearSpring.start();
        reset();
    }

    public void reset() {
        state = 0;
        leftSpring.reverse();
        rightSpring.resumeForward();
        frontSpring.reverse();
        rearSpring.reverse();
    }

    public void freeze() {
        state = 2;
        leftSpring.reverse();
        rightSpring.reverse();
        frontSpring.reverse();
        rearSpring.resumeForward();
    }

    /**
     * Moves the car from its parent to the world root without a visible jump: its world pose is
     * read first, the node transform is reset to identity, and that pose is reapplied through
     * updateCarTransform.
     */
    public void attachCarToTrack() {
        World world = SceneRenderer.getInstance().getWorld();
        carGroup.getTransformTo(world, transform);

        Matrix3 orintation = new Matrix3();
        Vec3 position = new Vec3(0,0,0);

        TransformUtil.readTransform(transform, orintation, position);

        Group carGroupParent = (Group) carGroup.getParent();
        if (carGroupParent != null) {
            carGroupParent.removeChild(carGroup);
        }
        world.addChild(carGroup);

        transform.setIdentity();
        carGroup.setTransform(transform);

        updateCarTransform(orintation, position);
    }

    /**
     * Does nothing when the car already sits under trackRoot; otherwise its pose is cleared to
     * identity before it moves back.
     */
    public void detachCarFromTrack() {
        if (carGroup.getParent() == trackRoot) {
            return;
        }

        TransformUtil.applyTranslation(carGroup, Vec3.zero());
        TransformUtil.applyRotation(carGroup, Matrix3.newIdentity());
        transform.setIdentity();
        carGroup.setTransform(transform);

        SceneRenderer.getInstance().getWorld().removeChild(carGroup);
        trackRoot.addChild(carGroup);
    }

    /**
     * velocity is the physics velocity projected on the orientation's column 1. State 0 drives the
     * left and right players above 15 km/h and drops to 1 below 1 km/h; state 1 goes to 2 below −1
     * km/h, or to 0 at 1 km/h and up; state 2 returns to 1 at −1 km/h and up; state 4 sets the
     * wheel blend; state 3 does nothing.
     */
    public void updateFromInput(int id) {
        float velocity = Vec3.dot(listener.getPhysics().getVelocity(), listener.getPhysics().getOrientation().getColumn(1));

        float cutoffVelocity = TransformUtil.kmhToMs(15);
        float minVelocity = TransformUtil.kmhToMs(1);
        float reverseVelocity = TransformUtil.kmhToMs(-1);

        switch (state) {
            case 0:
                if (velocity < minVelocity){
                    resetSprings();
                } else if (velocity > cutoffVelocity) {
                    if (!leftSpring.isForward()) {
                        leftSpring.resumeForward();
                    }

                    float maxSpeed = TransformUtil.kmhToMs(40);
                    // The left speed is the product of a speed ramp and an |m11| ramp, each
                    // clamped to 0 to 1, and the right player gets the remainder: ramps of 0.5 and
                    // about 0.509 (|m11| of 0.2) give 0.255 and 0.745.
                    float f = Easing.clamp(0.0f, 1.0f, (velocity - cutoffVelocity) / maxSpeed);

                    float maxAngle = 0.3926991f;
                    float dot = Math.abs(listener.getPhysics().getOrientation().m11);
                    float angle = Easing.clamp(0.0f, 1.0f, dot / maxAngle);

                    leftSpring.setSpeed(angle * f);
                    rightSpring.setSpeed(1 - leftSpring.getSpeed());
                } else if (leftSpring.isForward()){
                    leftSpring.reverse();
                }
                break;

            case 1:
                if (velocity < reverseVelocity) {
                    freeze();
                } else if (velocity >= minVelocity){
                    reset();
                }
                break;

            case 2:
                if (velocity >= reverseVelocity) {
                    resetSprings();
                }
                break;

            case 4: {
                float maxAngle = 1.0471976f; // 60 degrees
                float dot = Math.abs(listener.getPhysics().getOrientation().m11);
                float angle = Easing.clamp(0.0f, 1.0f, dot / maxAngle);

                // An |m11| of 0.5 gives a blend of about 0.477, and 1.0471976 or more gives 1.
                wheelSpring.setBlend(angle);
                break;
            }

            default:
                break;
        }
    }

    /**
     * States 0, 1, 2 and 4 have branches in updateFromInput, and start sets 3.
     */
    public int state;

    public boolean running;

    public int userId;

    public Motorbike listener;

    public ChaseCamera camera;

    public TransformHolder trackBinding;

    /**
     * Scratch transform shared by camera restore and car reparenting; it is null until load.
     */
    public Transform transform;

    public CameraRig cameraRig = new CameraRig();
    public SceneEffects effects = new SceneEffects();

    public Group trackRoot;
    public Group carGroup;

    public AnimationBlender steerSpring = new AnimationBlender();
    public AnimationBlender wheelSpring = new AnimationBlender();

    public AnimationPlayer leftSpring = new AnimationPlayer();
    public AnimationPlayer rightSpring = new AnimationPlayer();
    public AnimationPlayer frontSpring = new AnimationPlayer();
    public AnimationPlayer rearSpring = new AnimationPlayer();

    public AnimationController transitionController;

    public AnimationController trackAnimation;

    public AnimationController leftAnimation;
    public AnimationController rightAnimation;

    public AnimationController extraController;
    public AnimationController spareController;
}
