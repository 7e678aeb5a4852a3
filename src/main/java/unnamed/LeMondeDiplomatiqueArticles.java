/*
 * Article source for Publication.LEMONDEDIPLOMATIQUE whose HtmlCutter starts at "<h1 ", space
 * included, and ends at the "lesauteurs" div.
 */
package unnamed;

import java.io.Serializable;

public final class LeMondeDiplomatiqueArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final HtmlCutter selector= new HtmlCutter(
			new String[] { "<h1 ", },
			new String[] {	"<div class=\"lesauteurs", });

	public LeMondeDiplomatiqueArticles() {
		super(Publication.LEMONDEDIPLOMATIQUE, selector);
	}
}
