/*
 * Lists the Le Dauphine RSS feeds as sections: the front page, then national, news, politics and
 * sport themes, then the regional editions.
 */
package unnamed;

import java.io.Serializable;

public final class LeDauphineFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1l;

	/**
	 * Entries alternate label then feed URL, 15 pairs in all; every URL ends in "/rss", and the
	 * first is the site-wide feed.
	 */
	private static String[] sections = {
		"La Une",
		"https://www.ledauphine.com/rss",
		"France-Monde",
		"https://www.ledauphine.com/france-monde/rss",
		"Faits Divers",
		"https://www.ledauphine.com/faits-divers-justice/rss",
		"Politique",
		"https://www.ledauphine.com/politique/rss",
		"Sport",
		"https://www.ledauphine.com/sport/rss",
		"Ain",
		"https://www.ledauphine.com/ain/rss",
		"Alpes de Haute Provence",
		"https://www.ledauphine.com/haute-provence/rss",
		"Hautes Alpes",
		"https://www.ledauphine.com/hautes-alpes/rss",
		"Ardèche",
		"https://www.ledauphine.com/ardeche/rss",
		"Drôme",
		"https://www.ledauphine.com/drome/rss",
		"Isère Sud",
		"https://www.ledauphine.com/isere-sud/rss",
		"Isère Nord",
		"https://www.ledauphine.com/isere-nord/rss",
		"Savoie",
		"https://www.ledauphine.com/savoie/rss",
		"Haute Savoie",
		"https://www.ledauphine.com/haute-savoie/rss",
		"Vaucluse",
		"https://www.ledauphine.com/vaucluse/rss"
	};

	public LeDauphineFeed() { super(Publication.LEDAUPHINE, sections); }
}
