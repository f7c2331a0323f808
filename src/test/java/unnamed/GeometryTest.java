package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * The rules the ride's collision and maths rest on (no game start needed).
 */
public class GeometryTest {
    private static final float EPS = 0.001f;

    private static void assertVec(float x, float y, float z, Vec3 v) {
        assertEquals(x, v.x, EPS);
        assertEquals(y, v.y, EPS);
        assertEquals(z, v.z, EPS);
    }

    /** Plane x = 0 facing +x. */
    private static final Plane WALL = new Plane(new Vec3(1, 0, 0), 0);

    @Test
    public void intersectionsAreBoundedToTheSegmentAndFrontToBackOnly() {
        VectorPair out = new VectorPair();
        assertTrue(Intersections.intersect(WALL, new Vec3(2, 5, 1), new Vec3(-2, 7, 1), out));
        assertVec(0, 6, 1, out.first);
        assertVec(1, 0, 0, out.second);
        // the plane lies beyond the segment's end (Plane.intersect would report x = 0)
        assertFalse(Intersections.intersect(WALL, new Vec3(5, 0, 0), new Vec3(1, 0, 0), new VectorPair()));
        // from the back side to the front
        assertFalse(Intersections.intersect(WALL, new Vec3(-2, 0, 0), new Vec3(2, 0, 0), new VectorPair()));
        // the result does not alias the plane: a caller may rotate or change it
        out.second.x = 5;
        assertEquals(1, WALL.normal.x, 0);
    }

    @Test
    public void stripShapeBordersStopASideMoveOnlyAlongTheTile() {
        StripShape road = new StripShape(9, 60, 1);
        // tile along world x (one quarter-turn): the borders are y = 60 +- 4.5
        Vec3 centre = new Vec3(100, 60, 0);
        VectorPair hit = new VectorPair();
        assertTrue(road.sweepHit(new Vec3(110, 63, 0), new Vec3(111, 66, 0), centre, 1, hit));
        assertVec(110.5f, 64.5f, 0, hit.first);
        assertVec(0, -1, 0, hit.second);
        // a start already past the border is put back onto it
        assertTrue(road.sweepHit(new Vec3(90, 55, 2), new Vec3(90, 54, 2), centre, 1, hit));
        assertVec(90, 55.5f, 2, hit.first);
        assertVec(0, 1, 0, hit.second);
        // along the road, and beyond the tile's end, nothing stops the move
        assertFalse(road.sweepHit(new Vec3(80, 61, 0), new Vec3(120, 63, 0), centre, 1, new VectorPair()));
        assertFalse(road.sweepHit(new Vec3(131, 63, 0), new Vec3(131, 66, 0), centre, 1, new VectorPair()));
        // flat ground at the tile's height over the road only
        GroundHit ground = new GroundHit();
        assertTrue(road.testHit(new Vec3(129, 64, 3), centre, 1, ground));
        assertEquals(0, ground.height, 0);
        assertVec(0, 0, 1, ground.normal);
        assertFalse(road.testHit(new Vec3(100, 66, 0), centre, 1, new GroundHit()));
    }

    @Test
    public void wallShapeEndsTheRoadBehindTheOpenEnd() {
        // the last segment of the Main Event straight: closed end at y = 120 + 21
        WallShape end = new WallShape(60, 9, 51);
        Vec3 centre = new Vec3(0, 120, 0);
        VectorPair hit = new VectorPair();
        assertTrue(end.sweepHit(new Vec3(1, 139, 0.5f), new Vec3(1, 143, 0.5f), centre, 2, hit));
        assertVec(1, 141, 0.5f, hit.first);
        assertVec(0, -1, 0, hit.second);
        // riding away from the wall, or short of it, is free
        assertFalse(end.sweepHit(new Vec3(1, 139, 0), new Vec3(1, 130, 0), centre, 2, new VectorPair()));
        assertFalse(end.sweepHit(new Vec3(1, 100, 0), new Vec3(1, 140, 0), centre, 2, new VectorPair()));
        // a start already past the wall is put back onto it
        assertTrue(end.sweepHit(new Vec3(-2, 145, 0), new Vec3(-2, 146, 0), centre, 2, hit));
        assertVec(-2, 141, 0, hit.first);
        // the side borders still hold
        assertTrue(end.sweepHit(new Vec3(3, 110, 0), new Vec3(6, 111, 0), centre, 2, hit));
        assertVec(-1, 0, 0, hit.second);
    }
}
