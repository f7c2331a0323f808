package unnamed;

/**
 * Told when the bike crashes.
 */
public interface CrashListener
{

    void onCrash(Motorbike bike);
}
