package unnamed;

public class TimeUpBanner extends TextOverlay
{
	public TimeUpBanner()
	{
		super(24, 1, 26, 3.0F);
	}

	public void enable()
	{
		// The lives are lowered first, so nextState reflects the new value: 26 above 1, 25 at 1,
		// and 17 at 0 or below.
		Leaderboard.getInstance().setLives(Leaderboard.getInstance().getLives() - 1);

		if (Leaderboard.getInstance().getLives() <= 0)
		{
			nextState = 17;
		}
		else if (Leaderboard.getInstance().getLives() <= 1)
		{
			nextState = 25;
		}
		else
		{
			nextState = 26;
		}

		super.enable();
	}
}
