/*
 * Lists five 01net RSS sections for the article list: news, tests, products, software, and science
 * research.
 */
package unnamed;

import java.io.Serializable;

public final class Rss01NetFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1l;

	/**
	 * Entries alternate label then feed URL, so each added section needs two entries in that
	 * order.
	 */
	private static String[] sections = {
		"Actu",
		"https://www.01net.com/rss/actualites/",
		"Les derniers tests",
		"https://www.01net.com/rss/tests/les-derniers-tests/rss-derniers-tests/",
		"Les derniers produits",
		"https://www.01net.com/rss/actualites/produits/",
		"Les derniers logiciels",
		"https://www.01net.com/rss/actualites/applis-logiciels/",
		"Recherche",
		"https://www.01net.com/rss/actualites/science-recherche/"
	};

	public Rss01NetFeed() {
		super(Publication.RSS01NET, sections);
	}
}
