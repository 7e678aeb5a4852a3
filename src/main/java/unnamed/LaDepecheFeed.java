/*
 * Configures Publication.LADEPECHE listing pages: twenty-four label and URL pairs plus a
 * FilterRules object go to ArticleListSource, which reads each page and applies the rules to its
 * links. The year used in the rules is read once, when the class is first initialized.
 */
package unnamed;

import java.io.Serializable;
import java.util.Calendar;

public final class LaDepecheFeed extends ArticleListSource implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Pairs run label then URL; the first address is an .xml file and the rest are HTML section
     * pages. All of them share the same linkPattern, so keep pairs whole when editing.
     */
    private static String[] feeds = {
        "Toulouse", "https://www.ladepeche.fr/rss.xml",
        "Haute-Garonne", "https://www.ladepeche.fr/communes/haute-garonne,31/",
        "Grand Sud", "https://www.ladepeche.fr/grand-sud/",
        "Ariège", "https://www.ladepeche.fr/communes/ariege,09/",
        "Aude", "https://www.ladepeche.fr/communes/aude,11/",
        "Aveyron", "https://www.ladepeche.fr/communes/aveyron,12/",
        "Gers", "https://www.ladepeche.fr/communes/gers,32/",
        "Hautes-Pyrénées", "https://www.ladepeche.fr/communes/hautes-pyrenees,65/",
        "Lot", "https://www.ladepeche.fr/communes/lot,46/",
        "Lot-et-Garonne", "https://www.ladepeche.fr/communes/lot-et-garonne,47/",
        "Tarn", "https://www.ladepeche.fr/communes/tarn,81/",
        "Tarn-et-Garonne", "https://www.ladepeche.fr/communes/tarn-et-garonne,82/",
        "Agen", "https://www.ladepeche.fr/communes/agen,47001/",
        "Albi", "https://www.ladepeche.fr/communes/albi,81004/",
        "Auch", "https://www.ladepeche.fr/communes/auch,32013/",
        "Cahors", "https://www.ladepeche.fr/communes/cahors,46042/",
        "Carcassonne", "https://www.ladepeche.fr/communes/carcassonne,11069/",
        "Castres", "https://www.ladepeche.fr/communes/castres,81065/",
        "Foix", "https://www.ladepeche.fr/communes/foix,09122/",
        "Pamiers", "https://www.ladepeche.fr/communes/pamiers,09225/",
        "Montauban", "https://www.ladepeche.fr/communes/montauban,82121/",
        "Narbonne", "https://www.ladepeche.fr/communes/narbonne,11262/",
        "Rodez", "https://www.ladepeche.fr/communes/rodez,12202/",
        "Tarbes", "https://www.ladepeche.fr/communes/tarbes,65440/"
    };
    /**
     * Every anchor is a candidate; the third array holds text a link must contain, so only links
     * holding "/" followed by the current year are kept.
     */
    private static final FilterRules linkPattern= new FilterRules(
        new String[]{"<a"},
        new String[]{"</a>"},
        new String[]{"/" + Calendar.getInstance().get(Calendar.YEAR)}
    );
    /**
     * Because linkPattern is a static final field, Calendar.getInstance() runs only once, at class
     * initialization. A process started in year Y keeps using "/Y" after the calendar year
     * changes, until the class is loaded again.
     */
    public LaDepecheFeed() {
        super(Publication.LADEPECHE, feeds, linkPattern);
    }
}
