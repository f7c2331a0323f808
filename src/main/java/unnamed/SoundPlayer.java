/*
 * Tracks three flags, playing, paused and muted, and drives one MMAPI Player only when their
 * combination changes between audible and silent: sound is audible when playing is set and neither
 * paused nor muted is. start resets the flags and registers with GameScreen, load replaces the
 * player with a newly created and prefetched one, and stop unregisters and closes the player.
 */
package unnamed;

import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

/**
 * Wraps one prefetched MMAPI Player and observes GameScreen, which drives pausePlayback and
 * resumePlayback through PauseObserver.
 */
public class SoundPlayer implements PauseObserver {
   private Player player;
   private boolean looping;

   public boolean start() {
      this.muted = false;
      this.playing = false;
      this.paused = false;
      this.looping = true;
      GameScreen.getInstance().addObserver(this);
      return true;
   }

   public void stop() {
      GameScreen.getInstance().removeObserver(this);
      if (this.player != null) this.player.close();
   }

   
   public void releasePlayer()
   {
      if (player != null) {
            try {
               player.close();
            } catch (Exception e) {
               player = null;
            }

            player = null;
         }
   }
   
   /**
    * A missing resource leaves a null stream; the failure from creating the player is caught in
    * load and reported as false.
    */
   public boolean loadResource(String name, String mime) {
      InputStream inputStream = this.getClass().getResourceAsStream(name);
      return this.load(inputStream, mime);
   }

   public boolean load(InputStream inputStream, String mime) {
      try {
         this.releasePlayer();

         // create a player
         this.player = Manager.createPlayer(inputStream, mime);
         this.player.prefetch();
         return true;

      } catch (Exception e) {
         e.printStackTrace();
         return false;
      }
   }

   /**
    * Sets playing, so it also starts a stopped sound; if the sound is already audible, pause
    * silences it first so that the restart picks up the new loop count.
    */
   public void setLooping(boolean looping) {
      this.looping = looping;
      if (this.playing) this.pause();
	  this.applyState(true, this.paused, this.muted);
   }

   public void pause()
   {
      this.applyState(false, this.paused, this.muted);
   }
   
   private static boolean isAudible(boolean playing, boolean paused, boolean muted) {
      if (paused) return false;
      if (muted) return false;
      return playing;
   }
   public void pausePlayback() {
      this.applyState(this.playing, true, this.muted);
   }

   public void resumePlayback() {
      this.applyState(this.playing, false, this.muted);
   }

   public void setMuted(boolean muted) {
      this.applyState(this.playing, this.paused, muted);
   }
   
   /**
    * Only an audible/silent transition touches the player; the flags are stored either way, even
    * with no player loaded. Becoming audible restarts from the beginning, looping indefinitely
    * (-1) or playing once.
    */
   private void applyState(boolean playing, boolean paused, boolean muted) {
      boolean wasAudible = isAudible(this.playing, this.paused, this.muted);
      boolean isAudible = isAudible(playing, paused, muted);
      this.playing = playing;
      this.paused = paused;
      this.muted = muted;
      if (wasAudible == isAudible) return;

      try {
         if (this.player == null) return;
         if (isAudible) {
            this.player.setLoopCount(this.looping ? -1 : 1);
            try {
               // A failed rewind is ignored so that playback still starts.
               this.player.setMediaTime(0);
            } catch (MediaException e) {
            }
            this.player.start();
         } else {
            this.player.stop();
         }
      } catch (Exception e) {
	  e.printStackTrace();
      }
   }

   private boolean muted;
   private boolean playing;
   private boolean paused;
}
