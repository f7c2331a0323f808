package unnamed;

public class AboutScreen extends GameState
{

  public void enable()
  {
    // Shown only in state 7, with the version passed as a parameter.
    Rect rect = GameScreen2.getInstance().getActiveRect();
    ProgressBar progressbar = new ProgressBar(rect, 3, 10);
    super.setArea(rect);
    super.setVariable("version", "1.0.14");
    super.setText(LocalizedStrings.getInstance().getText(13));
    super.addComponent(progressbar);
    super.enable();
  }

  public boolean acceptsState(int i)
  {
    return i == 7;
  }
}
