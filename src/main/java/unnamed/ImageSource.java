/*
 * Abstract source of images loaded and released by integer id; the current source is stored in and
 * read from LocaleChecks.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public abstract class ImageSource {

    public static ImageSource getCurrent() {
        return LocaleChecks.getInstance().getCurrent();
    }

    public static void setCurrent(ImageSource source) {
        LocaleChecks.getInstance().setCurrent(source);
    }
    public abstract Image loadImage(int i);
    public abstract void release(int i);
}
