/*
 * Article source for Publication.VOICI using an HtmlCutter bounded by "<article" and "</article>",
 * one marker each way.
 */
package unnamed;

import java.io.Serializable;

public final class VoiciArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final HtmlCutter selector =
			new HtmlCutter(
					new String[] {
							"<article",
					},
					new String[] {
							"</article>"
					}
					);

	public VoiciArticles() {
		super(Publication.VOICI, selector);
	}
}
