package unnamed;

/**
 * Builds an overlay rect, localized text 12 and a progress bar, then lets the base state enter.
 */
public class CreditsScreen extends TextPage {
    public CreditsScreen() {}

    public void enable() {
        Rect overlay = new Rect(ScreenManager.getInstance().getActiveRect());
        Rect bar = new Rect(ScreenManager.getInstance().getActiveRect());
        ScrollBar progress = new ScrollBar(bar, 3, 10);
        // The area, text and progress bar are set before super.enable runs.
        super.setArea(overlay);
        super.setText(LocalizedStrings.getInstance().getText(12));
        super.addComponent(progress);
        super.enable();
    }

    public boolean acceptsState(int key) {
        // Only key 8 is accepted.
        return key == 8;
    }
}
