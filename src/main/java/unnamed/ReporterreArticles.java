/*
 * Article source for Publication.REPORTERRE whose HtmlCutter is bounded by "<article" and
 * "</article>", one marker each way.
 */
package unnamed;

import java.io.Serializable;

public final class ReporterreArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private final static HtmlCutter selector =
			new HtmlCutter(
					new String[] { "<article", },
					new String[] { "</article>" }
					);
	
	public ReporterreArticles() {
		super(Publication.REPORTERRE, selector);
	}
}
