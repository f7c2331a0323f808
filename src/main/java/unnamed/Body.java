package unnamed;

public class Body
{
    private boolean active;
    public Matrix3 orientation;
    public Vec3 position;
    public Vec3 force;
    public float stepScale;
    public Vec3 velocity;
    
    {
        this.active = false;
        this.orientation = new Matrix3();
        this.position = new Vec3();
        this.force = new Vec3();
        this.velocity = new Vec3();
    }
    
    public void setTimeStep(final float timeStep) {
        this.orientation.copyFrom(Matrix3.newIdentity());
        this.position.set(Vec3.zero());
        this.force.set(Vec3.zero());
        this.velocity.set(Vec3.zero());
        // For example, timeStep 0.02 gives stepScale 50. Orientation and all vectors are reset
        // first.
        this.stepScale = 1.0f / timeStep;
    }
    
    public void applyForce(final Vec3 impulse) {
        this.force.addInPlace(Vec3.scale(this.stepScale, impulse));
    }
    
    public void integrate(final float dt) {
        // A zero dt leaves force and position unchanged.
        if (dt == 0.0f) {
            return;
        }
        final Vec3 scaled = Vec3.scaled(this.velocity, this.stepScale * dt);
        this.force.addInPlace(scaled);
        // Uses force after the update above, so moving that line changes the result.
        this.position.addInPlace(Vec3.add(Vec3.scaled(this.force, dt), Vec3.scaled(scaled, dt / 2.0f)));
    }
    
    public Vec3 springForce(final Vec3 normal, final float restitution) {
        // Example: restitution 0.5, force·normal 4 and stepScale 2 give -3 times normal.
        return Vec3.scale(-(1.0f + restitution) * Vec3.dot(this.force, normal) / this.stepScale, normal);
    }
}
