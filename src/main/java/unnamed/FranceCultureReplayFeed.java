/*
 * Configures a replay podcast from Category detail, code and path values, plus a programs API
 * template whose %1 slot receives a date. getCurrentCode reports the station code.
 */
package unnamed;

public final class FranceCultureReplayFeed extends ReplayPodcast
{
private static final long serialVersionUID = 1L;

public FranceCultureReplayFeed()
{
	super(Category.FRANCECULTURE_REPLAY_DETAIL.code, Category.FRANCECULTURE.code + "d", Category.FRANCECULTURE_REPLAY.path, "https://www.radiofrance.fr/api/v1.7/stations/franceculture/programs?date=%1");
}

@Override
public final String getCurrentCode() 
{
	return Category.FRANCECULTURE.code;
}

}
