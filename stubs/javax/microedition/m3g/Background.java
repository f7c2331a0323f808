// Stand-in for the phone's M3G (JSR-184) renderer: it keeps a real scene graph and real
// transforms, but transforms no vertices and draws no geometry.
package javax.microedition.m3g;

/**
 * A world background: an optional Image2D (the placeholders give none); nothing is drawn, so the
 * crop rectangle is not kept.
 */
public class Background extends Object3D
{
  private Image2D image;

  Background()
  {
  }

  public Image2D getImage()
  {
    return image;
  }

  public void setCrop(int x, int y, int width, int height)
  {
  }
}
