// Stand-in for the phone's M3G (JSR-184) renderer: it keeps a real scene graph and real
// transforms, but transforms no vertices and draws no geometry.
package javax.microedition.m3g;

import java.util.Vector;

/**
 * A node with an ordered list of children, under the M3G rule of one parent per node.
 */
public class Group extends Node
{
  private Vector children = new Vector();

  public Group()
  {
  }

  /** IllegalArgumentException if child is a World or already has a parent. */
  public void addChild(Node child)
  {
    if(child instanceof World || child.parent != null)
      throw new IllegalArgumentException();
    children.addElement(child);
    child.parent = this;
  }

  /** A null node or one that is not a child of this group is ignored. */
  public void removeChild(Node child)
  {
    if(child == null || child.parent != this)
      return;
    children.removeElement(child);
    child.parent = null;
  }

  public Node getChild(int index)
  {
    return (Node)children.elementAt(index);
  }

  public int getChildCount()
  {
    return children.size();
  }

  void collectReferences(Vector v)
  {
    super.collectReferences(v);
    for(int i = 0; i < children.size(); i++)
      v.addElement(children.elementAt(i));
  }

  void copyFrom(Object3D src)
  {
    super.copyFrom(src);
    Group g = (Group)src;
    for(int i = 0; i < g.children.size(); i++)
      addChild((Node)g.getChild(i).duplicate());
  }
}
