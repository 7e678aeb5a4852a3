/*
 * Article source for Publication.CORSEMATIN that hands TextArticleSource "<article" and
 * "</article>" as bounds, plus the strings "<section" and articleBody"> as excluded ranges.
 */
package unnamed;

import java.io.Serializable;

public final class CorseMatinArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String[] startMarkers = {
			"<article",
	};
	private static final String[] endMarkers = {
			"</article>",
	};
	private static final String[] excludedRanges = {
			"<section",
			"articleBody\">",
	};
	
	public CorseMatinArticles() {
		super(Publication.CORSEMATIN, startMarkers, endMarkers, excludedRanges);
	}
}
