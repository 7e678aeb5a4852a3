/*
 * Builds a text-article source whose HtmlCutter starts at the opening article tag followed by a
 * space and ends at the closing article tag.
 */
package unnamed;

import java.io.Serializable;

public final class LeNouvelEconomisteArticlesSource extends TextArticleSource implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final HtmlCutter articleFilter = new HtmlCutter(//
	    // début de l'article
	    new String[] { "<article " },
	    // fin
	    new String[] { "</article>" });

    public LeNouvelEconomisteArticlesSource() {
	super(Publication.LENOUVELECONOMISTE, articleFilter);
    }
}
