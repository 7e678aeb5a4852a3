/*
 * Configures an article-list source for one publication with a single labelled feed and no filter,
 * handed to the superclass constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LeNouvelEconomisteActuSource extends ArticleListSource implements Serializable {

    private static final long serialVersionUID = 1L;

    // URL de flux RSS
    private static String feedLabelsAndUrls[] = new String[] {
	//
	"Actu", "https://www.lenouveleconomiste.fr/feed/"
	//
    };

    public LeNouvelEconomisteActuSource() {
	super(Publication.LENOUVELECONOMISTE, feedLabelsAndUrls);
    }

}
