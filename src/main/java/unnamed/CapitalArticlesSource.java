/*
 * Builds a text-article source for one publication with an HtmlCutter that starts at the article
 * introduction heading and ends at the closing article tag.
 */
package unnamed;

import java.io.Serializable;

public final class CapitalArticlesSource extends TextArticleSource implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final HtmlCutter articleFilter = new HtmlCutter(//
	    // début de l'article
	    new String[] { "<h2 class=\"article-intro" },
	    // fin
	    new String[] { "</article>" });

    public CapitalArticlesSource() {
	super(Publication.CAPITAL, articleFilter);
    }
}
