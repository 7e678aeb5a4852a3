/*
 * Configures Publication.OUESTFRANCE town pages: twenty-five label and URL pairs and a FilterRules
 * object go to ArticleListSource, after which the constructor sets a three-string item pattern.
 * All addresses are HTML section pages rather than .xml files.
 */
package unnamed;

import java.io.Serializable;

public final class OuestFranceFeed extends ArticleListSource implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Label then URL for each entry; keep pairs whole when editing. Each URL ends with a slash
     * after a town slug and postal code. The list is alphabetical except for Quimper, which is
     * placed after the Saint entries.
     */
    private static String[] feeds = {"Alençon", "https://www.ouest-france.fr/normandie/alencon-61000/",
        "Angers", "https://www.ouest-france.fr/pays-de-la-loire/angers-49000/",
        "Bayeux", "https://www.ouest-france.fr/normandie/bayeux-14400/",
        "Brest", "https://www.ouest-france.fr/bretagne/brest-29200/",
        "Caen", "https://www.ouest-france.fr/normandie/caen-14000/",
        "Cholet", "https://www.ouest-france.fr/pays-de-la-loire/cholet-49300/",
        "Flers", "https://www.ouest-france.fr/normandie/flers-61100/",
        "Granville", "https://www.ouest-france.fr/normandie/granville-50400/",
        "Guingamp", "https://www.ouest-france.fr/bretagne/guingamp-22200/",
        "Lannion", "https://www.ouest-france.fr/bretagne/lannion-22300/",
        "Laval", "https://www.ouest-france.fr/pays-de-la-loire/laval-53000/",
        "La Roche sur Yon", "https://www.ouest-france.fr/pays-de-la-loire/la-roche-sur-yon-85000/",
        "Le Havre", "https://www.ouest-france.fr/normandie/le-havre-76600/",
        "Le Mans", "https://www.ouest-france.fr/pays-de-la-loire/le-mans-72000/",
        "Lisieux", "https://www.ouest-france.fr/normandie/lisieux-14100/",
        "Lorient", "https://www.ouest-france.fr/bretagne/lorient-56100/",
        "Nantes", "https://www.ouest-france.fr/pays-de-la-loire/nantes-44000/",
        "Rennes", "https://www.ouest-france.fr/bretagne/rennes-35000/",
        "Rouen", "https://www.ouest-france.fr/normandie/rouen-76000/",
        "Saint-Brieuc", "https://www.ouest-france.fr/bretagne/saint-brieuc-22000/",
        "Saint-Lô", "https://www.ouest-france.fr/normandie/saint-lo-50000/",
        "Saint-Malo", "https://www.ouest-france.fr/bretagne/saint-malo-35400/",
        "Saint-Nazaire", "https://www.ouest-france.fr/pays-de-la-loire/saint-nazaire-44600/",
        "Quimper", "https://www.ouest-france.fr/bretagne/quimper-29000/",
        "Vannes", "https://www.ouest-france.fr/bretagne/vannes-56000/"
    };
    
    /**
     * Links are taken between "<article" and "</a>"; the end marker is matched literally, so it
     * must appear in the page for a match to close.
     */
    private static final FilterRules linkPattern= new FilterRules(
        new String[]{"<article"},
        new String[]{"</a>"}
    );
    
    public OuestFranceFeed() {
        super(Publication.OUESTFRANCE, feeds, linkPattern);
        // Called after super(...) because Java allows nothing before it, so every instance gets
        // this item pattern. The three strings are an anchor start, then an h2 opening tag and its
        // closing tag.
        setItemPattern("<a data-trk-nav-bloc", "<h2", "</h2>");
    }
}
