package unnamed;

public class TipScreen extends TextPage
{
	public void enable()
	{
		Rect        nextRectTitle;
		int         nextRect;
		ScrollBar prg;

		nextRectTitle = ScreenManager.getInstance().getActiveRect();
		prg          = new ScrollBar(nextRectTitle, 3, 10);
		super.setArea(nextRectTitle);

		// Texts 20, 21 and 22, one in three each.
		switch (RandomSource.getInstance().nextInt(3))
		{
			case    0: nextRect = 20; break;
			case    1: nextRect = 21; break;
			default:
				nextRect = 22;
				break;
		}

		super.setText(LocalizedStrings.getInstance().getText(nextRect));

		super.addComponent(prg);
		super.enable();
	}

	public boolean acceptsState(int key)
	{
		return key == 19;
	}

	/**
	 * Cancel and confirm both switch to state 13 and return false.
	 */
	public boolean backPressed()
	{
		ScreenManager.getInstance().setState(13);
		return false;
	}

	public boolean firePressed()
	{
		ScreenManager.getInstance().setState(13);
		return false;
	}
}
