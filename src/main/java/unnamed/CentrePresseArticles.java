/*
 * Article source for Publication.CENTREPRESSE whose HtmlCutter takes the "detail_article" div as
 * start marker and the "source" div as end marker.
 */
package unnamed;

import java.io.Serializable;

public final class CentrePresseArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final HtmlCutter selector =
			new HtmlCutter(
					new String[] {
							"<div class=\"detail_article",
					},
					new String[] {
							"<div class=\"source",
					}
					);
	
	public CentrePresseArticles() {
		super(Publication.CENTREPRESSE, selector);
	}
}
