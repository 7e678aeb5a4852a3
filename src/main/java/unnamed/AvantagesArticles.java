/*
 * Article text of Avantages: each page is cut from the ArticleContent div to the closing article
 * tag.
 */
package unnamed;

import java.io.Serializable;

public final class AvantagesArticles extends TextArticleSource implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final HtmlCutter rules = new HtmlCutter(
		new String[] { "<div class=\"ArticleContent\">" },
		new String[] { "</article>" } );

	public AvantagesArticles() {
		super(Publication.AVANTAGES, rules);
	}
}
