/*
 * Sets up the AFP article source: one HtmlCutter bounded by "<article" and "</article>".
 */
package unnamed;

import java.io.Serializable;

public final class AfpArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final HtmlCutter selector= new HtmlCutter(
			new String[] { "<article", },
			new String[] {	"</article>", });

	public AfpArticles() {
		super(Publication.AFP, selector);
	}
}
