/*
 * Holds a track's segment entities in insertion order plus a source Attachment; TrackManager.load
 * wraps each segment and builds its spawn event from source.
 */
package unnamed;

import java.util.Vector;

public class TrackData {
	public TrackData() {
		segments = new Vector(32);
	}

	public Vector getSegments() {
		return segments;
	}

	public void setSource(Attachment value) {
		source = value;
	}

	public void addSegment(Entity segment) {
		segments.addElement(segment);
	}

	public Vector segments;
	public Attachment source;
}
