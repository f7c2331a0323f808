package unnamed;

public class RespawnState extends TimedState
{
  public RespawnState()
  {
    super(40, -1, true);
  }
  
  /**
   * Only states 30 and 31 are accepted.
   */
  public boolean acceptsState(int state)
  {
    return state == 30 || state == 31;
  }
  
  public void onShow()
  {
    // The bike is reset before effects start, so every show begins fresh.
    GameLoop.getInstance().getBike().reset();
    GameLoop.getInstance().getBike().getEffects().start();
  }
  
  public void onHide()
  {
    GameLoop.getInstance().getBike().getEffects().finishRun();
  }
}
