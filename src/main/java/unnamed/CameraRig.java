package unnamed;

public class CameraRig
{
  public Motorbike bike;
  public PartHolder position = new PartHolder();
  public PartHolder rotation = new PartHolder();
  
  /**
   * Always returns true.
   */
  public boolean setBike(Motorbike bike)
  {
    this.bike = bike;
    
    return true;
  }
  
  public void onCreate()
  {
  }
  
  public void onDestroy()
  {
  }
  
  public void onStart()
  {    
  }
  
  public void onStop()
  {
  }
  
  public void onPause()
  {
  }
  
  /**
  * Правим трансформации
  */
  public void onTransform(Matrix3 rotate, Vec3 translate)
  {
    // bike must be set before this runs, or a NullPointerException is thrown.
    if(bike.isCrashed() == true)
    {
      return;
    }
  }
  
  public void onTick(int interval)
  {
  }
}
