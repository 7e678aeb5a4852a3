/*
 * Article text of CaminTeresse, cut from an opening article tag to the closing article tag.
 */
package unnamed;

import java.io.Serializable;

public final class CaminTeresseArticles extends TextArticleSource implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final HtmlCutter rules = new HtmlCutter(
		new String[] { "<article" }, 
		new String[] { "</article>" });

	public CaminTeresseArticles() {
		super(Publication.CAMINTERESSE, rules );
	}
}
