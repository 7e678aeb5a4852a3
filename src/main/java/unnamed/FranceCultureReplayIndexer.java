/*
 * Creates a dated podcast for Category.FRANCECULTURE_REPLAY, using the day-month-year pattern
 * dd-MM-yyyy.
 */
package unnamed;

public final class FranceCultureReplayIndexer extends DatedPodcast
{
private static final long serialVersionUID = 1L;

public FranceCultureReplayIndexer()
{
	super(Category.FRANCECULTURE_REPLAY, "dd-MM-yyyy");
}

}
