/*
 * Shows one randomly chosen tip text, word-wrapped with a scroll bar, in the active area for state
 * 19; cancel and confirm go on to state 13 instead of popping back.
 */
package unnamed;

public class TipScreen extends TextPage
{
	public void enable()
	{
		Rect        area;
		int         textId;
		ScrollBar scrollBar;

		area = ScreenManager.getInstance().getActiveRect();
		scrollBar    = new ScrollBar(area, 3, 10);
		super.setArea(area);

		// Texts 20, 21 and 22, one in three each.
		switch (RandomSource.getInstance().nextInt(3))
		{
			case    0: textId = 20; break;
			case    1: textId = 21; break;
			default:
				textId = 22;
				break;
		}

		super.setText(LocalizedStrings.getInstance().getText(textId));

		super.addComponent(scrollBar);
		// Area, text and scroll bar are set first, since super.enable resets the scroll to the top
		// and starts taking UP and DOWN.
		super.enable();
	}

	public boolean acceptsState(int state)
	{
		return state == 19;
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
