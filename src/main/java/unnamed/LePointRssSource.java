/*
 * Declares twelve labelled RSS feeds for one publication and passes them to the article-list
 * superclass with no filter.
 */
package unnamed;

import java.io.Serializable;

public final class LePointRssSource extends ArticleListSource implements Serializable {

	private static final long serialVersionUID = 1L;

	// flux RSS
	private static String feedLabelsAndUrls[] = new String[] { //
			"Actualités", "https://www.lepoint.fr/rss.xml", //
			"Politique", "https://www.lepoint.fr/politique/rss.xml",
			//
			"International", "https://www.lepoint.fr/monde/rss.xml", //
			"Société", "https://www.lepoint.fr/societe/rss.xml", //
			"Sports", "https://www.lepoint.fr/sport/rss.xml", //
			"Média", "https://www.lepoint.fr/medias/rss.xml", //
			"Science", "https://www.lepoint.fr/science/rss.xml",
			"Economie", "https://www.lepoint.fr/economie/rss.xml", //
			"Tech, Net", "https://www.lepoint.fr/high-tech-internet/rss.xml",
			"Santé", "https://www.lepoint.fr/sante/rss.xml", //
			"Culture", "https://www.lepoint.fr/culture/rss.xml", //
			"Musique", "https://www.lepoint.fr/musique/rss.xml" };

	public LePointRssSource() {
		super(Publication.LEPOINT, feedLabelsAndUrls);
	}

}
