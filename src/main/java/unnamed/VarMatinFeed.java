/*
 * Declares one publication's RSS feeds as label/URL pairs and passes them to the superclass
 * constructor. The first ten cover topics and the last seven cover towns.
 */
package unnamed;

import java.io.Serializable;

/**
 * 
 * Newspaper's recent news listing per category, town etc ...
 * 
 *
 */
public final class VarMatinFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Seventeen label/URL pairs, with each label at an even index and its URL at the next index.
	 * Every URL ends in "/rss". One label names two towns while its URL names only one. The array
	 * is static and not final and is shared by all instances.
	 */
	private static String[] feedEntries = { "Dernières minutes",  "https://www.varmatin.com/derniere-minute/rss",
	                                        "Faits divers",       "https://www.varmatin.com/faits-divers/rss",
											"Politique",          "https://www.varmatin.com/politique/rss",
											"Justice",            "https://www.varmatin.com/justice/rss",
											"Société",            "https://www.varmatin.com/societe/rss",
											"Economie",           "https://www.varmatin.com/economie/rss",
											"Santé",              "https://www.varmatin.com/sante/rss",
											"Culture loisirs",    "https://www.varmatin.com/culture-et-loisirs/rss",
											"People",             "https://www.varmatin.com/people/rss",
											"Sports",             "https://www.varmatin.com/sports/rss",
											"Brignoles",          "https://www.varmatin.com/communes/Brignoles/rss",
											"Draguignan",         "https://www.varmatin.com/communes/Draguignan/rss",
											"Fréjus, Saint Raphaël", 
											                      "https://www.varmatin.com/communes/Frejus/rss",
											"Hyères",             "https://www.varmatin.com/communes/Hyeres/rss",
											"La Seyne-sur-Mer",   "https://www.varmatin.com/communes/La-Seyne-sur-Mer/rss",
											"Saint-Tropez",       "https://www.varmatin.com/communes/Saint-Tropez/rss",
											"Toulon",             "https://www.varmatin.com/communes/Toulon/rss"
										  };
	
	/**
	 * No FilterRules is passed, unlike the feeds built from HTML pages.
	 */
	public VarMatinFeed() {
		super(Publication.VARMATIN, feedEntries);
	}
}
