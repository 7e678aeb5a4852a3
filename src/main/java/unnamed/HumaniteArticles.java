/*
 * Article source for Publication.HUMANITE: an HtmlCutter that starts at "<h1" and has two end
 * markers, the label-above div and the souscription_lien div.
 */
package unnamed;

import java.io.Serializable;

public final class HumaniteArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final HtmlCutter selector= new HtmlCutter(
			new String[] { "<h1", },
			new String[] {	"<div class=\"label-above\">Plus d",
							"<div class=\"souscription_lien\">", });

	public HumaniteArticles() {
		super(Publication.HUMANITE, selector);
	}
}
