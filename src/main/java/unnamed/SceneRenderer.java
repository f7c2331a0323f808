/*
 * Loads an M3G World through Loader, draws it each frame into the screen's Graphics and later
 * takes it apart, all through one instance built at class load. register hands the renderer to
 * FrameClock. updateFrame decides whether to draw, and renderFrame animates the world, binds
 * Graphics3D, renders into a fixed viewport and calls every RenderListener at frame start, after
 * rendering and at frame end. loadContent must set world before any frame is drawn.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.m3g.Appearance;
import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.Loader;
import javax.microedition.m3g.Mesh;
import javax.microedition.m3g.Node;
import javax.microedition.m3g.Object3D;
import javax.microedition.m3g.SkinnedMesh;
import javax.microedition.m3g.Transform;
import javax.microedition.m3g.World;

public class SceneRenderer implements FrameListener {
	/**
	 * Frame time of the last renderFrame call; updateFrame compares against it to skip redrawing
	 * the same time while paused.
	 */
	private int currentTime;
	private Graphics3D graphics3D;
	private World world;
	private long[] timings;
	private int state;
	private int mode;
	private long startTime;
	private long lastTime;
	private Vector listeners;
	private static SceneRenderer instance;
	
	static {
        instance = new SceneRenderer();
    }
	
	public SceneRenderer() {
		currentTime = 0;
		timings = new long[5];
		state = 0;
		mode = 0;
		startTime = 0;
		lastTime = 0L;
		listeners = new Vector();
	}
	
	public static SceneRenderer getInstance() {
		return instance;
	}
	
	public World getWorld() {
		return world;
	}
	
	public void notifyFrameStart(int time) {
		Enumeration e = listeners.elements();
		while (e.hasMoreElements()) {
			((RenderListener)e.nextElement()).onFrameStart(time);
		}
	}
	
	public void notifyFrameEnd(int time) {
		Enumeration e = listeners.elements();
		while (e.hasMoreElements()) {
			((RenderListener)e.nextElement()).onFrameEnd(time);
		}
	}
	
	public void notifySceneRendered(int time) {
		Enumeration e = listeners.elements();
		while (e.hasMoreElements()) {
			((RenderListener)e.nextElement()).onSceneRendered(time);
		}
	}
	
	/**
	 * Vector allows duplicates, so a listener added twice is called twice per event, and
	 * removeListener drops only one copy per call.
	 */
	public void addListener(RenderListener listener) {
		listeners.addElement(listener);
	}
	
	public void removeListener(RenderListener listener) {
		listeners.removeElement(listener);
	}
	
	public void register() {
		FrameClock.getInstance().addRenderer(this);
	}
	
	public void unregister() {
		FrameClock.getInstance().removeRenderer(this);
	}
	
	public int getViewportX() {
		return 14;
	}
	
	public int getViewportY() {
		return 19;
	}
	
	public int getViewportWidth() {
		return 148;
	}
	
	public int getViewportHeight() {
		return 170;
	}
	
	public float getAspectRatio() {
		return getViewportWidth() / (float)getViewportHeight();
	}
	
	public float getFieldOfView() {
		return 0.7853982f;
	}
	
	public float getNearPlane() {
		return 1.0f;
	}
	
	public float getFarPlane() {
		return 60.0f;
	}
	
	public void setupProjection(Camera camera) {
		float[] projectionMatrix = new float[4];
		camera.getProjection(projectionMatrix);
		
		// M3G's setPerspective takes the vertical field of view in degrees, hence the conversion:
		// 0.7853982 × 180 / 3.1415927 ≈ 45. Depth is clipped to the range 1 to 60.
		camera.setPerspective(getFieldOfView() * 180.0f / 3.1415927f, getAspectRatio(), getNearPlane(), getFarPlane());
	}
	
	public Graphics3D getGraphics3D() {
		return graphics3D;
	}
	
	public void initGraphics() {
		graphics3D = Graphics3D.getInstance();
	}
	
	/**
	 * Gets Graphics3D here if initGraphics was not called. An exception escaping loadWorld, such
	 * as a ClassCastException when the first loaded object is not a World, is printed and leaves
	 * world as it was; the result only says whether world is non-null afterwards.
	 */
	public boolean loadContent() {
		if (graphics3D == null) {
			graphics3D = Graphics3D.getInstance();
		}
		
		try {
			world = loadWorld("Content-1");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return world != null;
	}
	
	public void unload() {
		disposeWorld();
	}
	
	public World loadWorld(String name) {
		String path = GameScreen.getInstance().getContentPath(name);
		Object3D[] resources = null;
		long freeBefore = Runtime.getRuntime().freeMemory();
		
		try {
			// The post-decrement test allows exactly three attempts: retries goes 3→2, 2→1, 1→0,
			// and the fourth test sees 0. Only an IOException leads to another attempt; any other
			// exception leaves through the outer catch with resources still null.
			int retries = 3;
			while (retries-- != 0) {
				try {
					resources = Loader.load(path);
					break;
				} catch (IOException e) {
					continue;
				}
			}
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		
		long memUsed = freeBefore - Runtime.getRuntime().freeMemory();
		// If every attempt failed, resources is null and so is the result, which loadContent and
		// TrackManager.loadWorld report as a failed load. The first loaded object must be the World.
		return resources == null ? null : (World)resources[0];
	}
	
	/**
	 * Does not bind a target. M3G renders only into a bound target, so call this while one is
	 * bound, for example from an onSceneRendered listener, which renderFrame runs before releaseTarget.
	 */
	public void renderNode(Node node, Transform transform, Camera camera) {
		Graphics g = GameScreen.getInstance().getGraphics();
		
		Transform camTransform = new Transform();
		camTransform.setIdentity();
		// getCompositeTransform gives the camera's own translation, orientation, scale and matrix,
		// not a path through its parent groups.
		camera.getCompositeTransform(camTransform);
		
		graphics3D.setCamera(camera, camTransform);
		graphics3D.setViewport(getViewportX(), getViewportY(), getViewportWidth(), getViewportHeight());
		graphics3D.render(node, transform);
	}
	
	public void updateFrame(int frameTime) {
		// Only a paused timer with an unchanged time skips the draw; a paused timer with a new
		// time, or any time while running, redraws.
		if (GameTimer.getInstance().isPaused() && this.currentTime == frameTime) {
			return;
		}
		
		renderFrame(frameTime);
	}
	
	public void renderFrame(int frameTime) {
		this.currentTime = frameTime;
		Graphics g = GameScreen.getInstance().getGraphics();
		
		// onFrameStart runs before animate, so listeners can change the scene for this frame.
		notifyFrameStart(frameTime);
		world.animate(frameTime);
		prepareFrame();
		
		graphics3D.bindTarget(g);
		graphics3D.setViewport(getViewportX(), getViewportY(), getViewportWidth(), getViewportHeight());
		graphics3D.render(world);
		
		// onSceneRendered runs while the target is still bound. onFrameEnd runs after release, when 2D
		// drawing on g no longer mixes with bound 3D rendering.
		notifySceneRendered(frameTime);
		graphics3D.releaseTarget();
		notifyFrameEnd(frameTime);
	}
	
	private void prepareFrame() {
	}
	
	/**
	 * Requires a loaded world; afterwards world is null, so no frame may be drawn until
	 * loadContent succeeds again.
	 */
	private void disposeWorld() {
		releaseWorld(world);
		world = null;
		System.gc();
	}
	
	private void releaseWorld(World world) {
		Runtime.getRuntime().freeMemory();
		
		world.setBackground(null);
		releaseReferences(world);
		removeChildren(world);
		System.gc();
	}
	
	private void removeChildren(Group group) {
		// Always takes child 0 until the group is empty; a child group with children is emptied
		// first, so the tree comes apart from the leaves up.
		while (group.getChildCount() > 0) {
			Node child = group.getChild(0);
			
			if (child instanceof Group) {
				Group childGroup = (Group)child;
				if (childGroup.getChildCount() > 0) {
					removeChildren(childGroup);
				}
			}
			
			group.removeChild(child);
		}
	}
	
	private void releaseReferences(Object3D object) {
		// Called with null, getReferences returns just the count; the second call fills an array
		// of that size.
		int refCount = object.getReferences(null);
		
		if (refCount > 0) {
			Object3D[] references = new Object3D[refCount];
			object.getReferences(references);
			
			for (int i = 0; i < refCount; i++) {
				Object3D ref = references[i];
				
				// Tracks are removed from each referenced object but not from the object passed to
				// the first call.
				while (ref.getAnimationTrackCount() > 0) {
					ref.removeAnimationTrack(ref.getAnimationTrack(0));
				}
				
				// SkinnedMesh extends Mesh, so the cast holds in both cases. Appearances are
				// detached before recursing, so the recursive call on the mesh no longer reaches
				// them through it.
				if (ref instanceof Mesh || ref instanceof SkinnedMesh) {
					clearAppearances((Mesh)ref);
				}
				
				releaseReferences(ref);
			}
		}
	}
	
	private void clearAppearances(Mesh mesh) {
		// Only texture unit 0 is cleared; the slot is emptied even when it already held null.
		for (int i = 0; i < mesh.getSubmeshCount(); i++) {
			Appearance app = mesh.getAppearance(i);
			if (app != null) {
				app.setTexture(0, null);
				app.setMaterial(null);
				app.setPolygonMode(null);
				app.setFog(null);
				app.setCompositingMode(null);
			}
			mesh.setAppearance(i, null);
		}
	}
}
