/*
 * Loads and manages a track: index picks a scenery world file, load wraps each Entity from
 * TrackData and builds the spawn event, update(Group) spawns and links the segments, and activate
 * and deactivate move segments into and out of the rendered world. The no-argument update runs
 * each frame and enables only the segment holding the camera, plus the neighbours it faces or
 * nearly reaches. load must come before update(Group), which reads the spawn event.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.m3g.Group;
import javax.microedition.m3g.Node;
import javax.microedition.m3g.Transform;
import javax.microedition.m3g.World;

/**
 * Holds one TrackSegment per track Entity and links neighbouring segments.
 */
public class TrackManager {
	public TrackManager(int index) {
		this.index = index;
        this.collisionWorld = new CollisionWorld(this);
	}

    /**
     * Only indices 0, 2, 4, 6 and 8 have a scenery file; any other index leaves world null and
     * still succeeds, so activate moves no scenery. It fails only when the file does not load.
     */
    private boolean loadWorld() {
        world = null;

        String path = "Content-5";
        switch (index) {
            case 0:
                path = "Content-5";
                break;

            case 2:
                path = "Content-6";
                break;

            case 4:
                path = "Content-7";
                break;

            case 6:
                path = "Content-8";
                break;

            case 8:
                path = "Content-9";
                break;

            default:
                return true;
        }

        World newWorld = SceneRenderer.getInstance().loadWorld(path);
        if (newWorld == null) {
            return false;
        }

        newWorld.setUserID(2);
        world = newWorld;

        world.setBackground(null);
        // Any exception while reordering is caught, and loading carries on.
        try {
            // move both nodes to the end of their parent's child list
            Node firstNode = (Node) world.find(525416243);
            Node secondNode = (Node) world.find(628290522);

            Group group = (Group) firstNode.getParent();

            group.removeChild(firstNode);
            group.removeChild(secondNode);

            group.addChild(firstNode);
            group.addChild(secondNode);
        } catch (Exception e) {}

        DrawUtil.prepareCamera(newWorld.getActiveCamera());

        return true;
    }

    private void clearWorld() {
        world = null;
    }

	/**
	 * segments is appended to and never cleared here, so unload must run between loads. Progress
	 * reaches (n-1)/n; with 4 segments it reports 0, 0.25, 0.5 and 0.75 before finish. Returns
	 * false when the index's world file fails to load.
	 */
	public boolean load(TrackData data) {
        if (!loadWorld()) {
            return false;
        }

		trackData = data;

        ProgressTracker.getInstance().begin(0);

		for (int i = 0; i < trackData.getSegments().size(); i++) {
			TrackSegment info = new TrackSegment((Entity)(trackData.getSegments().elementAt(i)));

			segments.addElement(info);
            ProgressTracker.getInstance().setProgress((float)i / trackData.getSegments().size());
		}

        ProgressTracker.getInstance().finish();
        // data.source must be set; the event is built after all segments.
        spawnEvent = new Event(trackData.source);

		return true;
	}

	/**
	 * Only drops the world reference; scenery moved by activate stays in place until detachWorld.
	 */
	public void unload() {
        clearWorld();

		trackData = null;
		segments.removeAllElements();
		spawnEvent = null;
	}

	public int getIndex() {
		return index;
	}


    public Event getSpawnEvent() {
        return spawnEvent;
    }

    public CollisionWorld getCollisionWorld() {
        return collisionWorld;
    }

	/**
	 * Stops at the first segment that fails to spawn. findSegment must find the spawn event
	 * position, or start is null.
	 */
	public boolean update(Group listener) {
		for (int i = 0; i < segments.size(); i++) {
			if (!((TrackSegment)(segments.elementAt(i))).spawn(listener)) {
				return false;
            }

		}

		// getWidth and getHeight give the indices of a segment's two neighbours, and the spawn
		// orientation measured against the start segment's gravity picks which one the walk
		// follows.
		TrackSegment start = findSegment(getSpawnEvent().getPosition());

		int initialCount = getSegmentCount();
		TrackSegment nextSegment;
		Vec3 state;

		float dot = Vec3.dot(getSpawnEvent().getOrientation().getColumn(1), start.getGravity());
		int sign = dot > 0 ? 1 : 0;

		for (int i = 0; i < initialCount; i++) {
			if (sign != 0) {
				nextSegment = (TrackSegment)(segments.elementAt(start.getWidth()));
			} else {
				nextSegment = (TrackSegment)(segments.elementAt(start.getHeight()));
			}

			// Each of the initialCount steps numbers the current segment by i and stores the
			// shared boundary point: centers (0,0,0) and (10,0,4) give (5,0,2).
			start.setMode(i);

			// midpoint between the two segment centers
			state = Vec3.subtract(nextSegment.getCenter(), start.getCenter());
			state = Vec3.divided(state, 2.0f);
			state = Vec3.add(start.getCenter(), state);

			start.setLastVel(state);
			nextSegment.setLastPos(state);

			start = nextSegment;
		}

		return true;
	}

