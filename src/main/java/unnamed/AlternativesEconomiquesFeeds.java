/*
 * Gives ArticleListSource a single name/URL pair, the site's rss.xml feed, for
 * Publication.ALTERNATIVESECONOMIQUE, with no FilterRules passed.
 */
package unnamed;

import java.io.Serializable;

public final class AlternativesEconomiquesFeeds extends ArticleListSource implements Serializable  {
	private static final long serialVersionUID = 1L;
	private static final String[] feeds = { 
			"Actu",          "https://www.alternatives-economiques.fr/rss.xml", 
			};
	public AlternativesEconomiquesFeeds() {
		super(Publication.ALTERNATIVESECONOMIQUE, feeds);
	}
}
