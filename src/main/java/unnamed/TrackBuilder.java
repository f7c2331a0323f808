/*
 * Builds a fixed track layout as a TrackData: one source attachment, then 24 Entity segments added
 * in index order 0 to 23, each with ContactInfo drawables and Attachment lights at absolute
 * coordinates. Segment positions lie on a 60-unit grid in the z = 0 plane, and each segment names
 * its neighbours by index, with segment 23 naming 0, so the indices close into a loop. Every
 * straight segment carries drawable 227297373, and every corner carries only 131477318. Seven
 * straight segments carry a four-drawable set that includes the obstacle field, whose value at the
 * time createData runs is the one used.
 */
package unnamed;

public class TrackBuilder implements TrackProvider {
	// The obstacle kind placed between the ramps of every jump; subclasses put in another.
	protected int obstacle = 361162854;

	public TrackData createData() {
		TrackData trackData = new TrackData();
		
		trackData.setSource(new Attachment(0, new Vec3(60.0f, -155.0f, 0.0f), 2, 0.0f));
		
		// The first three integers run i, i+1 and i−1, wrapping so that segment 0 names 23. The
		// first two vectors are unit directions from this segment's position (the third vector)
		// toward the positions of the segments named by the second and third integers: here (0,1)
		// points to segment 1 at (0,60), and (0,−1) points to segment 23 at (0,−60).
		Entity segment0 = new Entity(0, 1, 23, new Vec3(0.0f, 1.0f, 0.0f), new Vec3(0.0f, -1.0f, 0.0f), new Vec3(0.0f, 0.0f, 0.0f), 60.0f, 60.0f);
		// The same four drawable kinds appear together on segments 0, 2, 8, 11, 15, 18 and 21,
		// each time with light kinds 2 and 4. Their positions vary only along the segment's axis;
		// here the y offsets are 0, −10, +15 and 0, with lights at −5 and +28.
		segment0.addDrawable(new ContactInfo(227297373, new Vec3(0.0f, 0.0f, 0.0f), 0));
		segment0.addDrawable(new ContactInfo(1067309080, new Vec3(0.0f, -10.0f, 0.0f), 0));
		segment0.addDrawable(new ContactInfo(692529889, new Vec3(0.0f, 15.0f, 0.0f), 2));
		segment0.addDrawable(new ContactInfo(obstacle, new Vec3(0.0f, 0.0f, 0.0f), 0));
		segment0.addLight(new Attachment(2, new Vec3(0.0f, -5.0f, 0.0f), 0, 0.0f));
		segment0.addLight(new Attachment(4, new Vec3(0.0f, 28.0f, 0.0f), 0, 0.0f));
		trackData.addSegment(segment0);
		
		// Every segment whose two direction vectors are not opposite, like this one with +x and
		// −y, has exactly one drawable, 131477318, placed at its own position.
		Entity segment1 = new Entity(1, 2, 0, new Vec3(1.0f, 0.0f, 0.0f), new Vec3(0.0f, -1.0f, 0.0f), new Vec3(0.0f, 60.0f, 0.0f), 60.0f, 60.0f);
		segment1.addDrawable(new ContactInfo(131477318, new Vec3(0.0f, 60.0f, 0.0f), 0));
		// Light kind 1 sits 22 units off the segment position on corners, with last value 12, as
		// here at x 0 + 22. On straight segments 10 and 20 it sits 25 units off with last value
		// 22.
		segment1.addLight(new Attachment(1, new Vec3(22.0f, 60.0f, 0.0f), 3, 12.0f));
		trackData.addSegment(segment1);
		
		Entity segment2 = new Entity(2, 3, 1, new Vec3(1.0f, 0.0f, 0.0f), new Vec3(-1.0f, 0.0f, 0.0f), new Vec3(60.0f, 60.0f, 0.0f), 60.0f, 60.0f);
		// On every straight segment, the last ContactInfo argument is 0 or 2 when the segment runs
		// along y and 1 or 3 when it runs along x; this one runs along x and uses 1 and 3.
		segment2.addDrawable(new ContactInfo(227297373, new Vec3(60.0f, 60.0f, 0.0f), 1));
		segment2.addDrawable(new ContactInfo(1067309080, new Vec3(50.0f, 60.0f, 0.0f), 3));
		segment2.addDrawable(new ContactInfo(692529889, new Vec3(75.0f, 60.0f, 0.0f), 1));
		segment2.addDrawable(new ContactInfo(obstacle, new Vec3(61.0f, 60.0f, 0.0f), 3));
		segment2.addLight(new Attachment(2, new Vec3(55.0f, 60.0f, 0.0f), 3, 0.0f));
		segment2.addLight(new Attachment(4, new Vec3(88.0f, 60.0f, 0.0f), 3, 0.0f));
		trackData.addSegment(segment2);
		
		Entity segment3 = new Entity(3, 4, 2, new Vec3(1.0f, 0.0f, 0.0f), new Vec3(-1.0f, 0.0f, 0.0f), new Vec3(120.0f, 60.0f, 0.0f), 60.0f, 60.0f);
		segment3.addDrawable(new ContactInfo(227297373, new Vec3(120.0f, 60.0f, 0.0f), 1));
		// Segments 3 and 4 each carry one drawable kind and light kinds that appear nowhere else
		// (33015965 with lights 5 and 6 here, 744532168 with light 8 next).
		segment3.addDrawable(new ContactInfo(33015965, new Vec3(120.0f, 60.0f, 0.0f), 3));
		segment3.addLight(new Attachment(5, new Vec3(92.0f, 60.0f, 0.0f), 3, 0.0f));
		segment3.addLight(new Attachment(6, new Vec3(120.0f, 60.0f, 0.0f), 3, 0.0f));
		trackData.addSegment(segment3);
		
		Entity segment4 = new Entity(4, 5, 3, new Vec3(1.0f, 0.0f, 0.0f), new Vec3(-1.0f, 0.0f, 0.0f), new Vec3(180.0f, 60.0f, 0.0f), 60.0f, 60.0f);
		segment4.addDrawable(new ContactInfo(227297373, new Vec3(180.0f, 60.0f, 0.0f), 1));
		segment4.addDrawable(new ContactInfo(744532168, new Vec3(180.0f, 60.0f, 0.0f), 3));
		segment4.addLight(new Attachment(8, new Vec3(208.0f, 60.0f, 0.0f), 3, 0.0f));
		trackData.addSegment(segment4);
		
		Entity segment5 = new Entity(5, 6, 4, new Vec3(0.0f, -1.0f, 0.0f), new Vec3(-1.0f, 0.0f, 0.0f), new Vec3(240.0f, 60.0f, 0.0f), 60.0f, 60.0f);
		segment5.addDrawable(new ContactInfo(131477318, new Vec3(240.0f, 60.0f, 0.0f), 3));
		trackData.addSegment(segment5);
		
		// From one segment to the next, the position changes by 60 in a single coordinate,
		// matching the two trailing 60 arguments: segment 6 sits 60 below segment 5, at (240, 0).
		Entity segment6 = new Entity(6, 7, 5, new Vec3(1.0f, 0.0f, 0.0f), new Vec3(0.0f, 1.0f, 0.0f), new Vec3(240.0f, 0.0f, 0.0f), 60.0f, 60.0f);
		segment6.addDrawable(new ContactInfo(131477318, new Vec3(240.0f, 0.0f, 0.0f), 1));
		trackData.addSegment(segment6);
		
		Entity segment7 = new Entity(7, 8, 6, new Vec3(0.0f, -1.0f, 0.0f), new Vec3(-1.0f, 0.0f, 0.0f), new Vec3(300.0f, 0.0f, 0.0f), 60.0f, 60.0f);
		segment7.addDrawable(new ContactInfo(131477318, new Vec3(300.0f, 0.0f, 0.0f), 3));
		segment7.addLight(new Attachment(1, new Vec3(300.0f, -22.0f, 0.0f), 2, 12.0f));
		trackData.addSegment(segment7);
		
		// This segment runs along −y from (300, −60), so its set is mirrored against segment 0's:
		// y offsets 0, +11, −15 and 0, with lights at +5 and −28.
		Entity segment8 = new Entity(8, 9, 7, new Vec3(0.0f, -1.0f, 0.0f), new Vec3(0.0f, 1.0f, 0.0f), new Vec3(300.0f, -60.0f, 0.0f), 60.0f, 60.0f);
		segment8.addDrawable(new ContactInfo(227297373, new Vec3(300.0f, -60.0f, 0.0f), 0));
		segment8.addDrawable(new ContactInfo(1067309080, new Vec3(300.0f, -49.0f, 0.0f), 2));
		segment8.addDrawable(new ContactInfo(692529889, new Vec3(300.0f, -75.0f, 0.0f), 0));
		segment8.addDrawable(new ContactInfo(obstacle, new Vec3(300.0f, -60.0f, 0.0f), 2));
		segment8.addLight(new Attachment(2, new Vec3(300.0f, -55.0f, 0.0f), 2, 0.0f));
		segment8.addLight(new Attachment(4, new Vec3(300.0f, -88.0f, 0.0f), 2, 0.0f));
		trackData.addSegment(segment8);
		
		Entity segment9 = new Entity(9, 10, 8, new Vec3(-1.0f, 0.0f, 0.0f), new Vec3(0.0f, 1.0f, 0.0f), new Vec3(300.0f, -120.0f, 0.0f), 60.0f, 60.0f);
		segment9.addDrawable(new ContactInfo(131477318, new Vec3(300.0f, -120.0f, 0.0f), 2));
		trackData.addSegment(segment9);
		
		Entity segment10 = new Entity(10, 11, 9, new Vec3(-1.0f, 0.0f, 0.0f), new Vec3(1.0f, 0.0f, 0.0f), new Vec3(240.0f, -120.0f, 0.0f), 60.0f, 60.0f);
		segment10.addDrawable(new ContactInfo(227297373, new Vec3(240.0f, -120.0f, 0.0f), 1));
		segment10.addLight(new Attachment(1, new Vec3(265.0f, -120.0f, 0.0f), 1, 22.0f));
		trackData.addSegment(segment10);
		
		Entity segment11 = new Entity(11, 12, 10, new Vec3(-1.0f, 0.0f, 0.0f), new Vec3(1.0f, 0.0f, 0.0f), new Vec3(180.0f, -120.0f, 0.0f), 60.0f, 60.0f);
		segment11.addDrawable(new ContactInfo(227297373, new Vec3(180.0f, -120.0f, 0.0f), 1));
		segment11.addDrawable(new ContactInfo(1067309080, new Vec3(202.0f, -120.0f, 0.0f), 1));
		segment11.addDrawable(new ContactInfo(692529889, new Vec3(166.0f, -120.0f, 0.0f), 3));
		segment11.addDrawable(new ContactInfo(obstacle, new Vec3(186.0f, -120.0f, 0.0f), 1));
		segment11.addLight(new Attachment(2, new Vec3(196.0f, -120.0f, 0.0f), 1, 0.0f));
		segment11.addLight(new Attachment(4, new Vec3(152.0f, -120.0f, 0.0f), 1, 0.0f));
		trackData.addSegment(segment11);
		
		Entity segment12 = new Entity(12, 13, 11, new Vec3(0.0f, 1.0f, 0.0f), new Vec3(1.0f, 0.0f, 0.0f), new Vec3(120.0f, -120.0f, 0.0f), 60.0f, 60.0f);
		segment12.addDrawable(new ContactInfo(131477318, new Vec3(120.0f, -120.0f, 0.0f), 1));
		trackData.addSegment(segment12);
		
		Entity segment13 = new Entity(13, 14, 12, new Vec3(-1.0f, 0.0f, 0.0f), new Vec3(0.0f, -1.0f, 0.0f), new Vec3(120.0f, -60.0f, 0.0f), 60.0f, 60.0f);
		segment13.addDrawable(new ContactInfo(131477318, new Vec3(120.0f, -60.0f, 0.0f), 3));
		trackData.addSegment(segment13);
		
		Entity segment14 = new Entity(14, 15, 13, new Vec3(0.0f, -1.0f, 0.0f), new Vec3(1.0f, 0.0f, 0.0f), new Vec3(60.0f, -60.0f, 0.0f), 60.0f, 60.0f);
		segment14.addDrawable(new ContactInfo(131477318, new Vec3(60.0f, -60.0f, 0.0f), 0));
		segment14.addLight(new Attachment(1, new Vec3(60.0f, -82.0f, 0.0f), 2, 12.0f));
		trackData.addSegment(segment14);
		
		// The source attachment at (60, −155) lies between this segment at y −120 and segment 16
		// at y −180.
		Entity segment15 = new Entity(15, 16, 14, new Vec3(0.0f, -1.0f, 0.0f), new Vec3(0.0f, 1.0f, 0.0f), new Vec3(60.0f, -120.0f, 0.0f), 60.0f, 60.0f);
		segment15.addDrawable(new ContactInfo(227297373, new Vec3(60.0f, -120.0f, 0.0f), 0));
		segment15.addDrawable(new ContactInfo(1067309080, new Vec3(60.0f, -110.0f, 0.0f), 2));
		segment15.addDrawable(new ContactInfo(692529889, new Vec3(60.0f, -135.0f, 0.0f), 0));
		segment15.addDrawable(new ContactInfo(obstacle, new Vec3(60.0f, -120.0f, 0.0f), 2));
		segment15.addLight(new Attachment(2, new Vec3(60.0f, -115.0f, 0.0f), 2, 0.0f));
		segment15.addLight(new Attachment(4, new Vec3(60.0f, -148.0f, 0.0f), 2, 0.0f));
		trackData.addSegment(segment15);
		
		Entity segment16 = new Entity(16, 17, 15, new Vec3(0.0f, -1.0f, 0.0f), new Vec3(0.0f, 1.0f, 0.0f), new Vec3(60.0f, -180.0f, 0.0f), 60.0f, 60.0f);
		segment16.addDrawable(new ContactInfo(227297373, new Vec3(60.0f, -180.0f, 0.0f), 0));
		trackData.addSegment(segment16);
		
		Entity segment17 = new Entity(17, 18, 16, new Vec3(-1.0f, 0.0f, 0.0f), new Vec3(0.0f, 1.0f, 0.0f), new Vec3(60.0f, -240.0f, 0.0f), 60.0f, 60.0f);
		segment17.addDrawable(new ContactInfo(131477318, new Vec3(60.0f, -240.0f, 0.0f), 2));
		segment17.addLight(new Attachment(1, new Vec3(38.0f, -240.0f, 0.0f), 1, 12.0f));
		trackData.addSegment(segment17);
		
		// Adds the same four kinds in a different order and lists light 4 before light 2; the x
		// offsets are 0, −15, +11 and 0.
		Entity segment18 = new Entity(18, 19, 17, new Vec3(-1.0f, 0.0f, 0.0f), new Vec3(1.0f, 0.0f, 0.0f), new Vec3(0.0f, -240.0f, 0.0f), 60.0f, 60.0f);
		segment18.addDrawable(new ContactInfo(227297373, new Vec3(0.0f, -240.0f, 0.0f), 1));
		segment18.addDrawable(new ContactInfo(692529889, new Vec3(-15.0f, -240.0f, 0.0f), 3));
		segment18.addDrawable(new ContactInfo(1067309080, new Vec3(11.0f, -240.0f, 0.0f), 1));
		segment18.addDrawable(new ContactInfo(obstacle, new Vec3(0.0f, -240.0f, 0.0f), 3));
		segment18.addLight(new Attachment(4, new Vec3(-28.0f, -240.0f, 0.0f), 1, 0.0f));
		segment18.addLight(new Attachment(2, new Vec3(5.0f, -240.0f, 0.0f), 1, 0.0f));
		trackData.addSegment(segment18);
		
		Entity segment19 = new Entity(19, 20, 18, new Vec3(0.0f, 1.0f, 0.0f), new Vec3(1.0f, 0.0f, 0.0f), new Vec3(-60.0f, -240.0f, 0.0f), 60.0f, 60.0f);
		segment19.addDrawable(new ContactInfo(131477318, new Vec3(-60.0f, -240.0f, 0.0f), 1));
		trackData.addSegment(segment19);
		
		Entity segment20 = new Entity(20, 21, 19, new Vec3(0.0f, 1.0f, 0.0f), new Vec3(0.0f, -1.0f, 0.0f), new Vec3(-60.0f, -180.0f, 0.0f), 60.0f, 60.0f);
		segment20.addDrawable(new ContactInfo(227297373, new Vec3(-60.0f, -180.0f, 0.0f), 0));
		segment20.addLight(new Attachment(1, new Vec3(-60.0f, -205.0f, 0.0f), 0, 22.0f));
		trackData.addSegment(segment20);
		
		Entity segment21 = new Entity(21, 22, 20, new Vec3(0.0f, 1.0f, 0.0f), new Vec3(0.0f, -1.0f, 0.0f), new Vec3(-60.0f, -120.0f, 0.0f), 60.0f, 60.0f);
		segment21.addDrawable(new ContactInfo(227297373, new Vec3(-60.0f, -120.0f, 0.0f), 0));
		segment21.addDrawable(new ContactInfo(1067309080, new Vec3(-60.0f, -141.0f, 0.0f), 0));
		segment21.addDrawable(new ContactInfo(692529889, new Vec3(-60.0f, -106.0f, 0.0f), 2));
		segment21.addDrawable(new ContactInfo(obstacle, new Vec3(-60.0f, -125.0f, 0.0f), 0));
		segment21.addLight(new Attachment(2, new Vec3(-60.0f, -136.0f, 0.0f), 0, 0.0f));
		segment21.addLight(new Attachment(4, new Vec3(-60.0f, -93.0f, 0.0f), 0, 0.0f));
		trackData.addSegment(segment21);
		
		Entity segment22 = new Entity(22, 23, 21, new Vec3(1.0f, 0.0f, 0.0f), new Vec3(0.0f, -1.0f, 0.0f), new Vec3(-60.0f, -60.0f, 0.0f), 60.0f, 60.0f);
		segment22.addDrawable(new ContactInfo(131477318, new Vec3(-60.0f, -60.0f, 0.0f), 0));
		trackData.addSegment(segment22);
		
		// The next index wraps to 0, and the (0,1) vector points from (0, −60) to segment 0 at the
		// origin, closing the loop.
		Entity segment23 = new Entity(23, 0, 22, new Vec3(0.0f, 1.0f, 0.0f), new Vec3(-1.0f, 0.0f, 0.0f), new Vec3(0.0f, -60.0f, 0.0f), 60.0f, 60.0f);
		segment23.addDrawable(new ContactInfo(131477318, new Vec3(0.0f, -60.0f, 0.0f), 2));
		segment23.addLight(new Attachment(1, new Vec3(0.0f, -38.0f, 0.0f), 0, 12.0f));
		trackData.addSegment(segment23);
		
		return trackData;
	}
}
