package unnamed;

import java.util.Vector;

/**
 * A track segment's x/y box and the collision shapes placed in it, each with its placement point
 * and quarter-turn.
 */
public class Collider {
	private Vec3 center;
	private float sizeX;
	private float sizeY;
	private Vector shapes = new Vector(8);
	private Vector points = new Vector(8);
	private Vector turns = new Vector(8);

	public Collider(Vec3 center, float sizeX, float sizeY) {
		this.center = new Vec3(center);
		this.sizeX = sizeX;
		this.sizeY = sizeY;
	}

	/**
	 * Edges included; z is ignored.
	 */
	public boolean contains(Vec3 point) {
		return CollisionShape.isOverlapping(point, this.center, 0, this.sizeX, this.sizeY);
	}

	public void addShape(CollisionShape shape, Vec3 point, int turn) {
		this.shapes.addElement(shape);
		this.points.addElement(new Vec3(point));
		this.turns.addElement(new Integer(turn));
	}

	/**
	 * The highest ground any shape reports under point goes into out. Returns false when no shape
	 * covers the point.
	 */
	public boolean testGround(Vec3 point, GroundHit out) {
		boolean found = false;
		for (int i = 0; i < this.shapes.size(); i++) {
			GroundHit hit = new GroundHit();
			if (((CollisionShape) this.shapes.elementAt(i)).testHit(point, (Vec3) this.points.elementAt(i),
					((Integer) this.turns.elementAt(i)).intValue(), hit) && (!found || hit.height > out.height)) {
				out.height = hit.height;
				out.normal = new Vec3(hit.normal);
				out.index = hit.index;
				found = true;
			}
		}
		return found;
	}

	/**
	 * The hit nearest to a among those whose normal opposes the move from a to b; out gets new
	 * vectors only when there is one.
	 */
	public boolean testSweep(Vec3 a, Vec3 b, VectorPair out) {
		VectorPair best = null;
		Vec3 move = Vec3.subtract(b, a);
		for (int i = 0; i < this.shapes.size(); i++) {
			VectorPair hit = new VectorPair();
			if (((CollisionShape) this.shapes.elementAt(i)).sweepHit(a, b, (Vec3) this.points.elementAt(i),
					((Integer) this.turns.elementAt(i)).intValue(), hit) && Vec3.dot(move, hit.second) < 0.0f
					&& (best == null || Vec3.subtract(hit.first, a).lengthSquared() < Vec3.subtract(best.first, a).lengthSquared())) {
				best = hit;
			}
		}
		if (best == null) {
			return false;
		}
		out.first = new Vec3(best.first);
		out.second = new Vec3(best.second);
		return true;
	}
}
