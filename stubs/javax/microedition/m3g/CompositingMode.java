// Stand-in for the phone's M3G (JSR-184) renderer: it keeps a real scene graph and real
// transforms, but transforms no vertices and draws no geometry.
package javax.microedition.m3g;

/**
 * A rendering attribute object with no attributes kept.
 */
public class CompositingMode extends Object3D
{
  CompositingMode()
  {
  }
}
