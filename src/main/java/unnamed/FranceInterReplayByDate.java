/*
 * Dated podcast for the replay category, with dates formatted as day-month-year.
 */
package unnamed;

public final class FranceInterReplayByDate extends DatedPodcast
{
  private static final long serialVersionUID = 1L;

  public FranceInterReplayByDate()
  {
    super(Category.FRANCEINTER_REPLAY, "dd-MM-yyyy");
  }
}
