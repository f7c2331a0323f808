/*
 * Entering state 17 shows text 15 with the total score as the totalScore variable. Outside
 * difficulty 1, it first adds the total to the scores and resets the level to 0. Back and fire
 * both go to state 1, also pushing state 6 when the difficulty is not 1.
 */
package unnamed;

public class FinalScoreScreen extends TextPage
{

  public void enable()
  {
    Rect rect = new Rect(ScreenManager.getInstance().getActiveRect());
    if(Leaderboard.getInstance().getDifficulty() != 1)
    {
      Leaderboard.getInstance().addScore(Leaderboard.getInstance().getTotalScore());
      Leaderboard.getInstance().setLevel(0);
    }
    super.setArea(rect);
    super.setVariable("totalScore", String.valueOf(Leaderboard.getInstance().getTotalScore()));
    super.setText(LocalizedStrings.getInstance().getText(15));
    super.enable();
  }

  public boolean acceptsState(int i)
  {
    return i == 17;
  }

  public boolean backPressed()
  {
    exitToMenu();
    return false;
  }

  public boolean firePressed()
  {
    exitToMenu();
    return false;
  }

  private void exitToMenu()
  {
    ScreenManager.getInstance().setState(1);
    if(Leaderboard.getInstance().getDifficulty() != 1)
      ScreenManager.getInstance().pushState(6);
  }

}
