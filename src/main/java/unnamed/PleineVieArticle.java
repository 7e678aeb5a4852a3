/*
 * Extracts Pleine Vie article text from the first "<h1 class" heading to "</article>", so the cut
 * starts at the title.
 */
package unnamed;

import java.io.Serializable;

public final class PleineVieArticle extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1l;

	private static final HtmlCutter articleFilter = new HtmlCutter(
		new String[] { "<h1 class" }, // start
		new String[] { "</article>" } // end
	);

	public PleineVieArticle() {
		super(
			Publication.PLEINEVIE, 
			articleFilter
		);
	}
}
