// Stand-in for the phone's M3G (JSR-184) renderer: it keeps a real scene graph and real
// transforms, but transforms no vertices and draws no geometry.
package javax.microedition.m3g;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * Reads a placeholder scene from a classpath resource (not the binary M3G format).
 *
 * Placeholder format: plain ASCII text, one object per line; '#' starts a comment to the end of
 * the line; blank lines are skipped. Each line is
 *
 *   Type  userID  ref  [active]
 *
 * - Type: World, Group, Camera, Background or AnimationController.
 * - userID: a decimal int (0 for objects nobody looks up).
 * - ref: '-' or the index of an EARLIER object line (0-based, counting object lines only):
 *     World               ref is '-';
 *     Group, Camera       the parent (a World or Group line; the node is added as its child), or
 *                         '-' for no parent;
 *     Background          a World line: becomes that World's background;
 *     AnimationController any line: an AnimationTrack referencing this controller is added to
 *                         that object, so find() on it (or an ancestor) reaches the controller.
 * - active: only on a Camera: it becomes the active camera of object 0, the World.
 *
 * load returns the objects in file order, so with the World on the first line element 0 is the
 * World. A missing resource throws IOException.
 */
public class Loader
{
  private Loader()
  {
  }

  public static Object3D[] load(String name) throws IOException
  {
    InputStream in = Loader.class.getResourceAsStream(name);
    if(in == null)
      throw new IOException("resource not found: " + name);
    Vector objects = new Vector();
    Vector words = new Vector();
    StringBuffer word = new StringBuffer();
    boolean comment = false;
    int c;
    do
    {
      c = in.read();
      if(c == '#')
        comment = true;
      if(c > ' ' && !comment)
      {
        word.append((char)c);
        continue;
      }
      if(word.length() > 0)
        words.addElement(word.toString());
      word.setLength(0);
      if((c == '\n' || c == -1) && words.size() > 0)
        objects.addElement(build(words, objects));
      if(c == '\n')
      {
        words.removeAllElements();
        comment = false;
      }
    }
    while(c != -1);
    in.close();
    Object3D[] result = new Object3D[objects.size()];
    objects.copyInto(result);
    return result;
  }

  /** The object of one line, words Type, userID, ref [, active], joined to the earlier objects. */
  private static Object3D build(Vector words, Vector objects)
  {
    String type = (String)words.elementAt(0);
    String ref = (String)words.elementAt(2);
    Object3D target = ref.equals("-") ? null : (Object3D)objects.elementAt(Integer.parseInt(ref));
    Object3D object;
    if(type.equals("World"))
      object = new World();
    else if(type.equals("Background"))
    {
      object = new Background();
      ((World)target).setBackground((Background)object);
    }
    else if(type.equals("AnimationController"))
    {
      object = new AnimationController();
      target.addAnimationTrack(new AnimationTrack((AnimationController)object));
    }
    else
    {
      object = type.equals("Group") ? new Group() : new Camera();
      if(target != null)
        ((Group)target).addChild((Node)object);
      if(words.size() > 3)
        ((World)objects.elementAt(0)).setActiveCamera((Camera)object);
    }
    object.setUserID(Integer.parseInt((String)words.elementAt(1)));
    return object;
  }
}
