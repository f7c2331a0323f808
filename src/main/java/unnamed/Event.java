package unnamed;

/**
 * A track event made from an Attachment: type = id, value = angle (the jump length for type 1),
 * position = offset and orientation = the quarter-turn in type. It fires when the rider crosses
 * the plane through position with normal orientation column 1, from behind to in front.
 */
public class Event {
	private int type;
	private float value;
	private Vec3 position;
	private Matrix3 orientation;

	public Event(Attachment attachment) {
		this.type = attachment.id;
		this.value = attachment.angle;
		this.position = new Vec3(attachment.offset);
		this.orientation = TransformHelper.createRotation(attachment.type);
	}

	public int getType() {
		return this.type;
	}

	public float getValue() {
		return this.value;
	}

	public Vec3 getPosition() {
		return this.position;
	}

	public Matrix3 getOrientation() {
		return this.orientation;
	}
}
