package unnamed;

public class GameOverScreen extends TextOverlay 
{

	public GameOverScreen()
	{
		super( 26, 28, 24, 3.f );
	}
	
	/**
	 * updates the game screen and starts the level before the overlay disables.
	 */
	public void disable()
	{
		GameScreen.getInstance().update();
		GameScreen.getInstance().startLevel();
		super.disable();
	}	
}
