// Stand-in for the phone's M3G (JSR-184) renderer: it keeps a real scene graph and real
// transforms, but transforms no vertices and draws nothing.
package javax.microedition.m3g;

import java.io.ByteArrayOutputStream;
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
 *     World               ref must be '-';
 *     Group, Camera       the parent (a World or Group line; the node is added as its child), or
 *                         '-' for no parent;
 *     Background          a World line: becomes that World's background;
 *     AnimationController any line: an AnimationTrack referencing this controller is added to
 *                         that object, so find() on it (or an ancestor) reaches the controller.
 * - active: only on a Camera: it becomes the active camera of object 0 (which must be a World).
 *
 * load returns the root objects (those no other object references) in file order, so with the
 * World on the first line element 0 is the World. A missing resource or a malformed line throws
 * IOException.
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
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try
    {
      byte[] buf = new byte[1024];
      int n;
      while((n = in.read(buf)) > 0)
        bytes.write(buf, 0, n);
    }
    finally
    {
      in.close();
    }
    return parse(new String(bytes.toByteArray(), "ISO-8859-1"), name);
  }

  private static Object3D[] parse(String text, String name) throws IOException
  {
    Vector objects = new Vector();
    Vector referenced = new Vector();
    int lineNo = 0;
    int start = 0;
    while(start < text.length())
    {
      int end = text.indexOf('\n', start);
      if(end < 0)
        end = text.length();
      String line = text.substring(start, end);
      start = end + 1;
      lineNo++;
      int hash = line.indexOf('#');
      if(hash >= 0)
        line = line.substring(0, hash);
      String[] tok = split(line);
      if(tok.length == 0)
        continue;
      String where = name + ":" + lineNo + ": ";
      if(tok.length < 3 || tok.length > 4)
        throw new IOException(where + "expected: Type userID ref [active]");
      Object3D ref = null;
      int userID;
      try
      {
        userID = Integer.parseInt(tok[1]);
        if(!tok[2].equals("-"))
        {
          int index = Integer.parseInt(tok[2]);
          if(index < 0 || index >= objects.size())
            throw new IOException(where + "ref must be an earlier line");
          ref = (Object3D)objects.elementAt(index);
        }
      }
      catch(NumberFormatException e)
      {
        throw new IOException(where + "bad number");
      }
      boolean active = tok.length == 4;
      if(active && !(tok[3].equals("active") && tok[0].equals("Camera")))
        throw new IOException(where + "only a Camera may be marked active");

      Object3D obj;
      String type = tok[0];
      if(type.equals("World"))
      {
        if(ref != null)
          throw new IOException(where + "a World has no parent");
        obj = new World();
      }
      else if(type.equals("Group") || type.equals("Camera"))
      {
        Node node = type.equals("Group") ? (Node)new Group() : (Node)new Camera();
        if(ref != null)
        {
          if(!(ref instanceof Group))
            throw new IOException(where + "the parent must be a World or Group");
          ((Group)ref).addChild(node);
        }
        obj = node;
      }
      else if(type.equals("Background"))
      {
        if(!(ref instanceof World))
          throw new IOException(where + "a Background needs a World");
        obj = new Background();
        ((World)ref).setBackground((Background)obj);
      }
      else if(type.equals("AnimationController"))
      {
        if(ref == null)
          throw new IOException(where + "an AnimationController needs the object its track is on");
        obj = new AnimationController();
        AnimationTrack track = new AnimationTrack();
        track.setController((AnimationController)obj);
        ref.addAnimationTrack(track);
      }
      else
        throw new IOException(where + "unknown type " + type);
      obj.setUserID(userID);
      if(active)
      {
        if(objects.size() == 0 || !(objects.elementAt(0) instanceof World))
          throw new IOException(where + "object 0 must be a World");
        ((World)objects.elementAt(0)).setActiveCamera((Camera)obj);
        referenced.addElement(obj);
      }
      if(ref != null)
        referenced.addElement(obj);
      objects.addElement(obj);
    }

    Vector roots = new Vector();
    for(int i = 0; i < objects.size(); i++)
      if(!referenced.contains(objects.elementAt(i)))
        roots.addElement(objects.elementAt(i));
    Object3D[] result = new Object3D[roots.size()];
    roots.copyInto(result);
    return result;
  }

  /** The whitespace-separated words of a line. */
  private static String[] split(String line)
  {
    Vector words = new Vector();
    int i = 0;
    while(i < line.length())
    {
      while(i < line.length() && line.charAt(i) <= ' ')
        i++;
      int j = i;
      while(j < line.length() && line.charAt(j) > ' ')
        j++;
      if(j > i)
        words.addElement(line.substring(i, j));
      i = j;
    }
    String[] result = new String[words.size()];
    words.copyInto(result);
    return result;
  }
}
