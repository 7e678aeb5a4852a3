/*
 * Hands eight label and URL pairs for Publication.LAPROVENCE to ArticleListSource with no link
 * filter; each URL is an .xml address.
 */
package unnamed;

import java.io.Serializable;

/**
 * Feed of Provence newspaper.
 */
public final class LaProvenceFeed extends ArticleListSource implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The comma after the last pair is legal Java and adds no element, so the array still holds
     * sixteen strings.
     */
    private static String[] feeds = { "Politique", "https://www.laprovence.com/rss/Politique.xml",
        "Monde", "https://www.laprovence.com/rss/Monde.xml",
        "Faits divers / Justice", "https://www.laprovence.com/rss/faits-divers-justice.xml",
        "Auto Moto", "https://www.laprovence.com/rss/Auto-Moto.xml",
        "Santé", "https://www.laprovence.com/rss/sante.xml",
        "Politique en direct", "https://www.laprovence.com/rss/politique-en-direct.xml",
        "Economie en direct", "https://www.laprovence.com/rss/Economie-en-direct.xml",
        "Sport", "https://www.laprovence.com/rss/Sports.xml",
    };
    public LaProvenceFeed() {
        super(Publication.LAPROVENCE, feeds);
    }
}
