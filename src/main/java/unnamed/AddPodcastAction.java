package unnamed;

/**
 * class AddPodcastAction adds the podcast of the "name!!url" link to the client's podcast list,
 * then shows the list.
 *
 */
public final class AddPodcastAction extends HistoryPodcastAction
{	private static final long serialVersionUID = 1L;
	@Override
	public final String parse(String message)
	{	(new PodcastHistory(getClientHost())).addEntry(SearchPage.idCodec.decode(params[0]), SearchPage.idCodec.decode(params[1]));
		return super.parse(message);
	}
}
