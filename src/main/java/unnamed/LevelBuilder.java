/*
 * Builds one fixed track layout. createData makes a new TrackData with a source attachment and six
 * Entity segments with ids 0 to 5. Each segment gets the same two direction vectors (0,-1,0) and
 * (0,1,0), a position on the y axis, two sizes of 60, and one or more ContactInfo drawables.
 * Segments 1, 2 and 4 also get Attachment lights. Nothing is read from outside, so every call
 * returns an equal but separate structure.
 */
package unnamed;

public class LevelBuilder implements TrackProvider
{
    public TrackData createData() {
        final TrackData trackData = new TrackData();
        trackData.setSource(new Attachment(0, new Vec3(0.0f, -151.0f, 0.0f), 0, 0.0f));
        // Segment positions run along y at multiples of 60: -180, 0, 60, -60, -120 and 120 for ids
        // 0 to 5.
        final Entity segment0 = new Entity(0, 0, 4, new Vec3(0.0f, -1.0f, 0.0f), new Vec3(0.0f, 1.0f, 0.0f), new Vec3(0.0f, -180.0f, 0.0f), 60.0f, 60.0f);
        // SceneObject uses a ContactInfo's kind as the user ID it looks up in the loaded M3G
        // group.
        segment0.addDrawable(new ContactInfo(490252009, new Vec3(0.0f, -180.0f, 0.0f), 0));
        trackData.addSegment(segment0);
        final Entity segment1 = new Entity(1, 3, 2, new Vec3(0.0f, -1.0f, 0.0f), new Vec3(0.0f, 1.0f, 0.0f), new Vec3(0.0f, 0.0f, 0.0f), 60.0f, 60.0f);
        // Segment 1 is the only one with several drawables; all of them sit on the y axis around
        // its origin.
        segment1.addDrawable(new ContactInfo(227297373, new Vec3(0.0f, 0.0f, 0.0f), 0));
        segment1.addDrawable(new ContactInfo(692529889, new Vec3(0.0f, 20.0f, 0.0f), 2));
        segment1.addDrawable(new ContactInfo(1067309080, new Vec3(0.0f, -24.0f, 0.0f), 0));
        segment1.addDrawable(new ContactInfo(330668417, new Vec3(0.0f, 5.0f, 0.0f), 0));
        // The same first argument is used three times, so one scene node is duplicated at y 5, -3
        // and -10.
        segment1.addDrawable(new ContactInfo(330668417, new Vec3(0.0f, -3.0f, 0.0f), 0));
        segment1.addDrawable(new ContactInfo(330668417, new Vec3(0.0f, -10.0f, 0.0f), 0));
        segment1.addLight(new Attachment(2, new Vec3(0.0f, -19.0f, 0.0f), 0, 0.0f));
        trackData.addSegment(segment1);
        final Entity segment2 = new Entity(2, 1, 5, new Vec3(0.0f, -1.0f, 0.0f), new Vec3(0.0f, 1.0f, 0.0f), new Vec3(0.0f, 60.0f, 0.0f), 60.0f, 60.0f);
        segment2.addDrawable(new ContactInfo(227297373, new Vec3(0.0f, 60.0f, 0.0f), 0));
        segment2.addLight(new Attachment(4, new Vec3(0.0f, 34.0f, 0.0f), 0, 0.0f));
        trackData.addSegment(segment2);
        final Entity segment3 = new Entity(3, 4, 1, new Vec3(0.0f, -1.0f, 0.0f), new Vec3(0.0f, 1.0f, 0.0f), new Vec3(0.0f, -60.0f, 0.0f), 60.0f, 60.0f);
        segment3.addDrawable(new ContactInfo(227297373, new Vec3(0.0f, -60.0f, 0.0f), 0));
        trackData.addSegment(segment3);
        final Entity segment4 = new Entity(4, 0, 3, new Vec3(0.0f, -1.0f, 0.0f), new Vec3(0.0f, 1.0f, 0.0f), new Vec3(0.0f, -120.0f, 0.0f), 60.0f, 60.0f);
        segment4.addDrawable(new ContactInfo(227297373, new Vec3(0.0f, -120.0f, 0.0f), 0));
        // This is the only attachment built with a non-zero angle.
        segment4.addLight(new Attachment(1, new Vec3(0.0f, -148.0f, 0.0f), 0, 31.0f));
        trackData.addSegment(segment4);
        final Entity segment5 = new Entity(5, 2, 5, new Vec3(0.0f, -1.0f, 0.0f), new Vec3(0.0f, 1.0f, 0.0f), new Vec3(0.0f, 120.0f, 0.0f), 60.0f, 60.0f);
        // Unlike the drawables in segments 2 to 4, this one reuses segment 0's first argument and
        // has a last argument of 2 instead of 0.
        segment5.addDrawable(new ContactInfo(490252009, new Vec3(0.0f, 120.0f, 0.0f), 2));
        trackData.addSegment(segment5);
        return trackData;
    }
}
