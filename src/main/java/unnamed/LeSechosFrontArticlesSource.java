/*
 * Builds a text-article source whose HtmlCutter starts at the first-level heading and has two end
 * markers: a fixed phrase prefixed with an exclamation mark, and the closing article tag.
 */
package unnamed;

import java.io.Serializable;

public final class LeSechosFrontArticlesSource extends TextArticleSource implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final HtmlCutter articleFilter = new HtmlCutter(//
	     new String[] {"<h1" },
	     new String[] {"!Votre journal de référence","</article>"});

    public LeSechosFrontArticlesSource() {
	super(Publication.LESECHOS, articleFilter);
    }

}
