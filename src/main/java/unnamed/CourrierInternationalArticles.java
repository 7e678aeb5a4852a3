/*
 * Article source for Publication.COURRIERINTERNATIONAL: an HtmlCutter starting at the
 * "article-text" div, with two end markers, the article-secondary and article-services-1 divs.
 */
package unnamed;

import java.io.Serializable;

public final class CourrierInternationalArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final HtmlCutter selector =
			new HtmlCutter(
					new String[] { "<div class=\"article-text", },
					new String[] { "<div class=\"article-secondary", "<div class=\"article-services-1", });

	public CourrierInternationalArticles() {
		super(Publication.COURRIERINTERNATIONAL, selector);
	}
}
