package unnamed;

/**
 * The HELP pages INTRODUCTION, RULES and CONTROLS: states 36, 37 and 38 show texts 58, 59 and 60.
 */
public class InfoScreen extends TextPage {

    public boolean acceptsState(int state) {
        return state >= 36 && state <= 38;
    }

    public void enable() {
        Rect rect = new Rect(ScreenManager.getInstance().getActiveRect());
        setArea(rect);
        setText(LocalizedStrings.getInstance().getText(58 + ScreenManager.getInstance().currentState() - 36));
        addComponent(new ScrollBar(rect, 3, 10));
        super.enable();
    }
}
