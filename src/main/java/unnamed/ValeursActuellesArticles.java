/*
 * Article source for Publication.VALEURSACTUELLES whose HtmlCutter is bounded by "<section" and
 * "</section>", one marker each way.
 */
package unnamed;

import java.io.Serializable;

public final class ValeursActuellesArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final HtmlCutter selector =
			new HtmlCutter(
					new String[] { "<section" },
					new String[] { "</section>" });
	
	public ValeursActuellesArticles() {
		super(Publication.VALEURSACTUELLES, selector);
	}
}
