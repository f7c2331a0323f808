package unnamed;

public class ScoreScene extends GameState
{
  public boolean acceptsState(int keyCode)
  {
    // Only key code 16 selects.
    return keyCode == 16;
  }
  
  public void enable()
  {
    Leaderboard.getInstance().setMuted(true);
    // The time limit value is recorded as the score and also shown as totalScore.
    Leaderboard.getInstance().addScore(Leaderboard.getInstance().getTimeLimit());
    
    Rect panelRect = new Rect(GameScreen2.getInstance().getActiveRect());
    Rect rowRect = new Rect(GameScreen2.getInstance().getActiveRect());
    ProgressBar score = new ProgressBar(rowRect, 3, 10);
    
    super.setArea(panelRect);
    super.addComponent(score);
    super.setVariable("totalScore", String.valueOf(Leaderboard.getInstance().getTimeLimit()));
    super.setText(LocalizedStrings.getInstance().getText(14));
    // The base enable runs last, after the area, component, parameter and message are set.
    super.enable();
  }
  
  public boolean canExit()
  {
    // Both soft keys do the same thing: switch to screen 1, push screens 6 and 8, and return
    // false.
    GameScreen2.getInstance().setState(1);
    GameScreen2.getInstance().pushState(6);
    GameScreen2.getInstance().pushState(8);
    
    return false;
  }
  
  public boolean canPause()
  {
    GameScreen2.getInstance().setState(1);
    GameScreen2.getInstance().pushState(6);
    GameScreen2.getInstance().pushState(8);
    
    return false;
  }
}
