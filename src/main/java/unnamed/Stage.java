package unnamed;

/**
 * overlay whose display settings are fixed entirely by the constructor arguments.
 */
public class Stage extends TextOverlay
{
	public Stage()
	{
		super( 22, 23, 30, 0.5f );
	}
}
