/*
 * Podcast emission for a replay player page, built from the player, detail and label codes and the
 * station code with "d" appended. It reports the station code as its current code.
 */
package unnamed;

public final class FranceInterReplayPlayer extends PodcastEmission
{
  private static final long serialVersionUID = 1L;

  public FranceInterReplayPlayer(String paramString)
  {
    super(paramString, Category.FRANCEINTER_REPLAY_PLAYER.code, Category.FRANCEINTER_REPLAY_DETAIL.code, Category.FRANCEINTER_REPLAY.label, Category.FRANCEINTER.code + "d");
  }

  @Override
  public final String getCurrentCode()
  {
    return Category.FRANCEINTER.code;
  }
}
