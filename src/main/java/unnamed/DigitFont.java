package unnamed;

/**
 * The digits 0-9 as an ImageFont (the km/h display).
 */
public class DigitFont extends ImageFont {

    public DigitFont(int imageId, int count) {
        super(imageId, count);
    }
}
