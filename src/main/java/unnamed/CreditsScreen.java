package unnamed;

/**
 * Builds an overlay rect, localized text 12 and a scroll bar, then enables the text page.
 */
public class CreditsScreen extends TextPage {
    public CreditsScreen() {}

    public void enable() {
        Rect overlay = new Rect(ScreenManager.getInstance().getActiveRect());
        Rect scrollRect = new Rect(ScreenManager.getInstance().getActiveRect());
        ScrollBar scrollBar = new ScrollBar(scrollRect, 3, 10);
        // The area, text and scroll bar are set before super.enable runs.
        super.setArea(overlay);
        super.setText(LocalizedStrings.getInstance().getText(12));
        super.addComponent(scrollBar);
        super.enable();
    }

    public boolean acceptsState(int state) {
        // Only state 8 is accepted.
        return state == 8;
    }
}
