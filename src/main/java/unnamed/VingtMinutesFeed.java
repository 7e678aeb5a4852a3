/*
 * Declares one publication's front page and its city pages as label/URL pairs. It passes them with
 * a three-array FilterRules to the three-argument superclass constructor.
 */
package unnamed;

import java.io.Serializable;

/**
 * 
 * Newspaper's recent news listing per category, town etc ...
 * 
 *
 */
public final class VingtMinutesFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Twelve label/URL pairs: the front page first, then eleven cities in alphabetical order. Each
	 * label is at an even index and its URL follows it, and every URL is an HTML page without a
	 * trailing slash.
	 */
	private static String[] feedEntries = { "A la Une",   "https://www.20minutes.fr",
	                                        "Bordeaux",   "https://www.20minutes.fr/bordeaux",
										    "Lille",      "https://www.20minutes.fr/lille",
										    "Lyon",       "https://www.20minutes.fr/lyon",
										    "Marseille",  "https://www.20minutes.fr/marseille",
										    "Montpellier","https://www.20minutes.fr/montpellier",
										    "Nantes",     "https://www.20minutes.fr/nantes",
										    "Nice",       "https://www.20minutes.fr/nice",
										    "Paris",      "https://www.20minutes.fr/paris",
										    "Rennes",     "https://www.20minutes.fr/rennes",
										    "Strasbourg", "https://www.20minutes.fr/strasbourg",
										    "Toulouse",   "https://www.20minutes.fr/toulouse"
										  };
	
	/**
	 * Starts at "<article" and ends at "</a>". The third array holds "-202", and its position in
	 * the constructor decides how FilterRules applies it.
	 */
	private static final FilterRules articleFilter = new FilterRules(new String[] { "<article" }, new String[] { "</a>" }, new String[] { "-202" });
    
	public VingtMinutesFeed() {
		super(Publication.VINGTMN, feedEntries, articleFilter);
	}
}
