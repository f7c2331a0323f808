/*
 * Pads a number's decimal text with leading zeros: padLeft(7, 3) gives "007".
 */
package unnamed;

public class NumberPadder
{
    public static String padLeft(int value, int width) {
        String result = String.valueOf(value);
        while (result.length() < width) {
            result = "0" + result;
        }
        return result;
    }
}
