/*
 * The countdown banner "3" (state 20), the first, before "2" (21).
 */
package unnamed;

public class CountdownThree extends TextOverlay {
    public CountdownThree() {
        super(
            20,
            21,
            28,
            0.5f
        );
    }
}
