/*
 * Hands ArticleListSource the front-page RSS feed, one name/URL pair, for Publication.TELERAMA,
 * with no link filter.
 */
package unnamed;

import java.io.Serializable;

public final class TeleramaFeeds extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String[] feeds = {
			"A la une",    "https://www.telerama.fr/rss/une.xml",
	};
	
	public TeleramaFeeds() {
		super(Publication.TELERAMA, feeds);
	}
}
