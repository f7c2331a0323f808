/*
 * An element that loops a MIDI track in menu states and pauses it when disabled; the most recently
 * constructed one is the shared instance. isReady starts the player, loads the track and applies
 * the stored sound setting, and returns false if either of the first two steps fails.
 */
package unnamed;

public class MenuMusicPlayer extends Element
{

  private static MenuMusicPlayer instance = null;
  private SoundPlayer player;

  public static MenuMusicPlayer getInstance()
  {
    return instance;
  }

  public MenuMusicPlayer()
  {
    player = new SoundPlayer();
    instance = this;
  }

  public boolean acceptsState(int i)
  {
    // Music plays in every state except 0, 13 and those GameHud.isLevelState accepts.
    return i != 0 && i != 13 && !GameHud.isLevelState(i);
  }

  public boolean isReady()
  {
    if(!player.start())
      return false;
    if(!player.loadResource("/com/alvazo/content/menu.mid", "audio/midi"))
      return false;
    setSoundOn(Leaderboard.getInstance().isSoundOn());
    return super.isReady();
  }

  public void setSoundOn(boolean soundOn)
  {
    player.setMuted(!soundOn);
  }

  public void release()
  {
    super.release();
    player.releasePlayer();
    player.stop();
  }

  public void enable()
  {
    super.enable();
    player.setLooping(true);
  }

  public void disable()
  {
    player.pause();
    super.disable();
  }
}
