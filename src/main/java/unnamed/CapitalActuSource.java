/*
 * Configures an article-list source for one publication with one labelled page and a filter whose
 * start marker is the opening article tag and whose end marker is the closing link tag.
 */
package unnamed;

import java.io.Serializable;

public final class CapitalActuSource extends ArticleListSource implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Label and URL alternate; this array holds a single pair.
     */
    private static String feedLabelsAndUrls[] = new String[] { //
	    "Actu", "https://www.capital.fr" };

    private static final FilterRules articleFilter = new FilterRules(new String[] { "<article" },
	    new String[] { "</a>" });

    public CapitalActuSource() {
	super(Publication.CAPITAL, feedLabelsAndUrls, articleFilter);
    }

}
