package unnamed;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The ride's rules the keys cannot reach (the jump and the crash through the keys are
 * JumpTest's): the wheelie zone after a checkpoint respawn and the collision world's answers, to
 * queries and to the sweeps of the bike's wheels and the wreck's corners, on stages loaded the way
 * GameScreen.loadLevel and GameLoop.start do it, with the game's 0.04 s steps driven here (the
 * game itself waits in its main menu) and the bike's input methods as the ride controls call them.
 */
public class RidePhysicsTest {
    private static Motorbike bike;
    private static Car car;
    private static Vector events = new Vector();

    @BeforeClass
    public static void startGame() throws Exception {
        Phone.start();
        bike = GameLoop.getInstance().getBike();
        car = bike.getPhysics();
        StageManager.getInstance().addListener(new Handler() {
            public void handle(Event event) {
                events.addElement(new Integer(event.getType()));
            }
        });
    }

    /** GameScreen.loadLevel and GameLoop.start's reset of the bike; a stage loaded before is left first. */
    private static void load(int stage) {
        if (StageManager.getInstance().getStage() != null)
            GameScreen.getInstance().endLevel();
        assertTrue(GameScreen.getInstance().loadLevel(stage));
        bike.resetBody();
        events.removeAllElements();
    }

    /** The nose's height (forward axis z) 0.32 s into the loop's wheelie zone, one key held. */
    private static float wheelie(boolean right, boolean left) {
        load(0);
        // respawn at the checkpoint before the zone: event 5 at x = 92, the zone starts (6) at x = 120
        car.track = new Event(new Attachment(5, new Vec3(110, 60, 0), 3, 0));
        bike.reset();
        for (int i = 0; i < 200 && !car.isRunning(); i++) {
            bike.pressGas();
            bike.simulate(0.04f);
        }
        bike.releaseGas();
        assertTrue(events.contains(new Integer(6)));
        if (right)
            bike.beginTurnRight();
        if (left)
            bike.beginTurnLeft();
        for (int i = 0; i < 8; i++)
            bike.simulate(0.04f);
        bike.endTurnRight();
        bike.endTurnLeft();
        assertFalse(bike.isCrashed());
        return car.getOrientation().getColumn(1).z;
    }

    @Test
    public void inTheWheelieZoneRightLowersTheNoseAndLeftRaisesIt() {
        float none = wheelie(false, false);
        assertTrue(none > 0.3f);
        assertTrue(wheelie(true, false) < none - 0.2f);
        assertTrue(wheelie(false, true) > none + 0.1f);
    }

    @Test
    public void theCollisionWorldAnswersGroundInsideTheSegmentsOnly() {
        load(1);
        CollisionWorld world = StageManager.getInstance().getStage().getCollisionWorld();
        GroundHit ground = new GroundHit();
        assertTrue(world.raycast(new Vec3(2, -100, 5), ground));
        assertEquals(0, ground.height, 0.001f);
        assertEquals(1, ground.normal.z, 0.001f);
        // off the road but inside the segment: still ground, so wrecks don't fall through
        assertTrue(world.raycast(new Vec3(25, -100, -3), ground));
        assertEquals(0, ground.height, 0.001f);
        // on the take-off ramp (y -26 to -22, 2.5 m at its top) the highest surface counts
        assertTrue(world.raycast(new Vec3(0, -22.5f, 0), ground));
        assertTrue(ground.height > 1.5f);
        assertFalse(world.raycast(new Vec3(100, -100, 0), new GroundHit()));
        // a move into the take-off ramp's side is stopped, one along the road is not
        VectorPair hit = new VectorPair();
        assertTrue(world.raycast(new Vec3(-3, -24, 0.3f), new Vec3(-1, -24, 0.3f), hit));
        assertEquals(-1, hit.second.x, 0.001f);
        assertFalse(world.raycast(new Vec3(0, -100, 0.5f), new Vec3(0, -90, 0.5f), new VectorPair()));
    }

    @Test
    public void aPointSweptFromHighAboveIntoTheRoadMeetsItWhereItCrossesIt() {
        load(1);
        // 5 m above the road to 1 m below it, 12 m on: the road (z 0) is crossed 10 m on
        Vec3 start = new Vec3(2, -100, 5);
        Vec3 end = new Vec3(2, -88, -1);
        // a wheel of the ridden bike
        SweepCollider wheel = new SweepCollider(start);
        wheel.updatePosition(Matrix3.newIdentity(), Vec3.zero());
        VectorPair contact = new VectorPair();
        assertTrue(wheel.findContact(end, contact));
        assertEquals(-90, contact.first.y, 0.01f);
        assertEquals(0, contact.first.z, 0.001f);
        // a corner of the wreck
        CornerCollider corner = new CornerCollider(start);
        corner.transform(Matrix3.newIdentity(), Vec3.zero());
        contact = new VectorPair();
        assertTrue(corner.findCollision(end, contact));
        assertEquals(-90, contact.first.y, 0.01f);
    }
}
