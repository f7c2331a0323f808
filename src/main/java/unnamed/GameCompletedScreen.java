package unnamed;

public class GameCompletedScreen extends TextPage
{
  public boolean acceptsState(int state)
  {
    // Only state 16.
    return state == 16;
  }
  
  public void enable()
  {
    Leaderboard.getInstance().setInstantGameUnlocked(true);
    // The total score is recorded in the best scores and also shown as totalScore.
    Leaderboard.getInstance().addScore(Leaderboard.getInstance().getTotalScore());
    
    Rect panelRect = new Rect(ScreenManager.getInstance().getActiveRect());
    Rect scrollRect = new Rect(ScreenManager.getInstance().getActiveRect());
    ScrollBar scrollBar = new ScrollBar(scrollRect, 3, 10);
    
    super.setArea(panelRect);
    super.addComponent(scrollBar);
    super.setVariable("totalScore", String.valueOf(Leaderboard.getInstance().getTotalScore()));
    super.setText(LocalizedStrings.getInstance().getText(14));
    // The base enable runs last, after the area, component, parameter and message are set.
    super.enable();
  }
  
  public boolean backPressed()
  {
    // Both soft keys do the same thing: switch to screen 1, push screens 6 and 8, and return
    // false.
    ScreenManager.getInstance().setState(1);
    ScreenManager.getInstance().pushState(6);
    ScreenManager.getInstance().pushState(8);
    
    return false;
  }
  
  public boolean firePressed()
  {
    ScreenManager.getInstance().setState(1);
    ScreenManager.getInstance().pushState(6);
    ScreenManager.getInstance().pushState(8);
    
    return false;
  }
}
