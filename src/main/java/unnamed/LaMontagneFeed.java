/*
 * Configures Publication.LAMONTAGNE listing pages: twenty-one label and URL pairs, all HTML pages,
 * go to ArticleListSource together with a FilterRules object whose start and end arrays name the
 * anchor markup to look for.
 */
package unnamed;

import java.io.Serializable;

/**
 * Feed of LaMontagne newspaper.
 */

public final class LaMontagneFeed extends ArticleListSource implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Five general sections come first, then sixteen town pages after the blank line. Each label
     * precedes its URL, so insert or remove whole pairs to keep later entries aligned. The array
     * is static and not final, and the same object goes to every instance.
     */
    private static String[] feeds = {"A la une", "https://www.lamontagne.fr/accueil.html",
        "Faits divers", "https://www.lamontagne.fr/actualites/faits-divers.html",
        "Politique", "https://www.lamontagne.fr/actualites/politique.html",
        "France", "https://www.lamontagne.fr/actualites/france.html",
        "Monde", "https://www.lamontagne.fr/actualites/monde.html",

        "Ambert", "https://www.lamontagne.fr/vie-locale/puy-de-dome/63600/ambert.html",
        "Aurillac", "https://www.lamontagne.fr/vie-locale/cantal/15000/aurillac.html",
        "Brioude", "https://www.lamontagne.fr/vie-locale/haute-loire/43100/brioude.html",
        "Brive-la-Gaillarde", "https://www.lamontagne.fr/vie-locale/correze/19100/brive-la-gaillarde.html",
        "Clermont-Ferrand", "https://www.lamontagne.fr/vie-locale/puy-de-dome/63000/clermont-ferrand.html",
        "Guéret", "https://www.lamontagne.fr/vie-locale/creuse/23000/gueret.html",
        "Issoire", "https://www.lamontagne.fr/vie-locale/puy-de-dome/63500/issoire.html",
        "Montluçon", "https://www.lamontagne.fr/vie-locale/allier/03100/montlucon.html",
        "Moulins", "https://www.lamontagne.fr/vie-locale/allier/03000/moulins.html",
        "Le Puy-en-Velay", "https://www.lamontagne.fr/vie-locale/haute-loire/43000/puy-en-velay.html",
        "Riom", "https://www.lamontagne.fr/vie-locale/puy-de-dome/63200/riom.html",
        "Saint-Flour", "https://www.lamontagne.fr/vie-locale/cantal/15100/saint-flour.html",
        "Thiers", "https://www.lamontagne.fr/vie-locale/puy-de-dome/63300/thiers.html",
        "Tulle", "https://www.lamontagne.fr/vie-locale/correze/19000/tulle.html",
        "Ussel", "https://www.lamontagne.fr/vie-locale/correze/19200/ussel.html",
        "Vichy", "https://www.lamontagne.fr/vie-locale/allier/03200/vichy.html"
    };
    /**
     * Built with only the start and end arrays, unlike feeds that pass a third or fourth array;
     * the start string carries the full class attribute text.
     */
    private static final FilterRules linkPattern= new FilterRules(
        new String[]{"<a class=\"custom-hover\""},
        new String[]{"</a>"}
    );
    public LaMontagneFeed() {
        super(Publication.LAMONTAGNE, feeds, linkPattern);
    }
}
