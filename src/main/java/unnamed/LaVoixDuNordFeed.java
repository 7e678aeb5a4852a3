/*
 * Lists Publication.LAVOIXDUNORD sections, four general ones followed by twenty-three local ones,
 * and hands them to ArticleListSource with no link filter. Each URL string contains the same
 * destinations path with a numeric id and ends in an RSS segment.
 */
package unnamed;

import java.io.Serializable;

public final class LaVoixDuNordFeed extends ArticleListSource implements Serializable {
    /**
     * Declared explicitly so the serialized form's version stays fixed instead of being computed
     * from the class shape.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Entries are label then URL, fifty-four strings in all. Only position links a label to its
     * URL, so reordering must move both strings of a pair together. The numeric ids are not in
     * list order, so the neighbours' ids say nothing about a new entry's id. Strings are kept
     * exactly as written, including trailing spaces and one URL's leading tab.
     */
    private static String[] feeds = {"La Une", "https://www.lavoixdunord.fr/destinations/2/cible_principale/rss",
        "En Région", "https://www.lavoixdunord.fr/destinations/44/cible_principale/rss",
        "Economie", "https://www.lavoixdunord.fr/destinations/112/cible_principale/rss",
        "Sports", "https://www.lavoixdunord.fr/destinations/81/cible_principale/rss",
        "Armentières", "https://www.lavoixdunord.fr/destinations/54/cible_principale/rss",
        "Arrageois, Ternois ", "https://www.lavoixdunord.fr/destinations/55/cible_principale/rss",
        "Arras", "https://www.lavoixdunord.fr/destinations/51/cible_principale/rss",
        "Avesnes-Fourmies", "\thttps://www.lavoixdunord.fr/destinations/45/cible_principale/rss",
        "Béthune, Bruay", "https://www.lavoixdunord.fr/destinations/56/cible_principale/rss",
        "Boulogne-sur-Mer", "https://www.lavoixdunord.fr/destinations/57/cible_principale/rss",
        "Bruay-La-Buissière", "https://www.lavoixdunord.fr/destinations/58/cible_principale/rss",
        "Calais", "https://www.lavoixdunord.fr/destinations/59/cible_principale/rss",
        "Douai", "https://www.lavoixdunord.fr/destinations/60/cible_principale/rss",
        "Dunkerque", "https://www.lavoixdunord.fr/destinations/61/cible_principale/rss",
        "Hazebrouck", "https://www.lavoixdunord.fr/destinations/62/cible_principale/rss",
        "Lens, Liévin, Hénin", "https://www.lavoixdunord.fr/destinations/63/cible_principale/rss",
        "Lille", "https://www.lavoixdunord.fr/destinations/64/cible_principale/rss",
        "Loos et les Weppes", "https://www.lavoixdunord.fr/destinations/65/cible_principale/rss",
        "Marcq en Baroeul", "https://www.lavoixdunord.fr/destinations/66/cible_principale/rss",
        "Montreuil", "https://www.lavoixdunord.fr/destinations/68/cible_principale/rss",
        "Roubaix", "https://www.lavoixdunord.fr/destinations/69/cible_principale/rss",
        "Saint-Omer", "https://www.lavoixdunord.fr/destinations/70/cible_principale/rss",
        "Saint Pol sur Ternoise", "https://www.lavoixdunord.fr/destinations/52/cible_principale/rss",
        "Sambre - Avesnois ", "https://www.lavoixdunord.fr/destinations/67/cible_principale/rss",
        "Tourcoin", "https://www.lavoixdunord.fr/destinations/72/cible_principale/rss",
        "Valenciennes", "https://www.lavoixdunord.fr/destinations/73/cible_principale/rss",
        "Villeneuve - Seclin ", "https://www.lavoixdunord.fr/destinations/74/cible_principale/rss"
    };
    /**
     * Uses the two-argument superclass constructor, so no FilterRules object is supplied for this
     * publication.
     */
    public LaVoixDuNordFeed() {
        super(Publication.LAVOIXDUNORD, feeds);
    }
}
