/*
 * Maps 47 integer slots to image resource paths and loads each image lazily on first request,
 * keeping it until that slot is released. The shared instance is stored through ImageSource, and
 * getInstance casts whatever is current there. In Chinese locales four UI slots point to
 * locale-specific files instead.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public class ImageCache extends ImageSource
{

  /**
   * Slots 0, 2 to 6, 8, 9, 11 and 12 get no path and stay null.
   */
  private String paths[];
  private Image images[];

  public ImageCache()
  {
    paths = new String[47];
    images = new Image[47];
    paths[1] = "/com/alvazo/content/image/ui/star.png";
    paths[7] = "/com/alvazo/content/image/ui/shining_star.png";
    paths[10] = "/com/alvazo/content/image/ui/lifes.png";
    paths[13] = "/com/alvazo/content/image/ui/speed_main.png";
    paths[14] = "/com/alvazo/content/image/ui/bott_starline.png";
    paths[15] = "/com/alvazo/content/image/ui/bott_line.png";
    paths[16] = "/com/alvazo/content/image/ui/speed_meter.png";
    paths[17] = "/com/alvazo/content/image/ui/speed_corner.png";
    paths[18] = "/com/alvazo/content/image/ui/top_starline.png";
    paths[19] = "/com/alvazo/content/image/ui/top_line.png";
    paths[20] = "/com/alvazo/content/image/ui/clock_main.png";
    paths[21] = "/com/alvazo/content/image/ui/score_meter_line.png";
    paths[22] = "/com/alvazo/content/image/ui/clock_corner.png";
    paths[23] = "/com/alvazo/content/image/ui/speed_numb_11x16.png";
    paths[24] = "/com/alvazo/content/image/ui/clock_numb_10x12.png";
    paths[25] = "/com/alvazo/content/image/ui/lifes_numb_12x10.png";
    paths[26] = "/com/alvazo/content/image/ui/score_meter.png";
    paths[27] = "/com/alvazo/content/image/ui/bgr.png";
    paths[28] = "/com/alvazo/content/image/ui/dark_line.png";
    paths[29] = "/com/alvazo/content/image/ui/pan_start.png";
    paths[30] = "/com/alvazo/content/image/ui/pan_end.png";
    paths[31] = "/com/alvazo/content/image/ui/pan_tile.png";
    paths[36] = "/com/alvazo/content/image/ui/pause_pan.png";
    paths[37] = "/com/alvazo/content/image/ui/pause_star.png";
    paths[38] = "/com/alvazo/content/image/ui/load_bar.png";
    paths[39] = "/com/alvazo/content/image/ui/load_bar2.png";
    paths[35] = "/com/alvazo/content/image/ui/textzone.png";
    paths[32] = "/com/alvazo/content/image/ui/monternet.png";
    paths[33] = "/com/alvazo/content/image/ui/cota.png";
    paths[34] = "/com/alvazo/content/image/ui/titlescreen.png";
    paths[40] = "/com/alvazo/content/image/ui/level_num.png";
    paths[41] = "/com/alvazo/content/image/ui/butt_back.png";
    paths[42] = "/com/alvazo/content/image/ui/butt_select.png";
    paths[43] = "/com/alvazo/content/image/ui/starline.png";
    paths[44] = "/com/alvazo/content/image/ui/header.png";
    paths[45] = "/com/alvazo/content/image/siemens.png";
    paths[46] = "/com/alvazo/content/image/gwe_alvazo.png";
    // These assignments run after the defaults, so they replace slots 14, 16, 17 and 22.
    if(LocaleChecks.isChinese() || LocaleChecks.isChineseVariant())
    {
      paths[14] = "/com/alvazo/content/locale/ch/image/ui/bott_starline.png";
      paths[22] = "/com/alvazo/content/locale/ch/image/ui/clock_corner.png";
      paths[17] = "/com/alvazo/content/locale/ch/image/ui/speed_corner.png";
      paths[16] = "/com/alvazo/content/locale/ch/image/ui/speed_meter.png";
    }
  }

  /**
   * Throws ClassCastException if the current ImageSource is some other subclass.
   */
  public static ImageCache getInstance()
  {
    return (ImageCache)ImageSource.getCurrent();
  }

  public static void setInstance(ImageCache cache)
  {
    ImageSource.setCurrent(cache);
  }

  /**
   * Drops the cached reference, so the next loadImage for this slot reads the file again.
   */
  public void release(int i)
  {
    images[i] = null;
  }

  /**
   * Returns the cached image, or creates it from the slot's path. On an IOException the stack
   * trace is printed, null is returned and the slot stays empty, so a later call tries again. An
   * index outside 0 to 46 throws ArrayIndexOutOfBoundsException.
   */
  public Image loadImage(int i)
  {
    try
    {
      if(images[i] == null)
        images[i] = Image.createImage(paths[i]);
      return images[i];
    }
    catch(IOException ioexception)
    {
      ioexception.printStackTrace();
    }
    return null;
  }
}
