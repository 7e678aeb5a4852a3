/*
 * Article text of the LETEMPS publication; articleFilter gives HtmlCutter the start marker
 * "<article" and the end marker "</article>".
 */
package unnamed;

import java.io.Serializable;

public final class LeTempsArticles extends TextArticleSource implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final HtmlCutter articleFilter = new HtmlCutter(//
			// début de l'article
			new String[] { "<article" },
			// fin
			new String[] { "</article>" });

	public LeTempsArticles() {
		super(Publication.LETEMPS, articleFilter);
	}
}
