/*
 * The countdown banner "Go" (state 23), the last one, after "1" (22).
 */
package unnamed;

public class CountdownGo extends TextOverlay {

    public CountdownGo() {
        super(23, 15, 23, 0.5f);
    }
}
