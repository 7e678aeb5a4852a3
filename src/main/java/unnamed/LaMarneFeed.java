/*
 * Hands ten label and URL pairs for Publication.LAMARNE to ArticleListSource with no link filter,
 * using only the two-argument superclass constructor.
 */
package unnamed;

import java.io.Serializable;

/**
 * Feed of Champagne newspaper.
 */
public final class LaMarneFeed extends ArticleListSource implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Keep the label-then-URL order and the even length. Each URL here ends in rss.xml, unlike the
     * HTML page addresses used by feeds that also supply FilterRules.
     */
    private static String[] feeds = {"Actu", "https://actu.fr/la-marne/rss.xml",
        "Bretagne", "https://actu.fr/bretagne/rss.xml",
        "Centre-val-de-Loire", "https://actu.fr/centre-val-de-loire/rss.xml",
        "Grand Est", "https://actu.fr/lorraine/rss.xml",
        "Hauts-de-France", "https://actu.fr/hauts-de-france/rss.xml",
        "Île-de-France", "https://actu.fr/ile-de-france/rss.xml",
        "Normandie", "https://actu.fr/normandie/rss.xml",
        "Nouvelle Aquitaine", "https://actu.fr/nouvelle-aquitaine/rss.xml",
        "Occitanie", "https://actu.fr/occitanie/rss.xml",
        "Pays de la Loire", "https://actu.fr/pays-de-la-loire/rss.xml"
    };

    public LaMarneFeed() {
        super(Publication.LAMARNE, feeds);
    }
}
