/*
 * Holds ten labelled RSS feed URLs for one publication and passes them to the article-list
 * superclass with no filter.
 */
package unnamed;

import java.io.Serializable;

public final class LExpressRssSource extends ArticleListSource implements Serializable {

    private static final long serialVersionUID = 1L;

    // URL de flux RSS
    private static String feedLabelsAndUrls[] = new String[] { //
	    "A la une", "https://www.lexpress.fr/rss/alaune.xml", //
	    "Monde", "https://www.lexpress.fr/rss/monde.xml", //
	    "Politique", "https://www.lexpress.fr/rss/politique.xml", //
	    "Société", "https://www.lexpress.fr/rss/societe.xml", //
	    "Science et santé", "https://www.lexpress.fr/rss/science-et-sante.xml", //
	    "Environnement", "https://www.lexpress.fr/rss/environnement.xml", //
	    "Sport", "https://www.lexpress.fr/rss/sport.xml", //
	    "Médias", "https://www.lexpress.fr/rss/medias.xml", //
	    "Education", "https://www.lexpress.fr/rss/education.xml", //
	    "Culture", "https://www.lexpress.fr/rss/culture.xml", //

    };

    public LExpressRssSource() {
	super(Publication.LEXPRESS, feedLabelsAndUrls);
    }
}
