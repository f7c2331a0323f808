/*
 * Banner overlay for state 26 that stops and restarts the level when it closes.
 */
package unnamed;

public class TwoAttemptsBanner extends TextOverlay 
{

	public TwoAttemptsBanner()
	{
		super( 26, 28, 24, 3.f );
	}
	
	public void disable()
	{
		GameScreen.getInstance().stopLevel();
		GameScreen.getInstance().startLevel();
		super.disable();
	}	
}
