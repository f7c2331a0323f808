package unnamed;

/**
 * Shown after a level ends.
 */
public class LevelResultScreen extends TextPage
{
    public boolean acceptsState(int keyCode)
    {
        switch (keyCode)
        {
            case 9:
                return true;
            default:
                return false;
        }
    }

    public void enable()
    {
        int levelScore = 0;

        Rect selectRect = new Rect(ScreenManager.getInstance().getActiveRect());
        Rect yrect = new Rect(ScreenManager.getInstance().getActiveRect());

        ScrollBar progressBar = new ScrollBar(yrect, 3, 10);

        super.setArea(selectRect);
        super.addComponent(progressBar);

        // Bonus levels award the main event bonus for the current fall count, while other levels
        // take the score from getLevelClock().getLevelScore(). Either way, the score is added to the
        // running total.
        if (LevelConfig.getInstance().isBonusLevel(Leaderboard.getInstance().getLevel()))
        {
            levelScore = LevelConfig.getInstance().getMainEventBonus(Leaderboard.getInstance().getLevel(), ScreenManager.getInstance().getCrashHandler().getFalls());

            Leaderboard.getInstance().setTotalScore(Leaderboard.getInstance().getTotalScore() + levelScore);

            super.setVariable("levelScore", String.valueOf(levelScore));
            super.setVariable("totalScore", String.valueOf(Leaderboard.getInstance().getTotalScore()));
            super.setText(LocalizedStrings.getInstance().getText(17));
        }
        else
        {
            levelScore = ScreenManager.getInstance().getLevelClock().getLevelScore();

            Leaderboard.getInstance().setTotalScore(Leaderboard.getInstance().getTotalScore() + levelScore);

            super.setVariable("levelScore", String.valueOf(levelScore));
            super.setVariable("totalScore", String.valueOf(Leaderboard.getInstance().getTotalScore()));
            super.setText(LocalizedStrings.getInstance().getText(19));
        }

        // Advances the level index after the texts are set, so advanceLevel tests the next level.
        // Each enable adds the score and advances once; after index 9 the index wraps to 0.
        Leaderboard.getInstance().setLevel(LevelConfig.getInstance().getNextLevel(Leaderboard.getInstance().getLevel()));

        super.enable();
    }

    public boolean backPressed()
    {
        advanceLevel();
        return false;
    }

    public boolean firePressed()
    {
        advanceLevel();
        return false;
    }

    /**
     * At difficulty 1, a following non-bonus level goes to state 35. Otherwise, a wrap back to
     * index 0 goes to 16 and any other index goes to 19.
     */
    private void advanceLevel()
    {
        if (!LevelConfig.getInstance().isBonusLevel(Leaderboard.getInstance().getLevel()) && Leaderboard.getInstance().getDifficulty() == 1)
        {
            ScreenManager.getInstance().setState(35);
        }
        else
        {
            if (Leaderboard.getInstance().getLevel() == 0)
                ScreenManager.getInstance().setState(16);
            else
                ScreenManager.getInstance().setState(19);
        }
    }
}
