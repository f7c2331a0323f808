package unnamed;

public class MenuScreen extends MenuBase
{
  public MenuScreen()
  {
    super(40, -1, true);
  }
  
  /**
   * Only keys 30 and 31 navigate.
   */
  public boolean isNavKey(int key)
  {
    return key == 30 || key == 31;
  }
  
  public void onShow()
  {
    // The scene is reset before effects start, so every show begins fresh.
    GameEngine.getInstance().getScene().reset();
    GameEngine.getInstance().getScene().getEffects().start();
  }
  
  public void onHide()
  {
    GameEngine.getInstance().getScene().getEffects().stop();
  }
}
