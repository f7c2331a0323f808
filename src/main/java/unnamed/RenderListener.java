package unnamed;

/**
 * each callback receives an index identifying the affected item.
 */
public interface RenderListener
{
	public void onFrameStart(int time);
	public void onSceneRendered(int time);
	public void onFrameEnd(int time);
}
