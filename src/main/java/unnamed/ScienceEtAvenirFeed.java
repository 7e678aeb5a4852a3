/*
 * Lists six Sciences et Avenir themed RSS feeds as sections for the article list.
 */
package unnamed;

import java.io.Serializable;

public final class ScienceEtAvenirFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1l;

	/**
	 * Entries alternate label then feed URL, and every URL has the form "/<theme>/rss.xml"; a new
	 * theme needs both entries.
	 */
	private static String[] sections = {
		"Espace",
		"https://www.sciencesetavenir.fr/espace/rss.xml",
		"Santé",
		"https://www.sciencesetavenir.fr/sante/rss.xml",
		"Nutrition",
		"https://www.sciencesetavenir.fr/nutrition/rss.xml",
		"Nature",
		"https://www.sciencesetavenir.fr/nature/rss.xml",
		"Animaux",
		"https://www.sciencesetavenir.fr/animaux/rss.xml",
		"High-tech",
		"https://www.sciencesetavenir.fr/high-tech/rss.xml"
	};

	public ScienceEtAvenirFeed() {
		super(Publication.SCIENCEAVENIR, sections);
	}
}
