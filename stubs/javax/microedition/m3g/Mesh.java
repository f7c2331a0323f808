// Stand-in for the phone's M3G (JSR-184) renderer: it keeps a real scene graph and real
// transforms, but transforms no vertices and draws no geometry.
package javax.microedition.m3g;

import java.util.Vector;

/**
 * A mesh node with no geometry: one submesh with one Appearance slot.
 */
public class Mesh extends Node
{
  private Appearance[] appearances = new Appearance[1];

  Mesh()
  {
  }

  public int getSubmeshCount()
  {
    return appearances.length;
  }

  public Appearance getAppearance(int index)
  {
    return appearances[index];
  }

  public void setAppearance(int index, Appearance appearance)
  {
    appearances[index] = appearance;
  }

  void collectReferences(Vector v)
  {
    super.collectReferences(v);
    for(int i = 0; i < appearances.length; i++)
      if(appearances[i] != null)
        v.addElement(appearances[i]);
  }

  void copyFrom(Object3D src)
  {
    super.copyFrom(src);
    System.arraycopy(((Mesh)src).appearances, 0, appearances, 0, appearances.length);
  }
}
