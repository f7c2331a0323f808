// Stand-in for the phone's M3G (JSR-184) renderer: it keeps a real scene graph and real
// transforms, but transforms no vertices and draws nothing.
package javax.microedition.m3g;

import java.util.Vector;

/**
 * A world background: an optional Image2D and its crop rectangle.
 */
public class Background extends Object3D
{
  private Image2D image;
  private int cropX, cropY, cropWidth, cropHeight;

  public Background()
  {
  }

  public Image2D getImage()
  {
    return image;
  }

  public void setImage(Image2D image)
  {
    this.image = image;
    if(image != null)
      setCrop(0, 0, image.getWidth(), image.getHeight());
  }

  public void setCrop(int x, int y, int width, int height)
  {
    cropX = x;
    cropY = y;
    cropWidth = width;
    cropHeight = height;
  }

  public int getCropX()
  {
    return cropX;
  }

  public int getCropY()
  {
    return cropY;
  }

  public int getCropWidth()
  {
    return cropWidth;
  }

  public int getCropHeight()
  {
    return cropHeight;
  }

  void collectReferences(Vector v)
  {
    super.collectReferences(v);
    if(image != null)
      v.addElement(image);
  }

  void copyFrom(Object3D src)
  {
    super.copyFrom(src);
    Background b = (Background)src;
    image = b.image;
    setCrop(b.cropX, b.cropY, b.cropWidth, b.cropHeight);
  }
}
