package unnamed;

/**
 * Stage 2 (Ontario): the closed loop of TrackBuilder with cars between the ramps.
 */
public class ObstacleBuilder extends TrackBuilder {
	public ObstacleBuilder() {
		obstacle = 402585549;
	}
}
