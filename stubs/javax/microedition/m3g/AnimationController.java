// Stand-in for the phone's M3G (JSR-184) renderer: it keeps a real scene graph and real
// transforms, but transforms no vertices and draws no geometry.
package javax.microedition.m3g;

/**
 * Takes the active interval, position, speed and weight that the game sets; the stand-in applies
 * no animation, so it keeps none of them.
 */
public class AnimationController extends Object3D
{
  AnimationController()
  {
  }

  public void setActiveInterval(int start, int end)
  {
  }

  public void setPosition(float sequenceTime, int worldTime)
  {
  }

  public void setSpeed(float speed, int worldTime)
  {
  }

  public void setWeight(float weight)
  {
  }
}
