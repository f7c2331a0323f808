/*
 * Holds one wheel's latest probe: height, normal, contact point and velocity, filled by Car.
 */
package unnamed;

public class WheelContact {
    public float height;
    public Vec3 normal;
    public Vec3 contactPoint;
    public Vec3 pointVelocity;
    private final Car owner;

    public WheelContact(Car owner) {
        this.owner = owner;
    }
}
