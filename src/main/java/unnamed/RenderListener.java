package unnamed;

/**
 * Told of the phases of each rendered frame, with the frame time.
 */
public interface RenderListener
{
	public void onFrameStart(int time);
	public void onSceneRendered(int time);
	public void onFrameEnd(int time);
}
