package unnamed;

/**
 * Stage 0 (Las Vegas): the closed loop of TrackBuilder with fountains between the ramps.
 */
public class IntroBuilder extends TrackBuilder {
	public IntroBuilder() {
		obstacle = 551727266;
	}
}
