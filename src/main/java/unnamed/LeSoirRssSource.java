/*
 * Configures an article-list source for one publication with one labelled feed URL and no filter,
 * passed to the superclass.
 */
package unnamed;

import java.io.Serializable;

public final class LeSoirRssSource extends ArticleListSource implements Serializable {

    private static final long serialVersionUID = 1L;

    // URL de flux RSS
    private static String feedLabelsAndUrls[] = new String[] {
	    //
	    "La une", "https://www.lesoir.be/rss/81853/cible_principale_gratuit" //
    };

    public LeSoirRssSource() {
	super(Publication.LESOIR, feedLabelsAndUrls);
    }

}
