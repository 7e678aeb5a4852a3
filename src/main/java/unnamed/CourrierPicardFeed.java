/*
 * Lists the Publication.COURRIERPICARD sections to read and hands them to ArticleListSource; no
 * link rules are given, so it uses the two-argument superclass constructor, unlike feeds that add
 * a FilterRules object.
 */
package unnamed;

import java.io.Serializable;

public final class CourrierPicardFeed extends ArticleListSource implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Flat array of fourteen label and URL pairs, label first; add or remove both strings together
     * or every later pair shifts. The field is static and not final, so each instance's
     * constructor receives the same array object, and labels keep any trailing space exactly as
     * written.
     */
    private static String[] feeds = {
        "Albert et environs ", "https://www.courrier-picard.fr/destinations/58/cible_principale/rss",
        "Abbeville et sa région ", "https://www.courrier-picard.fr/destinations/54/cible_principale/rss",
        "Aisne", "https://www.courrier-picard.fr/destinations/65/cible_principale/rss",
        "Amiens et Métropole ", "https://www.courrier-picard.fr/destinations/51/cible_principale/rss",
        "Beauvais et environs", "https://www.courrier-picard.fr/destinations/60/cible_principale/rss",
        "Sud amiénois","https://www.courrier-picard.fr/destinations/53/cible_principale/rss",
        "Nord amiénois","https://www.courrier-picard.fr/destinations/52/cible_principale/rss",
        "Clermont, Plateau picard", "https://www.courrier-picard.fr/destinations/61/cible_principale/rss",
        "Compiègne et environs","https://www.courrier-picard.fr/destinations/62/cible_principale/rss",
        "Péronne et sa région", "https://www.courrier-picard.fr/destinations/57/cible_principale/rss",
        "Picardie", "https://www.courrier-picard.fr/destinations/50/cible_principale/rss",
        "Santerre", "https://www.courrier-picard.fr/destinations/59/cible_principale/rss",
        "Villes Soeurs et Bresle ", "https://www.courrier-picard.fr/destinations/55/cible_principale/rss",
        "Vimeu", "https://www.courrier-picard.fr/destinations/56/cible_principale/rss"
    };

    public CourrierPicardFeed() {
        super(Publication.COURRIERPICARD, feeds);
    }
}
