/*
 * Article text of Biba. The text starts at an h1 with a class attribute and ends at a "Lire aussi"
 * paragraph or at the bottom share bar. The share-bar and tag-list ranges are cut out of it.
 */
package unnamed;

import java.io.Serializable;

public final class BibaArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String[] startMarkers =
		{ "<h1 class", };
	private static final String[] endMarkers = {
			"<p><strong>Lire aussi ",
			"<ul id=\"bottom-social-share-bar\" class=\"social-share-bar\">"
			};
	/**
	 * Two start/end pairs that remove the share bars and the tag list.
	 */
	private static final String[] excludedRanges = {
			"<div class=\"wrapper-social-share-bar\">", "</ul>",
			"<ul class=\"tags", "</ul>",
			};
	
	public BibaArticles() {
		super(Publication.BIBA, startMarkers, endMarkers, excludedRanges);
	}
}
