// Stand-in for the phone's M3G (JSR-184) renderer: it keeps a real scene graph and real
// transforms, but transforms no vertices and draws no geometry.
package javax.microedition.m3g;

import java.util.Vector;

/**
 * An animation track with no keyframes; it references its AnimationController.
 */
public class AnimationTrack extends Object3D
{
  private AnimationController controller;

  AnimationTrack(AnimationController controller)
  {
    this.controller = controller;
  }

  void collectReferences(Vector v)
  {
    super.collectReferences(v);
    v.addElement(controller);
  }
}
