package unnamed;

/**
 * Single callback that receives a Bike2 instance.
 */
public interface StateListener
{

    void onEvent(Bike2 bike2);
}
