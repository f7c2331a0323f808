package unnamed;

public class Bike extends TextOverlay {
    /**
     * Passes only fixed arguments to TextOverlay; all behaviour is inherited.
     */
    public Bike() {
        super(
            20,
            21,
            28,
            0.5f
        );
    }
}
