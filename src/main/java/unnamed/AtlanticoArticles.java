/*
 * Article source for Publication.ATLANTICO: an HtmlCutter starting at "<time " with two end
 * markers, with the inherited request set to cached.
 */
package unnamed;

import java.io.Serializable;

public final class AtlanticoArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final HtmlCutter selector= new HtmlCutter(
			new String[] { "<time ", },
			new String[] {
					"!Le sujet vous ",
					"</article>", });
	public AtlanticoArticles() {
		super(Publication.ATLANTICO, selector);
		request.cached = true;
	}
}
