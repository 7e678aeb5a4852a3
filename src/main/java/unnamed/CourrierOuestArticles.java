/*
 * Article source for Publication.COURRIEROUEST with an HtmlCutter that starts at "<h1" and ends at
 * "</article>".
 */
package unnamed;

import java.io.Serializable;

public final class CourrierOuestArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final HtmlCutter selector =
			new HtmlCutter(
					new String[] {
							"<h1",
					},
					new String[] {
							"</article>",
					}); 

	public CourrierOuestArticles() {
		super(Publication.COURRIEROUEST, selector);
	}
}
