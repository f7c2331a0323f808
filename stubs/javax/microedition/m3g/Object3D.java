// Stand-in for the phone's M3G (JSR-184) renderer: it keeps a real scene graph and real
// transforms, but transforms no vertices and draws no geometry.
package javax.microedition.m3g;

import java.util.Vector;

/**
 * Base of every scene object: user ID, animation tracks, references, find and duplicate.
 */
public abstract class Object3D
{
  private int userID;
  private Vector animationTracks = new Vector();

  Object3D()
  {
  }

  public void setUserID(int userID)
  {
    this.userID = userID;
  }

  /**
   * Applies nothing (no keyframes are kept); returns 0, "valid forever".
   */
  public int animate(int time)
  {
    return 0;
  }

  void addAnimationTrack(AnimationTrack track)
  {
    animationTracks.addElement(track);
  }

  public AnimationTrack getAnimationTrack(int index)
  {
    return (AnimationTrack)animationTracks.elementAt(index);
  }

  public int getAnimationTrackCount()
  {
    return animationTracks.size();
  }

  public void removeAnimationTrack(AnimationTrack track)
  {
    animationTracks.removeElement(track);
  }

  /**
   * The objects this one references directly (never its parent); with a null array only the
   * count is returned.
   */
  public int getReferences(Object3D[] references)
  {
    Vector v = new Vector();
    collectReferences(v);
    if(references != null)
      v.copyInto(references);
    return v.size();
  }

  /** Adds the directly referenced objects; subclasses add theirs after calling this. */
  void collectReferences(Vector v)
  {
    for(int i = 0; i < animationTracks.size(); i++)
      v.addElement(animationTracks.elementAt(i));
  }

  /**
   * This object if it has the ID, else the first match among everything it references, depth
   * first; null if none.
   */
  public Object3D find(int userID)
  {
    if(this.userID == userID)
      return this;
    Vector v = new Vector();
    collectReferences(v);
    for(int i = 0; i < v.size(); i++)
    {
      Object3D found = ((Object3D)v.elementAt(i)).find(userID);
      if(found != null)
        return found;
    }
    return null;
  }

  /**
   * A copy of this object with the same user ID and animation tracks; a Group copies its whole
   * subtree. The copy of a Node has no parent.
   */
  public Object3D duplicate()
  {
    Object3D copy;
    try
    {
      copy = getClass().newInstance();
    }
    catch(Exception e)
    {
      throw new RuntimeException(e.toString());
    }
    copy.copyFrom(this);
    return copy;
  }

  /** Copies the state of src into this fresh object; subclasses copy theirs after calling this. */
  void copyFrom(Object3D src)
  {
    userID = src.userID;
    for(int i = 0; i < src.animationTracks.size(); i++)
      animationTracks.addElement(src.animationTracks.elementAt(i));
  }
}
