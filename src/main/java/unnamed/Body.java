package unnamed;

public class Body
{
    private boolean active;
    public Matrix3 orientation;
    public Vec3 position;
    public Vec3 velocity;
    public float inverseMass;
    public Vec3 force;
    
    {
        this.active = false;
        this.orientation = new Matrix3();
        this.position = new Vec3();
        this.velocity = new Vec3();
        this.force = new Vec3();
    }
    
    public void setup(final float mass) {
        this.orientation.copyFrom(Matrix3.newIdentity());
        this.position.set(Vec3.zero());
        this.velocity.set(Vec3.zero());
        this.force.set(Vec3.zero());
        // For example, mass 0.02 gives inverseMass 50. Orientation and all vectors are reset
        // first.
        this.inverseMass = 1.0f / mass;
    }
    
    public void applyImpulse(final Vec3 impulse) {
        this.velocity.addInPlace(Vec3.scale(this.inverseMass, impulse));
    }
    
    public void integrate(final float dt) {
        // A zero dt leaves velocity and position unchanged.
        if (dt == 0.0f) {
            return;
        }
        final Vec3 scaled = Vec3.scaled(this.force, this.inverseMass * dt);
        this.velocity.addInPlace(scaled);
        // Uses velocity after the update above, so moving that line changes the result.
        this.position.addInPlace(Vec3.add(Vec3.scaled(this.velocity, dt), Vec3.scaled(scaled, dt / 2.0f)));
    }
    
    public Vec3 bounceImpulse(final Vec3 normal, final float restitution) {
        // Example: restitution 0.5, velocity·normal 4 and inverseMass 2 give -3 times normal.
        return Vec3.scale(-(1.0f + restitution) * Vec3.dot(this.velocity, normal) / this.inverseMass, normal);
    }
}
