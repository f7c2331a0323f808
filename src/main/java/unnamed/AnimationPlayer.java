/*
 * Moves a weight between 0 and 1 over time and passes it, scaled by speed, to an M3G animation
 * controller and an animation blender. start resets progress and activates the controller. update,
 * called with the current clock time, moves progress in the current direction. stop deactivates
 * the controller and re-enables the blender's tracks.
 */
package unnamed;

import javax.microedition.m3g.AnimationController;

public class AnimationPlayer
{

  /**
   * Duration in the same time units as FrameClock.getTime; default 400.
   */
  public int duration;
  public int startTime;
  public boolean playing;
  public boolean forward;
  public float speed;
  public float progress;
  public AnimationController controller;
  public AnimationBlender listener;

  public AnimationPlayer()
  {
    controller = null;
    listener = null;
    duration = 400;
    progress = 0.0F;
    speed = 1.0F;
  }

  public void setController(AnimationController animationcontroller)
  {
    controller = animationcontroller;
  }

  public void setListener(AnimationBlender animationblender)
  {
    listener = animationblender;
  }

  public void start()
  {
    playing = true;
    progress = 0.0F;
    startTime = FrameClock.getInstance().getTime();
    forward = true;
    // In M3G an equal start and end make the controller always active.
    if(controller != null)
      controller.setActiveInterval(0, 0);
    if(listener != null)
      listener.disableTracks();
  }

  public void stop()
  {
    playing = false;
    // An interval ending at -1 leaves the controller inactive for non-negative world times.
    if(controller != null)
      controller.setActiveInterval(-2, -1);
    if(listener != null)
      listener.enableTracks();
  }

  public void resumeForward()
  {
    startTime = FrameClock.getInstance().getTime();
    forward = true;
  }

  public boolean isForward()
  {
    return forward;
  }

  /**
   * Only the time base and direction are reset; progress is kept, so playback runs back from where
   * it was.
   */
  public void reverse()
  {
    startTime = FrameClock.getInstance().getTime();
    forward = false;
  }

  public void update(int i)
  {
    if(!playing)
      return;
    // Each call adds the time since the previous call (kept in startTime) over duration, clamped
    // to 0 to 1, so progress runs from 0 to 1 in duration.
    float f = (float)(i - startTime) / duration;
    startTime = i;
    float f1 = forward ? 1.0F : -1F;
    // Example: with duration 400 and 100 units since the last call, moving forward from 0.5 gives
    // 0.75, while moving backward from 0.1 clamps to 0.
    progress = Easing.clamp(0.0F, 1.0F, progress + f * f1);
    if(controller != null)
      controller.setWeight(progress * speed);
    if(listener != null)
    {
      listener.setIntensity(progress * speed);
      listener.update(i);
    }
  }

  public float getSpeed()
  {
    return speed;
  }

  public void setSpeed(float f)
  {
    speed = f;
  }

  public void setProgress(float f)
  {
    progress = f;
  }
}
