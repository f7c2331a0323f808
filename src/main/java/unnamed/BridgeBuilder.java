package unnamed;

/**
 * Stage 4 (Los Angeles): the closed loop of TrackBuilder with cars between the ramps.
 */
public class BridgeBuilder extends TrackBuilder {
	public BridgeBuilder() {
		obstacle = 335430718;
	}
}
