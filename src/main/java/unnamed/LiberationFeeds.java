/*
 * Hands ArticleListSource six Libération RSS feeds for Publication.LIBERATION, one latest feed and
 * five numbered section feeds, with no link filter.
 */
package unnamed;

import java.io.Serializable;

public final class LiberationFeeds extends ArticleListSource implements Serializable  {
	private static final long serialVersionUID = 1L;
	/**
	 * Names and URLs alternate, six pairs in all; keep each name just before its URL.
	 */
	private static final String[] feeds = {
			"A la une",   "https://rss.liberation.fr/rss/latest/",
			"Economie",   "https://rss.liberation.fr/rss/13/",
			"Monde", 	  "https://rss.liberation.fr/rss/10/",
			"Politique",  "https://rss.liberation.fr/rss/11/",
			"Société",    "https://rss.liberation.fr/rss/12/",
			"Sport", 	  "https://rss.liberation.fr/rss/14/",
	};
	
	public LiberationFeeds() {
		super(Publication.LIBERATION, feeds);
	}
}
