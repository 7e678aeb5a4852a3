/*
 * Points ArticleListSource at seven Corse-Matin section RSS feeds for Publication.CORSEMATIN, with
 * no link filter.
 */
package unnamed;

import java.io.Serializable;

public final class CorseMatinFeeds extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Names and URLs alternate, one pair per section. The list has no trailing comma, so appending
	 * a pair needs a comma added after the last URL.
	 */
	private static final String[] feeds = {
			"Dernière minute",    "https://www.corsematin.com/derniere-minute/rss",
			"Faits divers", "https://www.corsematin.com/faits-divers/rss",
			"Politique",    "https://www.corsematin.com/politique/rss",
			"Société",    "https://www.corsematin.com/societe/rss",
			"Economie",    "https://www.corsematin.com/economie/rss",
			"Santé",    "https://www.corsematin.com/sante/rss",
			"Culture loisirs",    "https://www.corsematin.com/culture-et-loisirs/rss"
	};
	
	public CorseMatinFeeds() {
		super(Publication.CORSEMATIN, feeds);
	}
}
