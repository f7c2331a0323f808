/*
 * Builds a new TrackData on each createData call. It holds a source attachment at y = -151 and six
 * segments with ids 0 to 5, added in id order and stacked along the y axis every 60 units from
 * -180 to 120. Each segment also receives drawables, and some receive a light attachment at a
 * fixed position.
 */
package unnamed;

public class LevelModelFactory implements TrackProvider
{

    public TrackData createData()
    {
        TrackData ld = new TrackData();

        ld.setSource(new Attachment(0, new Vec3(0, -151, 0), 0, 0));
        // The second and third arguments are the ids of the segments 60 lower and 60 higher; for
        // example, segment 1 at y 0 names 3 at -60 and 2 at 60. The two end segments name
        // themselves on their open side: 0 does so for the lower link and 5 for the upper one.
        Entity trackEntry1 = new Entity(0, 0, 4,
                new Vec3(0, -1, 0), new Vec3(0, 1, 0),
                new Vec3(0, -180, 0),
                60, 60);

        // Each segment's first drawable sits at that segment's own position.
        trackEntry1.addDrawable(new ContactInfo(490252009, new Vec3(0, -180, 0), 0));
        ld.addSegment(trackEntry1);

        Entity trackEntry2 = new Entity(1, 3, 2,
                new Vec3(0, -1, 0), new Vec3(0, 1, 0),
                new Vec3(0, 0, 0),
                60, 60);
        trackEntry2.addDrawable(new ContactInfo(227297373, new Vec3(0, 0, 0), 0));
        trackEntry2.addDrawable(new ContactInfo(591414339, new Vec3(0, 5, 0), 0));
        trackEntry2.addDrawable(new ContactInfo(591414339, new Vec3(0, -5, 0), 0));
        trackEntry2.addDrawable(new ContactInfo(591414339, new Vec3(0, -15, 0), 0));
        trackEntry2.addDrawable(new ContactInfo(692529889, new Vec3(0, 20, 0), 2));
        trackEntry2.addDrawable(new ContactInfo(1067309080, new Vec3(0, -24, 0), 0));
        trackEntry2.addLight(new Attachment(2, new Vec3(0, -19, 0), 0, 0));

        ld.addSegment(trackEntry2);

        Entity trackEntry3 = new Entity(2, 1, 5,
                new Vec3(0, -1, 0), new Vec3(0, 1, 0),
                new Vec3(0, 60, 0),
                60, 60);

        trackEntry3.addDrawable(new ContactInfo(227297373, new Vec3(0, 60, 0), 0));
        trackEntry3.addLight(new Attachment(4, new Vec3(0, 34, 0), 0, 0));
        ld.addSegment(trackEntry3);

        Entity trackEntry4 = new Entity(3, 4, 1,
                new Vec3(0, -1, 0), new Vec3(0, 1, 0),
                new Vec3(0, -60, 0),
                60, 60);
        trackEntry4.addDrawable(new ContactInfo(227297373, new Vec3(0, -60, 0), 0));

        ld.addSegment(trackEntry4);

        Entity trackEntry5 = new Entity(4, 0, 3,
                new Vec3(0, -1, 0), new Vec3(0, 1, 0),
                new Vec3(0, -120, 0),
                60, 60);
        trackEntry5.addDrawable(new ContactInfo(227297373, new Vec3(0, -120, 0), 0));
        trackEntry5.addLight(new Attachment(1, new Vec3(0, -148, 0), 0, 31));
        ld.addSegment(trackEntry5);

        Entity trackEntry6 = new Entity(5, 2, 5,
                new Vec3(0, -1, 0), new Vec3(0, 1, 0),
                new Vec3(0, 120, 0),
                60, 60);
        trackEntry6.addDrawable(new ContactInfo(490252009, new Vec3(0, 120, 0), 2));
        ld.addSegment(trackEntry6);

        return ld;
    }
}
