// Stand-in for the phone's M3G (JSR-184) renderer: it keeps a real scene graph and real
// transforms, but transforms no vertices and draws no geometry.
package javax.microedition.m3g;

/**
 * A texture with no image kept.
 */
public class Texture2D extends Object3D
{
  Texture2D()
  {
  }
}
