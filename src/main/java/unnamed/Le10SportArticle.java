/*
 * Extracts Le10Sport article text by cutting each page between an "<article" opening tag and its
 * "</article>" closing tag.
 */
package unnamed;

import java.io.Serializable;

public final class Le10SportArticle extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1l;

	private static final HtmlCutter articleFilter = new HtmlCutter(
		new String[] { "<article" }, // start
		new String[] { "</article>" } // end
	);

	public Le10SportArticle() {
		super(
			Publication.LE10SPORT,
			articleFilter
		);
	}
}
