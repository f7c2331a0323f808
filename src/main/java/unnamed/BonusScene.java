package unnamed;

public class BonusScene extends Scene
{
	public void update()
	{
		TextLabel   nextRectTitle;
		int         nextRect;
		ProgressBar prg;

		nextRectTitle = GameContext.getInstance().getActiveRect();
		prg          = new ProgressBar(nextRectTitle, 3, 10);
		super.addComponent(nextRectTitle);

		// Any remainder other than 0 or 1, including a negative one, selects text 22.
		switch (RandomSource.getInstance().nextInt() % 3)
		{
			case    0: nextRect = 20; break;
			case    1: nextRect = 21; break;
			default:
				nextRect = 22;
				break;
		}

		super.addComponent(TextResources.getInstance().getText(nextRect));

		super.addComponent(prg);
		super.update();
	}

	public boolean accepts(int key)
	{
		return key == 19;
	}

	/**
	 * Cancel and confirm both switch to state 13 and return false.
	 */
	public boolean onCancel ()
	{
		GameContext.getInstance().setState(13);
		return false;
	}

	public boolean onConfirm()
	{
		GameContext.getInstance().setState(13);
		return false;
	}
}
