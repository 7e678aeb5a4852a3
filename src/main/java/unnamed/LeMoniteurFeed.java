/*
 * Declares one project listing for a publication as a single label/URL pair. It also cleans the
 * fetched page before the inherited parse processes it.
 */
package unnamed;

import java.io.Serializable;

/**
 * 
 * Le moniteur's recent architopik listing
 * 
 *
 */
public final class LeMoniteurFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private static String[] feedEntries = { "Architopik, les derniers projets publiés",
	                                        "https://architopik.lemoniteur.fr/index.php/flux_rss/page_flux_rss"
	                                      };
    
	public LeMoniteurFeed() {
		super(Publication.LEMONITEUR, feedEntries);
	}
	
	@Override
	public final String parse(String pageString) {
		// Collapses a host URL that appears twice in a row into a single copy, so the links in the
		// page are well formed. String.replace rewrites every occurrence, and a null pageString
		// throws NullPointerException here.
		pageString = pageString.replace("https://architopik.lemoniteur.frhttps://architopik.lemoniteur.fr", "https://architopik.lemoniteur.fr");
		return super.parse(pageString);
	}
}
