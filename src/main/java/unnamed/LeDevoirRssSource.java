/*
 * Declares the labelled RSS feeds for one publication: front page, full edition, opinions and
 * columns, then the politics, society and world sections. They go with the publication to the
 * article-list superclass.
 */
package unnamed;

import java.io.Serializable;

public final class LeDevoirRssSource extends ArticleListSource implements Serializable {

    private static final long serialVersionUID = 1L;

    // URL de flux RSS
    private static String feedLabelsAndUrls[] = new String[] { //
	    "A la une", "http://www.ledevoir.com/rss/manchettes.xml", //
	    "Edition complète", "http://feeds2.feedburner.com/fluxdudevoir",
	    //
	    "Opinions", "http://www.ledevoir.com/rss/opinions.xml",
	    //
	    "Chroniques", "http://www.ledevoir.com/rss/chroniques.xml", //
	    // politique
	    "Canada, politique",
	    "http://www.ledevoir.com/rss/section/politique/canada.xml",
	    "Québec, politique",
	    "http://www.ledevoir.com/rss/section/politique/quebec.xml",
	    "Montréal, politique",
	    "http://www.ledevoir.com/rss/section/politique/montreal.xml",
	    "Ville de Québec, politique",
	    "http://www.ledevoir.com/rss/section/politique/ville-de-quebec.xml",
	    "Régions", "https://www.ledevoir.com/rss/section/politique/regions.xml",
	    // société
	    "Consommation", "https://www.ledevoir.com/rss/section/societe/consommation.xml",
	    "Éducation", "https://www.ledevoir.com/rss/section/societe/education.xml",
	    "Environnement", "https://www.ledevoir.com/rss/section/societe/environnement.xml",
	    "Santé", "https://www.ledevoir.com/rss/section/societe/sante.xml",
	    "Science", "https://www.ledevoir.com/rss/section/societe/science.xml",
	    // monde
	    "États-Unis", "https://www.ledevoir.com/rss/section/monde/etats-unis.xml",
	    "Europe", "https://www.ledevoir.com/rss/section/monde/europe.xml",
	    "Afrique", "https://www.ledevoir.com/rss/section/monde/afrique.xml",
	    "Asie", "https://www.ledevoir.com/rss/section/monde/asie.xml",
	    "Moyen-Orient", "https://www.ledevoir.com/rss/section/monde/moyen-orient.xml",
	    "Amériques", "https://www.ledevoir.com/rss/section/monde/ameriques.xml" ,

    };

    public LeDevoirRssSource() {
	super(Publication.LEDEVOIR, feedLabelsAndUrls);
    }
}
