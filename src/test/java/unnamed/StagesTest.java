package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each of the ten levels loads with its map scenery, attaches and rides; the track rules
 * those rides rest on.
 */
public class StagesTest {
    /** A node of every map world (map01..map05) that loadWorld looks up. */
    private static final int MAP_NODE = 525416243;

    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    @Test
    public void everyLevelLoadsAttachesItsMapAndRides() throws Exception {
        for (int level = 0; level < 10; level++) {
            Leaderboard.getInstance().setLevel(level);
            Phone.choose(0, 3); // ENTER GAME
            Phone.key(Phone.FIRE); // CONTINUE GAME, or START NEW GAME for level 0
            assertTrue(Phone.waitState(19, 5000));
            Phone.key(Phone.FIRE);
            assertTrue("loading level " + level, Phone.waitState(13, 5000));
            Phone.key(Phone.FIRE);
            assertTrue(Phone.waitState(14, 5000));
            Phone.key(Phone.FIRE); // skips the level intro
            assertTrue("countdown of level " + level, Phone.waitState(15, 20000));

            TrackManager stage = StageManager.getInstance().getStage();
            assertEquals(level, stage.getIndex());
            // Regular levels (even) ride in their map's scenery; Main Events have none.
            assertEquals("map of level " + level, level % 2 == 0, world().find(MAP_NODE) != null);
            final Motorbike bike = GameLoop.getInstance().getBike();
            final Vec3 before = new Vec3(bike.getLeftContactPoint());
            assertTrue("start of level " + level, Vec3.subtract(before, stage.getSpawnEvent().getPosition()).length() < 2.0f);
            // Throttle moves the bike from the start along the start's heading.
            final Vec3 heading = stage.getSpawnEvent().getOrientation().getColumn(1);
            Phone.press(Phone.UP);
            boolean moved = Phone.waitFor(new Phone.Condition() {
                public boolean holds() {
                    return Vec3.dot(Vec3.subtract(bike.getLeftContactPoint(), before), heading) > 1.0f;
                }
            }, 10000);
            Phone.release(Phone.UP);
            assertTrue("ride on level " + level, moved);

            Phone.key(Phone.FIRE); // pause
            assertTrue(Phone.waitState(29, 5000));
            Phone.choose(2, 1); // Main Menu: the level unloads
            assertNull(StageManager.getInstance().getStage());
            assertNull("map left by level " + level, world().find(MAP_NODE));
        }
    }

    /**
     * Segment i sits at index i; each link leads to a segment 60 away along its direction vector
     * that links back; the start lies in a segment and heads along its road.
     */
    @Test
    public void everyTrackIsLinkedAndStartsOnItsRoad() throws Exception {
        Vector definitions = StageManager.getInstance().stageDefinitions;
        assertEquals(10, definitions.size());
        for (int d = 0; d < definitions.size(); d++) {
            Object definition = definitions.elementAt(d);
            Field provider = Phone.field(definition.getClass(), "provider");
            TrackData track = ((TrackProvider) provider.get(definition)).createData();
            Vector segments = track.getSegments();
            String name = "stage " + d + " " + provider.get(definition).getClass().getName();
            for (int i = 0; i < segments.size(); i++) {
                Entity segment = (Entity) segments.elementAt(i);
                assertEquals(name, i, segment.kind);
                Entity next = (Entity) segments.elementAt(segment.level);
                Entity previous = (Entity) segments.elementAt(segment.group);
                if (next != segment) {
                    assertEquals(name + " segment " + i, i, next.group);
                    assertClose(name + " segment " + i, Vec3.add(segment.acceleration, Vec3.scaled(segment.position, 60.0f)), next.acceleration);
                }
                if (previous != segment) {
                    assertEquals(name + " segment " + i, i, previous.level);
                    assertClose(name + " segment " + i, Vec3.add(segment.acceleration, Vec3.scaled(segment.velocity, 60.0f)), previous.acceleration);
                }
            }
            Event start = new Event(track.source);
            Entity first = null;
            for (int i = 0; i < segments.size(); i++) {
                Entity segment = (Entity) segments.elementAt(i);
                Vec3 offset = Vec3.subtract(start.getPosition(), segment.acceleration);
                if (Math.abs(offset.x) < 30.0f && Math.abs(offset.y) < 30.0f)
                    first = segment;
            }
            assertNotNull(name, first);
            Vec3 heading = start.getOrientation().getColumn(1);
            assertEquals(name, 1.0f, Math.abs(Vec3.dot(heading, first.position)), 0.001f);
        }
    }

    private static javax.microedition.m3g.World world() {
        return SceneRenderer.getInstance().getWorld();
    }

    private static void assertClose(String message, Vec3 expected, Vec3 actual) {
        assertTrue(message + ": " + expected + " " + actual, Vec3.subtract(expected, actual).length() < 0.01f);
    }
}
