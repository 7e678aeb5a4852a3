/*
 * Configures Publication.PARISZIGZAG listing pages: seven label and URL pairs, the site root
 * first, go to ArticleListSource together with a FilterRules object.
 */
package unnamed;

import java.io.Serializable;

/**
 * Feed of ParisZigZag.
 */
public final class ParisZigzagFeed extends ArticleListSource implements Serializable {
    private static final long serialVersionUID = 1L;
    private static String[] feeds = {
        "Actu", "https://www.pariszigzag.fr/",
        "Histoires de Paris", "https://www.pariszigzag.fr/category/histoire-insolite-paris",
        "Lieux insolites", "https://www.pariszigzag.fr/category/lieux-insolites",
        "Balades", "https://www.pariszigzag.fr/category/balade-paris",
        "Bars et Restos", "https://www.pariszigzag.fr/category/bars-et-restos",
        "Bonnes adresses", "https://www.pariszigzag.fr/category/sortir-paris",
        "Société", "https://www.pariszigzag.fr/category/paris-au-quotidien"
    };
    
    /**
     * The rules span from an article opening tag to its closing tag; the third argument is passed
     * as null while the fourth array holds one string.
     */
    private static final FilterRules linkPattern= new FilterRules(
        new String[]{"<article"},
        new String[]{"</article>"},
        null,
        new String[]{"instagram"}
    );

    public ParisZigzagFeed() {
        super(Publication.PARISZIGZAG, feeds, linkPattern);
    }
}
