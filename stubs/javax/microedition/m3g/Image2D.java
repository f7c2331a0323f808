// Stand-in for the phone's M3G (JSR-184) renderer: it keeps a real scene graph and real
// transforms, but transforms no vertices and draws no geometry.
package javax.microedition.m3g;

/**
 * An image of a given size; no pixels are kept.
 */
public class Image2D extends Object3D
{
  private int width;
  private int height;

  Image2D()
  {
  }

  public int getWidth()
  {
    return width;
  }

  public int getHeight()
  {
    return height;
  }
}
