package unnamed;

import java.io.Serializable;

/**
 * Episodes of a podcast of the user's list; the podcast's feed address is the parameter.
 */
public final class HistoryDetailAction extends PodcastPage implements Serializable
{	private static final long serialVersionUID = 1L;
	public HistoryDetailAction(String url)
	{	super(url);
		// Set after super(url), so these values replace whatever PodcastPage put in the headers.
		headers.title = Category.HISTORIQUE_PODCAST_DETAIL.code;
		headers.notes = Category.PCUSERLISTLIST_DETAIL.code;
		headers.body = Category.HISTORIQUE_PODCAST_DETAIL.label;
	}
}
