/*
 * Builds a fixed track layout: a source attachment at y -151 and six Entity segments centred every
 * 60 along y, from -180 to 120, each with drawables and some with lights. createData returns a new
 * TrackData on each call.
 */
package unnamed;

public class CourseBuilder implements TrackProvider {
    // The obstacle kind lined up under the jump; subclasses put in another.
    protected int obstacle = 335430718;

    @Override
    public TrackData createData() {
        TrackData track = new TrackData();
        track.setSource(new Attachment(0, new Vec3(0f, -151f, 0f), 0, 0f));

        // Every segment shares the same two direction vectors and the two 60 values, and its
        // centre y matches that of its first drawable.
        Entity left = new Entity(0, 0, 4,
                new Vec3(0f, -1f, 0f), new Vec3(0f, 1f, 0f),
                new Vec3(0f, -180f, 0f), 60f, 60f);
        left.addDrawable(new ContactInfo(490252009, new Vec3(0f, -180f, 0f), 0));
        track.addSegment(left);

        Entity mid = new Entity(1, 3, 2,
                new Vec3(0f, -1f, 0f), new Vec3(0f, 1f, 0f),
                new Vec3(0f, 0f, 0f), 60f, 60f);
        mid.addDrawable(new ContactInfo(227297373, new Vec3(0f, 0f, 0f), 0));
        mid.addDrawable(new ContactInfo(692529889, new Vec3(0f, 20f, 0f), 2));
        mid.addDrawable(new ContactInfo(1067309080, new Vec3(0f, -24f, 0f), 0));
        // Four obstacle drawables sit 6 apart, from y 6 down to -12; all read the field, so a
        // subclass that changes it swaps all four.
        mid.addDrawable(new ContactInfo(obstacle, new Vec3(0f, 6f, 0f), 1));
        mid.addDrawable(new ContactInfo(obstacle, new Vec3(0f, 0f, 0f), 1));
        mid.addDrawable(new ContactInfo(obstacle, new Vec3(0f, -6f, 0f), 1));
        mid.addDrawable(new ContactInfo(obstacle, new Vec3(0f, -12f, 0f), 1));
        mid.addLight(new Attachment(2, new Vec3(0f, -19f, 0f), 0, 0f));
        track.addSegment(mid);

        Entity right = new Entity(2, 1, 5,
                new Vec3(0f, -1f, 0f), new Vec3(0f, 1f, 0f),
                new Vec3(0f, 60f, 0f), 60f, 60f);
        right.addDrawable(new ContactInfo(227297373, new Vec3(0f, 60f, 0f), 0));
        right.addLight(new Attachment(4, new Vec3(0f, 34f, 0f), 0, 0f));
        track.addSegment(right);

        Entity bottom = new Entity(3, 4, 1,
                new Vec3(0f, -1f, 0f), new Vec3(0f, 1f, 0f),
                new Vec3(0f, -60f, 0f), 60f, 60f);
        bottom.addDrawable(new ContactInfo(227297373, new Vec3(0f, -60f, 0f), 0));
        track.addSegment(bottom);

        Entity top = new Entity(4, 0, 3,
                new Vec3(0f, -1f, 0f), new Vec3(0f, 1f, 0f),
                new Vec3(0f, -120f, 0f), 60f, 60f);
        top.addDrawable(new ContactInfo(227297373, new Vec3(0f, -120f, 0f), 0));
        // The only light here whose last argument is nonzero (31).
        top.addLight(new Attachment(1, new Vec3(0f, -148f, 0f), 0, 31f));
        track.addSegment(top);

        Entity farRight = new Entity(5, 2, 5,
                new Vec3(0f, -1f, 0f), new Vec3(0f, 1f, 0f),
                new Vec3(0f, 120f, 0f), 60f, 60f);
        farRight.addDrawable(new ContactInfo(490252009, new Vec3(0f, 120f, 0f), 2));
        track.addSegment(farRight);

        return track;
    }
}
