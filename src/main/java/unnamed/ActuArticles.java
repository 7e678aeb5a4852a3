/*
 * Sets up the article source for Publication.ACTU: a TextArticleSource given one start marker, two
 * end markers and two excluded-range strings, with the inherited request marked cached.
 */
package unnamed;

import java.io.Serializable;

public final class ActuArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String[] startMarkers = { "<article", };
	private static final String[] endMarkers =   {
			"Cet article vous a &eacute;t&eacute; utile",
			"</article>",
	};
	private static final String[] excludedRanges = {
			"<div class=\"live-content",
			"Je me connecte</a>", 
	};
	public ActuArticles() {
		super(Publication.ACTU, startMarkers, endMarkers, excludedRanges);
		this.request.cached = true;
	}
}
