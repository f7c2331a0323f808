/*
 * Positions and orients an M3G camera around the bike each frame and picks one of three framings
 * from the bike's state. followTarget copies the bike's orientation and position into offset and
 * orientation, which updateFollow and updateOverview then read to build the camera's pose. During
 * a crash, followTarget also holds the tracked height at the lowest value seen since the crash
 * began. Each framing builds a basis with right, up and forward columns, passes it through
 * applyRotation, and writes rotation and translation to the camera, so setCamera must run before
 * any update.
 */
package unnamed;

import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Group;

public class ChaseCamera implements FrameListener
{
	/**
	 * Last target position copied by followTarget; its z may be held down while the bike is
	 * crashed.
	 */
	public Vec3      offset      = new Vec3(0f, 0f, 0f);
	public Matrix3   orientation = new Matrix3();
	public Camera    camera;
	/**
	 * Lowest target height seen since the current crash began; only meaningful while initialized
	 * is true.
	 */
	public float     initialY;
	public boolean   initialized;

	public ChaseCamera()
	{
	}

	/**
	 * Changes cameraTransform in place. It must run after the basis columns are set and before the
	 * transform reaches the camera.
	 */
	public void applyRotation(Matrix3 cameraTransform)
	{
		// Quarter turn about the view axis when the screen is rotated
		if (ScreenConfig.rotated)
			cameraTransform.multiplyBy(new Matrix3(0f, 0f, -(float) Math.PI / 2f));
	}

	public void update()
	{
		// The target must be copied before the framing below reads offset.
		followTarget(GameLoop.getInstance().getBike().getPhysics().getOrientation(), GameLoop.getInstance().getBike().getPhysics().getPosition());

		Vec3      bikePosition    = GameLoop.getInstance().getBike().getPhysics().getPosition();
		Vec3      frontOfBike     = Vec3.add(Vec3.scaled(GameLoop.getInstance().getBike().getPhysics().getOrientation().getColumn(0), 10.0f), bikePosition);

		// Putting the camera ten units along the bike's first axis makes updateFollow, which aims
		// from the camera's current spot, place the camera on that side of the bike.
		TransformUtil.applyTranslation(camera, frontOfBike);
		updateFollow(GameTimer.getInstance().getFrozenTime());
	}

	public void updateFollow(int i)
	{
		float baseAltitude = 3f;
		float distanceFromCamtoTarget = 8.5f;
		// The camera moves further out and higher as the bike speeds up
		float speedFactor = Easing.clamp(0.7f, 1f, new Vec3(GameLoop.getInstance().getBike().getPhysics().getVelocity()).length() / 30f);
		float cameraAltitude = baseAltitude * speedFactor;
		float cameraTruckDistance = distanceFromCamtoTarget * speedFactor;

		Vec3 followPoint = new Vec3(this.offset);
		new Matrix3(this.orientation);

		Vec3 targetPoint = Vec3.add(followPoint, new Vec3(0f, 0f, 1.5f));
		Vec3 cameraPosition = TransformUtil.getTranslation(this.camera);
		// Anchor at ground level under the target, so the direction below is purely horizontal.
		Vec3 baseAnchor = new Vec3(targetPoint.x, targetPoint.y, 0f);

		// The direction comes from wherever the camera sits now, so each frame keeps its bearing
		// and only resets its distance and height.
		Vec3 direction = Vec3.subtract(new Vec3(cameraPosition.x, cameraPosition.y, 0f), baseAnchor).normalize();
		Vec3 positionForward = Vec3.add(baseAnchor, Vec3.scaled(direction, cameraTruckDistance));
		// Height is half the target height plus altitude; for offset.z 0 the target is at 1.5,
		// giving 0.75 + 3 = 3.75 at full speed.
		positionForward.z = targetPoint.z / 2f + cameraAltitude;
		
		// Forward runs from the target back to the camera, since an M3G camera looks down its
		// negative Z axis.
		Vec3 forward = Vec3.subtract(positionForward, targetPoint).normalize();
		Vec3 right = Vec3.cross(new Vec3(0f, 0f, 1f), forward).normalize();
		Vec3 up = Vec3.cross(forward, right);
		Matrix3 cameraTransform = new Matrix3();
		cameraTransform.setColumn      (0, right);
		cameraTransform.setColumn      (1, up);
		cameraTransform.setColumn      (2, forward);
		applyRotation(cameraTransform);
		TransformUtil.applyRotation(camera, cameraTransform);
		TransformUtil.applyTranslation(camera, positionForward);
	}

