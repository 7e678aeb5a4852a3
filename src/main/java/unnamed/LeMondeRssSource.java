/*
 * Declares thirteen labelled RSS feeds for one publication, the front page plus one feed per
 * section, and passes them to the article-list superclass with no filter.
 */
package unnamed;

import java.io.Serializable;

public final class LeMondeRssSource extends ArticleListSource implements Serializable {

    private static final long serialVersionUID = 1L;

    // URL de flux RSS
    private static String feedLabelsAndUrls[] = new String[] { //
	    "A la une", "https://www.lemonde.fr/rss/une.xml", //
	    "Actu", "https://www.lemonde.fr/m-actu/rss_full.xml", //
	    "International", "https://www.lemonde.fr/international/rss_full.xml",
	    "Afrique", "https://www.lemonde.fr/afrique/rss_full.xml", //
	    "Amérique", "https://www.lemonde.fr/ameriques/rss_full.xml",
	    "Culture", "https://www.lemonde.fr/culture/rss_full.xml", //
	    "Economie", "https://www.lemonde.fr/economie/rss_full.xml",
	    "Politique", "https://www.lemonde.fr/politique/rss_full.xml", //
	    "Santé", "https://www.lemonde.fr/sante/rss_full.xml",
	    "Sciences", "https://www.lemonde.fr/sciences/rss_full.xml", //
	    "Société", "https://www.lemonde.fr/societe/rss_full.xml",
	    "Sport", "https://www.lemonde.fr/sport/rss_full.xml", //
	    "Technologie", "https://www.lemonde.fr/technologies/rss_full.xml" };

    public LeMondeRssSource() {
	super(Publication.LEMONDE, feedLabelsAndUrls);
    }
}
