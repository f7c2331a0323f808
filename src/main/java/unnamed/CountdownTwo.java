package unnamed;

/**
 * The countdown banner "2" (state 21), between "3" (20) and "1" (22).
 */
public class CountdownTwo extends TextOverlay {

    public CountdownTwo() {
        super(21, 22, 29, 0.5f);
    }
}
