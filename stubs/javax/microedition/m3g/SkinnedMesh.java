// Stand-in for the phone's M3G (JSR-184) renderer: it keeps a real scene graph and real
// transforms, but transforms no vertices and draws no geometry.
package javax.microedition.m3g;

/**
 * A skinned mesh; the game only tests for the type.
 */
public class SkinnedMesh extends Mesh
{
  SkinnedMesh()
  {
  }
}
