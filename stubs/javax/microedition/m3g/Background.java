// Stand-in for the phone's M3G (JSR-184) renderer: it keeps a real scene graph and real
// transforms, but transforms no vertices and draws no geometry.
package javax.microedition.m3g;

/**
 * A world background: an optional Image2D (the placeholders give none) and its crop rectangle.
 */
public class Background extends Object3D
{
  private Image2D image;
  private int cropX, cropY, cropWidth, cropHeight;

  Background()
  {
  }

  public Image2D getImage()
  {
    return image;
  }

  public void setCrop(int x, int y, int width, int height)
  {
    cropX = x;
    cropY = y;
    cropWidth = width;
    cropHeight = height;
  }
}
