/*
 * Registers one name/URL pair, the site's feed list RSS URL, with ArticleListSource for
 * Publication.TOPSANTE, with no link filter.
 */
package unnamed;

import java.io.Serializable;

public final class TopSanteFeeds extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String[] feeds = {
			"A la une",    "https://www.topsante.com/feed/list/rss/(limit)/30",
	};
	
	public TopSanteFeeds() {
		super(Publication.TOPSANTE, feeds);
	}
}
