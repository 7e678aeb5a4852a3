/*
 * Article source for Publication.LIBERATION: an HtmlCutter starting at "<h1", with three end
 * markers: the share-buttons paragraph, "</article>" and the "single post" div.
 */
package unnamed;

import java.io.Serializable;

public final class LiberationArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final HtmlCutter selector =
			new HtmlCutter(
					new String[] {
							"<h1",
					},
					new String[] {
							"<p class=\"entry-footer-share entry-footer-share-buttons\">",
							"</article>", 
							"<div class=\"single post",
					}
					);
	public LiberationArticles() {
		super(Publication.LIBERATION, selector);
	}
}
