package unnamed;

/**
 * class ListingItem records the decoded listing id in the client history, then executes
 * the parent action.
 *
 */
public final class ListingItem extends HistoryPodcastAction
{	private static final long serialVersionUID = 1L;
	@Override
	public final String parse(String message)
	{	(new PodcastHistory(getClientHost())).removeEntry(SearchPage.idCodec.decode(params[1]));
		return super.parse(message);
	}
}