	public void updateChase(int i)
	{
		updateFollow(i);
	}

	public void updateOverview(int i)
	{
		Matrix3 cameraTransform = new Matrix3();
		Vec3    followPoint     = new Vec3(this.offset);
		followPoint.z = 0f;
		// Camera sits 5.5 units along the bike's first axis and 2 above ground, looking back at a
		// point 1.5 above the bike's ground position.
		Vec3 cameraPoint = Vec3.add(followPoint, Vec3.scaled(orientation.getColumn(0), 5.5f), new Vec3(0f, 0f, 2f));
		Vec3 forward = Vec3.subtract(cameraPoint, Vec3.add(followPoint, new Vec3(0f, 0f, 1.5f))).normalize();
		Vec3 right  = Vec3.cross(new Vec3(0f, 0f, 1f), forward).normalize();
		Vec3 up       = Vec3.cross(forward, right);
		cameraTransform.setColumn      (0, right);
		cameraTransform.setColumn      (1, up);
		cameraTransform.setColumn      (2, forward);
		applyRotation(cameraTransform);
		TransformUtil.applyRotation(camera, cameraTransform);
		TransformUtil.applyTranslation(camera, cameraPoint);
	}

	public void setCamera(Camera camera)
	{
		this.camera = camera;
	}

	public void followTarget(Matrix3 targetOrientation, Vec3 targetPosition)
	{
		this.orientation.copyFrom(targetOrientation);
		this.offset.set(targetPosition);

		// Captures the bike's height when it crashes. The flag clears when it stops being
		// crashed, so the next crash starts from its own height.
		if (!this.initialized && GameLoop.getInstance().getBike().isCrashed())
		{
			this.initialized = true;
			this.initialY = targetPosition.z;
		}

		// Any frame where the bike is not crashed clears the flag, so the held height is dropped
		// at once.
		if (this.initialized && !GameLoop.getInstance().getBike().isCrashed())
			this.initialized = false;

		// While crashed, the camera never rises above the lowest height seen
		if (this.initialized)
		{
			this.initialY = Math.min(this.initialY, this.offset.z);
			this.offset.z = this.initialY;
		}
	}

	public void attachToScene()
	{
		// Resetting the flag makes the next crash capture a fresh height.
		this.initialized           = false;
		// M3G lets a node have only one parent, so the camera is detached before it is added to
		// the world.
		Group parent   = (Group) this.camera.getParent();

		if (parent != null)
			parent.removeChild (this.camera);
		
		SceneRenderer.getInstance().getWorld().addChild(this.camera);
		// A fixed starting pose; the next update replaces it.
		TransformUtil.applyTranslation (this.camera, new Vec3(1.0F, 1.0F, 5.0F));
		TransformUtil.applyRotation    (this.camera, Matrix3.newIdentity    ());
	}

	public void dispose()
	{
	}

	/**
	 * A crashed bike selects chase. Otherwise isRunning selects overview, and anything else selects
	 * follow.
	 */
	public void updateFrame(int carouselOffset)
	{
		if (GameLoop.getInstance().getBike().isCrashed())
			updateChase(carouselOffset);
		else if (GameLoop.getInstance().getBike().getPhysics().isRunning())
			updateOverview(carouselOffset);
		else
			updateFollow(carouselOffset);
	}
}
