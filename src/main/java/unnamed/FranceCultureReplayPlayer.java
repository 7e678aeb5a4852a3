/*
 * Builds a podcast emission for the given station from the replay player, detail and path values
 * of Category. getCurrentCode reports the station's own code.
 */
package unnamed;

public final class FranceCultureReplayPlayer extends PodcastEmission
{
private static final long serialVersionUID = 1L;

public FranceCultureReplayPlayer(String station)
{
	super(station, Category.FRANCECULTURE_REPLAY_PLAYER.code,  Category.FRANCECULTURE_REPLAY_DETAIL.code, Category.FRANCECULTURE_REPLAY.path, Category.FRANCECULTURE.code + "d");
}

@Override
public final String getCurrentCode() 
{
	return Category.FRANCECULTURE.code;
}

}
