/*
 * Lists the RSS feeds for one publication and passes them with the publication to the article-list
 * superclass, with no filter.
 */
package unnamed;

import java.io.Serializable;

public final class ChallengesRssSource extends ArticleListSource implements Serializable {

	private static final long serialVersionUID = 1L;

	// URL de flux RSS
	private static String feedLabelsAndUrls[] = new String[] { //
			"La Une", "https://www.challenges.fr/rss.xml", //
			"Audiovisuel", "https://www.challenges.fr/audiovisuel/rss.xml", //
			"Dépêches", "https://www.challenges.fr/depeche/rss.xml", //
			"Economie", "https://www.challenges.fr/economie/rss.xml", //
			"Entreprise", "https://www.challenges.fr/entreprise/rss.xml", //
			"Epargne", "https://www.challenges.fr/epargne/rss.xml", //
			"High-tech", "https://www.challenges.fr/high-tech/rss.xml", //
			"Médias", "https://www.challenges.fr/media/rss.xml", //
			"Politique", "https://www.challenges.fr/politique/rss.xml", //
			"Télécom", "https://www.challenges.fr/telecoms/rss.xml", //

	};

	public ChallengesRssSource() {
		super(Publication.CHALLANGES, feedLabelsAndUrls);
	}
}
