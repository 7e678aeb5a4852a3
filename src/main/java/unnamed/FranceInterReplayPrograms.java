/*
 * Replay podcast whose request template takes a date as its single placeholder. It passes the
 * detail code, the station code with "d" appended and the replay label, and reports the station
 * code as its current code.
 */
package unnamed;

public final class FranceInterReplayPrograms extends ReplayPodcast
{
  private static final long serialVersionUID = 1L;

  public FranceInterReplayPrograms()
  {
    super(Category.FRANCEINTER_REPLAY_DETAIL.code, Category.FRANCEINTER.code + "d", Category.FRANCEINTER_REPLAY.label, "https://www.radiofrance.fr/api/v1.7/stations/franceinter/programs?date=%1");
  }

  @Override
  public final String getCurrentCode()
  {
    return Category.FRANCEINTER.code;
  }
}
