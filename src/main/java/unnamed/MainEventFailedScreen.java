package unnamed;

public class MainEventFailedScreen extends TextPage
{
    /**
     * Advances the stored level to the next one before drawing. The text area is 5 px narrower
     * on the right.
     */
    public void enable()
    {
        int targetLevel = LevelConfig.getInstance().getNextLevel(Leaderboard.getInstance().getLevel());
        Leaderboard.getInstance().setLevel(targetLevel);

        Rect view = new Rect(ScreenManager.getInstance().getActiveRect());
        view.right -= 5;

        super.setArea(view);
        super.setText(LocalizedStrings.getInstance().getText(18));
        super.enable();
    }

    public boolean acceptsState(int action) {
        return (action == 34);
    }

    /**
     * Switches the screen itself on every call and returns false.
     */
    public boolean firePressed() 
    {
        ScreenManager.getInstance().setState(19);
        return false;
    }
}
