/*
 * Article source for Publication.PARISMATCH that starts at "<h1", ends at "</article>", and passes
 * three excluded ranges to TextArticleSource.
 */
package unnamed;

import java.io.Serializable;

public final class ParisMatchArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String[] startMarkers = { "<h1", }; 
	private static final String[] endMarkers = { "</article>", }; 
	/**
	 * Three opener/closer pairs; appending one needs a comma after the last "</div>".
	 */
	private static final String[] excludedRanges = {
			"<span>La suite ",      "</span>",
			"<span>Public",      "</span>",
			"<div class=\"btn_tweeter", "</div>"
	};

	public ParisMatchArticles() {
		super(Publication.PARISMATCH, startMarkers, endMarkers, excludedRanges);
	}
}
