// Stand-in for the phone's M3G (JSR-184) renderer: it keeps a real scene graph and real
// transforms, but transforms no vertices and draws nothing.
package javax.microedition.m3g;

/**
 * Keeps what it is given: active interval, reference point (sequence time at a world time),
 * speed and weight. An interval with start == end is always active.
 */
public class AnimationController extends Object3D
{
  private int activeIntervalStart;
  private int activeIntervalEnd;
  private float refSequenceTime;
  private int refWorldTime;
  private float speed = 1.0f;
  private float weight = 1.0f;

  public AnimationController()
  {
  }

  public void setActiveInterval(int start, int end)
  {
    activeIntervalStart = start;
    activeIntervalEnd = end;
  }

  public int getActiveIntervalStart()
  {
    return activeIntervalStart;
  }

  public int getActiveIntervalEnd()
  {
    return activeIntervalEnd;
  }

  /** Sequence time sequenceTime at world time worldTime. */
  public void setPosition(float sequenceTime, int worldTime)
  {
    refSequenceTime = sequenceTime;
    refWorldTime = worldTime;
  }

  public float getPosition(int worldTime)
  {
    return refSequenceTime + speed * (worldTime - refWorldTime);
  }

  /** The position stays continuous at worldTime; any finite speed is accepted. */
  public void setSpeed(float speed, int worldTime)
  {
    refSequenceTime = getPosition(worldTime);
    refWorldTime = worldTime;
    this.speed = speed;
  }

  public float getSpeed()
  {
    return speed;
  }

  public int getRefWorldTime()
  {
    return refWorldTime;
  }

  public void setWeight(float weight)
  {
    this.weight = weight;
  }

  public float getWeight()
  {
    return weight;
  }

  void copyFrom(Object3D src)
  {
    super.copyFrom(src);
    AnimationController c = (AnimationController)src;
    activeIntervalStart = c.activeIntervalStart;
    activeIntervalEnd = c.activeIntervalEnd;
    refSequenceTime = c.refSequenceTime;
    refWorldTime = c.refWorldTime;
    speed = c.speed;
    weight = c.weight;
  }
}
