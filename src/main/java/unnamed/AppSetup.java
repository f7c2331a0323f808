package unnamed;

/**
 * The first start-up step, before GameScreen.initialize: reads the phone's locale.
 */
public class AppSetup {

    public static void initialize() {
        LocaleChecks.init();
    }
}
