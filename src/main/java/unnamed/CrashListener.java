package unnamed;

/**
 * Single callback that receives a Motorbike instance.
 */
public interface CrashListener
{

    void onEvent(Motorbike bike2);
}
