// Stand-in for the phone's M3G (JSR-184) renderer: it keeps a real scene graph and real
// transforms, but transforms no vertices and draws no geometry.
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

  AnimationController()
  {
  }

  public void setActiveInterval(int start, int end)
  {
    activeIntervalStart = start;
    activeIntervalEnd = end;
  }

  /** Sequence time sequenceTime at world time worldTime. */
  public void setPosition(float sequenceTime, int worldTime)
  {
    refSequenceTime = sequenceTime;
    refWorldTime = worldTime;
  }

  /** The position stays continuous at worldTime; any finite speed is accepted. */
  public void setSpeed(float speed, int worldTime)
  {
    refSequenceTime += this.speed * (worldTime - refWorldTime);
    refWorldTime = worldTime;
    this.speed = speed;
  }

  public void setWeight(float weight)
  {
    this.weight = weight;
  }
}
