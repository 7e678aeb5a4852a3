/*
 * Supplies nine MARIECLAIRE RSS category feeds to the list source, with no FilterRules; the URLs
 * differ only in their trailing numeric id.
 */
package unnamed;

import java.io.Serializable;

public final class MarieClaireFeed extends ArticleListSource implements Serializable
{
	/**
	 * Label then URL per category, 18 strings in all; the ids skip values (20001, 20002, 20004
	 * ...), so they cannot be derived from position.
	 */
	private static String[] entries = new String[] {
			"Actu",        "https://www.marieclaire.fr/rss/article/20001",
			"Amour et sexo","https://www.marieclaire.fr/rss/article/20002", 
			"Beauté",      "https://www.marieclaire.fr/rss/article/20004",
			"Bien être",   "https://www.marieclaire.fr/rss/article/20010",
			"Mariage",     "https://www.marieclaire.fr/rss/article/20011",
			"Mode",        "https://www.marieclaire.fr/rss/article/20012", 
			"Société",     "https://www.marieclaire.fr/rss/article/20014",
			"Stars",       "https://www.marieclaire.fr/rss/article/20015", 
			"Couple",      "https://www.marieclaire.fr/rss/article/20017"
	};

	private static final long serialVersionUID = 1L;

	public MarieClaireFeed() {
		super(Publication.MARIECLAIRE, entries);
	}
}
