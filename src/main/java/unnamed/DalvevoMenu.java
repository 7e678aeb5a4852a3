package unnamed;

/**
 * The program's own podcasts (tutorials and demonstrations) as a station list; the flag says
 * whether the parameter was typed by the user (PodcastPage.hasQuery).
 */
public final class DalvevoMenu extends PodcastPage
{
	private static final long serialVersionUID = 1L;

	public DalvevoMenu(boolean query)
	{
		// Set before loadCategory, so the flag already holds during the load.
		hasQuery = query;
		loadCategory(Category.DALVEVO);
	}
}
