package unnamed;

/**
 * Builds the track of one stage; StageManager loads the result when the stage is entered.
 */
public interface TrackProvider {
	TrackData createData();
}
