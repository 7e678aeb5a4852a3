/*
 * Configures an article-list source with a filter bounded by the opening and closing article tags,
 * plus one extra term given as a third array.
 */
package unnamed;

import java.io.Serializable;

public final class LeSechosArticlesSource extends ArticleListSource implements Serializable {

    private static final long serialVersionUID = 1L;

    // Les articles : https://www.lesechos.fr/
    private static final FilterRules articleFilter = new FilterRules(new String[] { "<article" },
	    new String[] { "</article>" }, new String[] { "instagram" });

    public LeSechosArticlesSource() {
	super(Publication.LESECHOS, articleFilter);
    }

}
