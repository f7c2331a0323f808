package unnamed;

/**
 * Stage 6 (Canadian Exposition): the closed loop of TrackBuilder with trucks between the ramps.
 */
public class FinishBuilder extends TrackBuilder {
	public FinishBuilder() {
		obstacle = 330668417;
	}
}
