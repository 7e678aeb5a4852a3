/*
 * Uses the Atlantico home page as its only listing page, passing it with a FilterRules whose third
 * array holds "article". The constructor also switches on slug titles and request caching.
 */
package unnamed;

import java.io.Serializable;

public final class AtlanticoFeeds extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String[] feeds = { "Actu", "https://www.atlantico.fr/", };
	private static final FilterRules selector = new FilterRules(
			new String[] { "<a" },
			new String[] { "</a>" }, 
			new String[] { "article" }
			);
	
	public AtlanticoFeeds() {
		super(Publication.ATLANTICO, feeds, selector);
		slugTitles = true;
		request.cached = true;
	}
}
