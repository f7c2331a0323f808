package unnamed;

/**
 * The language checks, from the phone's "microedition.locale" (e.g. "en-US", "ja_JP"). English
 * also answers true when no other text language matches. The single instance holds the current
 * ImageSource.
 */
public class LocaleChecks {

    private static LocaleChecks instance = new LocaleChecks();
    private static String locale = "";
    private ImageSource current;

    public static LocaleChecks getInstance() {
        return instance;
    }

    public ImageSource getCurrent() {
        return current;
    }

    public void setCurrent(ImageSource source) {
        current = source;
    }

    public static void init() {
        String value = System.getProperty("microedition.locale");
        locale = (value == null) ? "" : value.toLowerCase();
    }

    private static boolean isLanguage(String language) {
        return locale.startsWith(language);
    }

    public static boolean isEnglish() {
        return isLanguage("en") || !(isJapanese() || isFrench() || isSpanish() || isItalian() || isGerman());
    }

    public static boolean isJapanese() {
        return isLanguage("ja");
    }

    public static boolean isFrench() {
        return isLanguage("fr");
    }

    public static boolean isSpanish() {
        return isLanguage("es");
    }

    public static boolean isItalian() {
        return isLanguage("it");
    }

    public static boolean isGerman() {
        return isLanguage("de");
    }

    /** Simplified Chinese: "zh" alone or "zh-CN". */
    public static boolean isChinese() {
        return isLanguage("zh") && (locale.length() == 2 || locale.endsWith("cn"));
    }

    /** Any other Chinese locale, e.g. "zh-TW". */
    public static boolean isChineseVariant() {
        return isLanguage("zh") && !isChinese();
    }
}
