/*
 * Article source for Publication.CHARENTELIBRE using an HtmlCutter with one start marker,
 * "<article", and two end markers, "</article>" and "</div>".
 */
package unnamed;

import java.io.Serializable;

public final class CharenteLibreArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final HtmlCutter selector =
			new HtmlCutter(
					new String[] {
							"<article",
					},
					new String[] {
							"</article>",
							"</div>",
					}
					);

	public CharenteLibreArticles() {
		super(Publication.CHARENTELIBRE, selector);
	}
}
