package unnamed;

public class CameraRig
{
  public Motorbike camera;
  public PartHolder position = new PartHolder();
  public PartHolder rotation = new PartHolder();
  
  /**
   * Always returns true.
   */
  public boolean setCamera(Motorbike camera)
  {
    this.camera = camera;
    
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
    // camera must be set before this runs, or a NullPointerException is thrown.
    if(camera.isReady() == true)
    {
      return;
    }
  }
  
  public void onTick(int interval)
  {
  }
}
