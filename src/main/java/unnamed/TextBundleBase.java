package unnamed;

/**
 * A table of texts by id, and the holder of the current one (LocalizedStrings.getInstance()).
 */
public abstract class TextBundleBase {

    private static TextBundleBase instance;

    public static TextBundleBase getInstance() {
        return instance;
    }

    public static void setInstance(TextBundleBase bundle) {
        instance = bundle;
    }

    public abstract String getText(int id);
}
