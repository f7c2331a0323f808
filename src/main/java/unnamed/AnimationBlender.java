/*
 * Drives a pair of M3G AnimationControllers from one signed blend value: zero or positive plays
 * the positive track, negative plays the negative track, and the idle track gets weight zero.
 * Callers set tracks and duration with start, adjust blend and intensity, then call update with
 * the world time.
 */
package unnamed;

import javax.microedition.m3g.AnimationController;

public class AnimationBlender
{
  public boolean active;
  public int duration;
  public float blend;
  public float intensity;
  public AnimationController positiveTrack;
  public AnimationController negativeTrack;
  
  public AnimationBlender()
  {
    intensity = 1;
  }
  
  public void setActive(boolean active)
  {
    this.active = active;
  }
  
  public void start(int duration, AnimationController positiveTrack, AnimationController negativeTrack)
  {
    this.duration = duration;
    this.positiveTrack = positiveTrack;
    this.negativeTrack = negativeTrack;
    active = true;
  }
  
  public void setIntensity(float alpha)
  {
    this.intensity = alpha;
  }
  
  public void setBlend(float blend)
  {
    this.blend = blend;
  }
  
  public float getBlend()
  {
    return blend;
  }
  
  /**
   * Plays |blend|, capped at 1, times duration at the given world time: blend 0.5 with duration
   * 1000 gives position 500, and blend -2 gives 1000 on the negative track.
   */
  public void update(int time)
  {
    if(active)
    {
      // Only while active does a zero blend silence both tracks; otherwise zero falls through and
      // positions the positive track at 0.
      if(blend == 0.0f)
      {
        if(positiveTrack != null)
          positiveTrack.setWeight(0);
        if(negativeTrack != null)
          negativeTrack.setWeight(0);
        return;
      }
    }
    
    if(blend >= 0.0f)
    {
      if(positiveTrack != null)
      {
        positiveTrack.setPosition(Math.min(1.0f, blend) * duration, time);
        positiveTrack.setWeight(intensity);
      }
      if(negativeTrack != null)
      {
        negativeTrack.setWeight(0);
      }
    } 
    else
    {
      if(negativeTrack != null)
      {
        negativeTrack.setPosition(Math.min(1.0f, -blend) * duration, time);
        negativeTrack.setWeight(intensity);
      }
      if(positiveTrack != null)
      {
        positiveTrack.setWeight(0);
      }
    }
  }
  
  public void disableTracks()
  {
    if(negativeTrack != null)
      negativeTrack.setActiveInterval(0, 0);
    if(positiveTrack != null)
      positiveTrack.setActiveInterval(0, 0);
  }
  
  public void enableTracks()
  {
    if(negativeTrack != null)
      negativeTrack.setActiveInterval(-2, -1);
    if(positiveTrack != null)
      positiveTrack.setActiveInterval(-2, -1);
  }
}
