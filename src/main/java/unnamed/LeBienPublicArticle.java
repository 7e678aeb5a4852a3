/*
 * Extracts Le Bien Public article text by cutting each page between an "<article" opening tag and
 * its "</article>" closing tag.
 */
package unnamed;

import java.io.Serializable;

public final class LeBienPublicArticle extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1l;

	private static final HtmlCutter articleFilter = new HtmlCutter(
		new String[] { "<article" }, // start
		new String[] { "</article>" } // end
	);

	public LeBienPublicArticle() {
		super(
			Publication.LEBIENPUBLIC, 
			articleFilter
		);
	}
}
