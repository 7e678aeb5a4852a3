/*
 * Article source for Publication.SLATE: an HtmlCutter starting at "<article", whose single end
 * marker keeps its leading '!'.
 */
package unnamed;

import java.io.Serializable;

public final class SlateArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final HtmlCutter selector= new HtmlCutter(
			new String[] { "<article", },
			new String[] {	"!</article>", });

	public SlateArticles() {
		super(Publication.SLATE, selector);
	}
}
