/*
 * Sets up a text page over the active screen area with a scroll bar, a "version" variable and
 * localized text 13, shown only in state 7.
 */
package unnamed;

public class AboutScreen extends TextPage
{

  public void enable()
  {
    Rect rect = ScreenManager.getInstance().getActiveRect();
    ScrollBar progressbar = new ScrollBar(rect, 3, 10);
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
