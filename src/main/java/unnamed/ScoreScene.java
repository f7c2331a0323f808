package unnamed;

public class ScoreScene extends GameState
{
  public boolean isSelectKey(int keyCode)
  {
    // Only key code 16 selects.
    return keyCode == 16;
  }
  
  public void init()
  {
    Leaderboard.getInstance().setMuted(true);
    // The time limit value is recorded as the score and also shown as totalScore.
    Leaderboard.getInstance().addScore(Leaderboard.getInstance().getTimeLimit());
    
    Rect panelRect = new Rect(GameScreen2.getInstance().getActiveRect());
    Rect rowRect = new Rect(GameScreen2.getInstance().getActiveRect());
    ProgressBar score = new ProgressBar(rowRect, 3, 10);
    
    super.setArea(panelRect);
    super.addComponent(score);
    super.setParameter("totalScore", String.valueOf(Leaderboard.getInstance().getTimeLimit()));
    super.setMessage(LocalizedStrings.getInstance().getText(14));
    // The base init runs last, after the area, component, parameter and message are set.
    super.init();
  }
  
  public boolean onLeftSoftKey()
  {
    // Both soft keys do the same thing: switch to screen 1, remove screens 6 and 8, and return
    // false.
    GameScreen2.getInstance().setScreen(1);
    GameScreen2.getInstance().removeScreen(6);
    GameScreen2.getInstance().removeScreen(8);
    
    return false;
  }
  
  public boolean onRightSoftKey()
  {
    GameScreen2.getInstance().setScreen(1);
    GameScreen2.getInstance().removeScreen(6);
    GameScreen2.getInstance().removeScreen(8);
    
    return false;
  }
}
