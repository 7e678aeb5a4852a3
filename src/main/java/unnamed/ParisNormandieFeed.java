/*
 * Configures Publication.PARISNORMANDIE listing pages: seventeen label and URL pairs, plus a
 * FilterRules object with one start string and one end string, are passed to ArticleListSource.
 */
package unnamed;

import java.io.Serializable;

/**
 * Feed of Paris-Normandie newspaper.
 */
public final class ParisNormandieFeed extends ArticleListSource implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Label first, URL second. The first entry is the site root with no path; the others are
     * section pages with a numeric id before the slug. All labels after the first are upper case,
     * accents included, and are passed exactly as written.
     */
    private static String[] feeds = {"Actu", "https://www.paris-normandie.fr",
    "ROUEN", "https://www.paris-normandie.fr/28997/sections/rouen",
    "LE HAVRE", "https://www.paris-normandie.fr/29000/sections/le-havre",
    "ÉVREUX", "https://www.paris-normandie.fr/29002/sections/evreux",
    "DIEPPE", "https://www.paris-normandie.fr/29004/sections/dieppe",
    "FÉCAMP", "https://www.paris-normandie.fr/29007/sections/fecamp",
    "VERNON", "https://www.paris-normandie.fr/29009/sections/vernon",
    "LOUVIERS", "https://www.paris-normandie.fr/29010/sections/louviers",
    "YVETOT", "https://www.paris-normandie.fr/29011/sections/yvetot",
    "BERNAY", "https://www.paris-normandie.fr/29012/sections/bernay",
    "BOLBEC", "https://www.paris-normandie.fr/29013/sections/bolbec",
    "CAEN", "https://www.paris-normandie.fr/29014/sections/caen",
    "PONT-AUDEMER", "https://www.paris-normandie.fr/29015/sections/pont-audemer",
    "ELBEUF", "https://www.paris-normandie.fr/29016/sections/elbeuf",
    "LILLEBONNE", "https://www.paris-normandie.fr/29017/sections/lillebonne",
    "NEUFCHÂTEL-EN-BRAY", "https://www.paris-normandie.fr/29018/sections/neufchatel-en-bray",
    "DEAUVILLE ET SA RÉGION", "https://www.paris-normandie.fr/29019/sections/deauville-et-sa-region"
    };

    /**
     * The start string is an anchor with a class prefix, and no third or fourth array is given.
     */
    private static final FilterRules linkPattern= new FilterRules(
        new String[] {"<a class=\"r-article--link"},
        new String[] {"</a>"}
    );
    public ParisNormandieFeed() {
        super(Publication.PARISNORMANDIE, feeds, linkPattern);
    }
}
