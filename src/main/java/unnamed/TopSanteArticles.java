/*
 * Article source for Publication.TOPSANTE that begins at "<h1 class" and ends at a "Lire aussi"
 * paragraph or the bottom share-bar list, with three excluded ranges.
 */
package unnamed;

import java.io.Serializable;

public final class TopSanteArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String[] startMarkers =
		{ "<h1 class", };
	private static final String[] endMarkers = {
			"<p><strong>Lire aussi ",
			"<ul id=\"bottom-social-share-bar\" class=\"social-share-bar\">"
			};
	/**
	 * Three opener/closer pairs, one string on each side.
	 */
	private static final String[] excludedRanges = {
			"<div class=\"wrapper-social-share-bar\">", "</ul>",
			"<div class=\"wrap\">", "</div>",
			"<ul class=\"tags", "</ul>",
			};
	
	public TopSanteArticles() {
		super(Publication.TOPSANTE, startMarkers, endMarkers, excludedRanges);
	}
}
