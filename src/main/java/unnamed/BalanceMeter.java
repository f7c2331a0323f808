/*
 * Drives a 3D meter shown while riding (state 15). isReady builds the meter's own camera, finds
 * its node in the world by user id, moves the node into a fresh Group and gives its
 * AnimationController to an AnimationBlender. It fails if either lookup comes back null. While
 * enabled it listens to SceneRenderer: after each rendered scene it follows the car's running
 * state and, while animating, blends by the car's tilt and renders the node with its own camera.
 */
package unnamed;

import javax.microedition.m3g.AnimationController;
import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.Node;
import javax.microedition.m3g.Transform;

// STATE 15
public class BalanceMeter extends Element implements RenderListener {

    private Transform transform = null;
    private boolean animating = false;
    private AnimationBlender animator = new AnimationBlender();
    private Node animatedNode = null;
    private Camera camera = null;

    public BalanceMeter() {
    }

    public boolean acceptsState(int stateId) {
        return stateId == 15;
    }

    public boolean isReady() {
        super.isReady();
        camera = new Camera();
        // The camera sits 40 units up the z axis looking down -z, so a node near the origin falls
        // inside the 20..60 depth range.
        camera.setPerspective(45.0f, SceneRenderer.getInstance().getAspectRatio(), 20.0f, 60.0f);
        Vec3 position = new Vec3(0.0f, -9.0f, 40.0f);
        TransformUtil.applyTranslation(camera, position);
        DrawUtil.setCamera(camera);
        animatedNode = (Node) SceneRenderer.getInstance().getWorld().find(363521938);
        if (animatedNode == null) {
            return false;
        }
        transform = new Transform();
        transform.setIdentity();
        ((Group) animatedNode.getParent()).removeChild(animatedNode);
        Group parentGroup = new Group();
        parentGroup.addChild(animatedNode);
        // From here animatedNode is the wrapper Group, so the find below searches the original
        // node's subtree.
        animatedNode = parentGroup;
        AnimationController controller = (AnimationController) animatedNode.find(918230652);
        float sampleRate = 10.0f;
        float interval = TransformUtil.fpsToMs(sampleRate);
        animator.start((int) interval, controller, null);
        if (controller == null) {
            return false;
        }
        stopAnimation();
        return true;
    }

    public void release() {
        stopAnimation();
        animatedNode = null;
        camera = null;
        super.release();
    }

    public void enable() {
        super.enable();
        SceneRenderer.getInstance().addListener(this);
        stopAnimation();
    }

    public void disable() {
        stopAnimation();
        SceneRenderer.getInstance().removeListener(this);
        super.disable();
    }

    public void startAnimation() {
        animating = true;
        animator.disableTracks();
    }

    public void stopAnimation() {
        animating = false;
        animator.enableTracks();
    }

    public void animate(int deltaTimeMs, float angle) {
        float minangle = 0.0f;
        float maxangle = (float) Math.PI / 2.0f;
        float saturation = 0.0f;
        float wobble = maxangle - minangle;
        // The angle is mapped onto 0..1 over 0..pi/2 and then inverted: angle 0 gives blend 1,
        // pi/4 gives 0.5, and pi/2 or more gives 0.
        float blendWeight = (angle - saturation) / wobble;
        blendWeight = Easing.clamp(0.0f, 1.0f, blendWeight);
        float blend = 1.0f - blendWeight;
        animator.setBlend(blend);
        animator.update(deltaTimeMs);
        animatedNode.animate(deltaTimeMs);
        SceneRenderer.getInstance().renderNode(animatedNode, transform, camera);
    }

    public void updateFrame(int stageId) {
        Car car = GameLoop.getInstance().getBike().getPhysics();
        // Switches only when the running state and the animating flag disagree, so a running car
        // starts the animation and a stopped one ends it.
        if (car.isRunning() ^ animating) {
            if (!animating) {
                startAnimation();
            } else {
                stopAnimation();
            }
        }
        if (!animating) {
            return;
        }
        // The car's tilt, the angle of its m22 clamped to 0..pi/2, drives the meter.
        float tilt = Easing.clampedAcos(car.getOrientation().m22);
        // The time from the render callback is passed on as the animation's delta in ms.
        animate(stageId, tilt);
    }

    public void onFrameStart(int time) {
        return;
    }

    public void onFrameEnd(int time) {
        return;
    }

    public void onSceneRendered(int time) {
        updateFrame(time);
    }
}
