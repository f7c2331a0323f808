/*
 * Keeps a table of stages, each one an id with an M3G world file and a track provider, and loads a
 * stage on request. The world is loaded, or reused when the file matches the last one, and its
 * background is moved into the scene renderer's world. A track is then built from the provider's
 * data and bound to that world. While a stage is active, updatePosition tracks which segment a
 * position lies in and reports to every registered handler the events whose planes the move
 * crossed. reset must run before updatePosition, since position starts null.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.m3g.Background;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.Image2D;
import javax.microedition.m3g.Loader;
import javax.microedition.m3g.World;

public class StageManager
{

  private static StageManager instance = new StageManager();
  public Vector listeners;
  public TrackManager stage;
  public Vector stageDefinitions;
  public String currentWorldFile;
  public Group world;
  public Vec3 position;
  public TrackSegment currentArea;
  public static StageManager getInstance()
  {
    return instance;
  }

  public void addListener(Handler handler)
  {
    listeners.addElement(handler);
  }

  public void removeListener(Handler handler)
  {
    listeners.removeElement(handler);
  }

  public boolean reset()
  {
    currentArea = null;
    position = new Vec3(0.0F, 0.0F, 0.0F);
    world = null;
    currentWorldFile = null;
    return true;
  }

  public TrackManager getStage()
  {
    return stage;
  }

  public boolean enterStage(int i)
  {
    // stage is replaced before the lookup, so an unknown id still leaves a fresh TrackManager in
    // stage and returns false.
    stage = new TrackManager(i);
    for(Enumeration enumeration = stageDefinitions.elements(); enumeration.hasMoreElements();)
    {
      StageDefinition stagedefinition = (StageDefinition)enumeration.nextElement();
      if(i == stagedefinition.id)
      {
        GameScreen.getInstance().logMemory("before storage");
        if(!loadWorld(stagedefinition.worldFile))
          return false;
        GameScreen.getInstance().logMemory("after storage");
        GameScreen.getInstance().logMemory("before create");
        stage = new TrackManager(stagedefinition.id);
        if(!stage.load(stagedefinition.provider.createData()))
          return false;
        GameScreen.getInstance().logMemory("after create");
        GameScreen.getInstance().logMemory("before initialize");
        if(!stage.update(world))
          return false;
        GameScreen.getInstance().logMemory("after initialize");
        return true;
      }
    }

    return false;
  }

  public void exitStage()
  {
    stage.detachWorld();
    stage.unload();
    stage = null;
  }

  public void registerStage(int i, String s, TrackProvider trackprovider)
  {
    stageDefinitions.addElement(new StageDefinition(i, s, trackprovider));
  }

  public void notifyListeners(Event env)
  {
    for(Enumeration enumeration = listeners.elements(); enumeration.hasMoreElements(); ((Handler)enumeration.nextElement()).handle(env));
  }

  /**
   * Jumps straight to the event's position without checking crossings, then passes this event to
   * every listener. currentArea becomes null if no segment holds the position.
   */
  public void handleMove(Event env)
  {
    position.set(env.getPosition());
    currentArea = stage.findSegment(position);
    notifyListeners(env);
  }

  /**
   * A position outside every segment is ignored, leaving position and currentArea unchanged. On
   * entering a new segment, the events of both the old and the new segment are checked against the
   * same from and to points.
   */
  public void updatePosition(Vec3 vec3)
  {
    TrackSegment assembly = stage.findSegment(vec3);
    if(assembly == null)
    {
      return;
    } else
    {
      if(currentArea != null && currentArea != assembly)
        notifyNearby(currentArea, position, vec3);
      notifyNearby(assembly, position, vec3);
      position.set(vec3);
      currentArea = assembly;
      return;
    }
  }

  public void notifyNearby(TrackSegment assembly, Vec3 from, Vec3 to)
  {
    for(Enumeration enumeration = assembly.getSprings().elements(); enumeration.hasMoreElements();)
    {
      Event event = (Event)enumeration.nextElement();
      // The second column of the event's orientation serves as the normal of its plane.
      Vec3 normal = event.getOrientation().getColumn(1);
      Vec3 origin = event.getPosition();
      // only events whose plane was crossed from behind to in front are reported
      if(Vec3.dot(normal, Vec3.subtract(to, origin)) < 0.0F)
        continue;
      // Example: with normal (0,1,0) and origin at y 5, a move from y 4 to y 6 gives 1 on the to
      // side and -1 on the from side, so the event is reported. The reverse move is skipped.
      if(Vec3.dot(normal, Vec3.subtract(from, origin)) >= 0.0F)
        continue;
      notifyListeners(event);
    }

  }

  /**
   * Asking again for the loaded file returns true without reloading. Otherwise the cached world is
   * cleared first, so a failed load leaves none and the next call loads again. Only the first
   * loaded object is used; if it is not a World or has no background, the exception is caught and
   * the method returns false.
   */
  public boolean loadWorld(String s)
  {
    if(currentWorldFile != null && currentWorldFile.equals(s))
      return true;
    currentWorldFile = null;
    world = null;
    try
    {
      World loaded = (World)Loader.load(s)[0];
      Background background = loaded.getBackground();
      Image2D image2d = background.getImage();
      if(image2d != null)
        background.setCrop(0, 0, image2d.getWidth(), image2d.getHeight());
      SceneRenderer.getInstance().getWorld().setBackground(background);
      world = loaded;
    }
    catch(Exception exception)
    {
      exception.printStackTrace();
      return false;
    }
    if(world == null)
      return false;
    world.setUserID(0);
    currentWorldFile = s;
    return true;
  }

  public StageManager()
  {
    // These are initial capacities only; both vectors grow as needed.
    listeners = new Vector(4);
    stageDefinitions = new Vector(12);
  }

  private class StageDefinition
  {
    public int id;
    public String worldFile;
    public TrackProvider provider;

    StageDefinition(int i, String s, TrackProvider trackprovider)
    {
      id = i;
      worldFile = s;
      provider = trackprovider;
    }
  }

}
