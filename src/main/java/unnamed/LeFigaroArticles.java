/*
 * Article source for Publication.LEFIGARO bounded by "<article" and "</article>", with two
 * excluded ranges.
 */
package unnamed;

import java.io.Serializable;

public final class LeFigaroArticles extends TextArticleSource implements Serializable  {
	private static final long serialVersionUID = 1L;
	private static final String[] startMarkers = { "<article", };
	private static final String[] endMarkers =   { "</article>", };
	/**
	 * Opener/closer pairs: the fig-metas list with "<ul>" as its closer, and the Publicité small
	 * tag with "</small>".
	 */
	private static final String[] excludedRanges = {
			"<ul class=\"fig-metas", "<ul>",
			"<small>Publicité", "</small>", // ad
	};
	
	public LeFigaroArticles() {
		super(Publication.LEFIGARO, startMarkers, endMarkers, excludedRanges);
	}
}
