package unnamed;

/**
 * each callback receives an index identifying the affected item.
 */
public interface RenderListener
{
	public void onSelect( int index );
	public void onDelete( int index );
	public void onChange( int index );
}
