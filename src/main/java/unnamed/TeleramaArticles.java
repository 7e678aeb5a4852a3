/*
 * Article source for Publication.TELERAMA, starting at "<article", with three end markers and one
 * excluded range.
 */
package unnamed;

import java.io.Serializable;

public final class TeleramaArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String[] startMarkers = { "<article", };
	private static final String[] endMarkers = {
			"Cet article est réservé",
			"<div data-sidebar=\"left\">",
			"</article>",
	};
	/**
	 * One opener/closer pair; the closer is "</a" without its final '>'.
	 */
	private static final String[] excludedRanges = {
			"<div class=\"premium-overlay", "</a",
	};
	public TeleramaArticles() {
		super(Publication.TELERAMA, startMarkers, endMarkers, excludedRanges);
	}
}