	public void reset() {
		
	}

	/**
	 * Adds the segments to the rendered world and, the first time only, moves the map scenery's
	 * nodes there too (a World cannot be a child, so its children move, in order).
	 */
	public void activate() {
		World world = SceneRenderer.getInstance().getWorld();

		for (int i = 0; i < segments.size(); i++) {
            ((TrackSegment) segments.elementAt(i)).addToScene(world);
        }

		if (this.world == null || scenery.size() != 0) {
			return;
		}
		// All children are collected before any is moved, since removing while reading by index
		// would skip nodes.
		for (int i = 0; i < this.world.getChildCount(); i++) {
			scenery.addElement(this.world.getChild(i));
		}
		for (int i = 0; i < scenery.size(); i++) {
			this.world.removeChild((Node) scenery.elementAt(i));
			world.addChild((Node) scenery.elementAt(i));
		}
	}

	/**
	 * Takes the map scenery moved by activate back out of the rendered world.
	 */
	public void detachWorld() {
		for (int i = 0; i < scenery.size(); i++) {
			SceneRenderer.getInstance().getWorld().removeChild((Node) scenery.elementAt(i));
		}
		scenery.removeAllElements();
	}

	public void deactivate() {
		World world = SceneRenderer.getInstance().getWorld();

		for (int i = 0; i < segments.size(); i++) {
            ((TrackSegment) segments.elementAt(i)).removeFromScene(world);
        }
	}

	public void update()
	{
		TrackSegment start;
		World world;

		world = SceneRenderer.getInstance().getWorld();
		// The camera's world pose is the query; when it lies in no segment, every segment keeps
		// its previous enabled flag.
		world.getActiveCamera().getTransformTo(world, tmpTransform);

		Matrix3 orientation = new Matrix3();
		Vec3 position = new Vec3();
		TransformUtil.readTransform(tmpTransform, orientation, position);

		start = findSegment(position);
		if (start == null) {
			return;
		}
		for (int i = 0; i < segments.size(); i++) {
            ((TrackSegment) segments.elementAt(i)).setEnabled(false);
        }
		start.setEnabled(true);

		// M3G cameras look along negative Z, so this is the view direction.
		Vec3 forwardVector = Vec3.negated(orientation.getColumn(2));
		float forwardVelocity = Vec3.dot(forwardVector, start.getAnchor());
		float velocityFactor = Vec3.dot(forwardVector, start.getGravity());

		TrackSegment next = (TrackSegment)(segments.elementAt(start.getHeight()));
		TrackSegment prev = (TrackSegment)(segments.elementAt(start.getWidth()));

		final float detectionDistance = 5.0f;

		Vec3 tmp = Vec3.scaled(start.getAnchor(), detectionDistance);
		Vec3 nextQuery = Vec3.add(position, tmp);
		tmp = Vec3.scaled(start.getGravity(), detectionDistance);
		Vec3 prevQuery = Vec3.add(position, tmp);

		// A neighbour is enabled when the view points toward it (dot above 0.17), or when the view
		// is roughly sideways (dot above −0.17) and a point 5 units toward it from the camera lies
		// in its collider; a dot of −0.5 leaves it disabled.
		if (forwardVelocity > 0.17f) {
			next.setEnabled(true);
        } else if (forwardVelocity > -0.17f  && next.getCollider().contains(nextQuery)) {
			next.setEnabled(true);
        }

		if (velocityFactor > 0.17f) {
			prev.setEnabled(true);
        } else if (velocityFactor > -0.17f && prev.getCollider().contains(prevQuery)) {
			prev.setEnabled(true);
        }
	}

	/**
	 * Returns the first segment in list order whose collider holds the point, so with overlaps the
	 * earlier one wins; returns null when none does.
	 */
	public TrackSegment findSegment(Vec3 query) {
		for (int i = 0; i < segments.size(); i++) {
			if (((TrackSegment)segments.elementAt(i)).getCollider().contains(query)) {
				return (TrackSegment)(segments.elementAt(i));
			}
		}
		
		return null;
	}

	public int getSegmentCount() {
		return segments.size();
	}

	/**
	 * Grows past the initial 32 as needed and is cleared only by unload.
	 */
	private Vector segments = new Vector(32);
	private Vector scenery = new Vector();
	private TrackData trackData;

    private CollisionWorld collisionWorld;
	private Event spawnEvent;
	/**
	 * Reused by every per-frame update.
	 */
	private Transform tmpTransform = new Transform();
	private int index;

    private World world;
}
