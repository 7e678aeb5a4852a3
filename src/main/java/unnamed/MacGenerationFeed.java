/*
 * Gives the MacGeneration article list two label and URL pairs: a light RSS feed for the front
 * page and a feed carrying all news.
 */
package unnamed;

import java.io.Serializable;

public final class MacGenerationFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1l;

	private static String[] sections = {
		"A la une",
		"https://cdn.mgig.fr/rss/light_rss_macg.xml",
		"Toute l'actualité",
		"https://megaflux.macg.co/"
	};

	public MacGenerationFeed() { super(Publication.MACGENERATION, sections); }
}
