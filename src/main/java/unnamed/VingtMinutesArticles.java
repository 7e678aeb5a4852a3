/*
 * Sets up article text extraction for one publication, starting at "<h1". It passes three end
 * markers and two exclude pairs, a sharebar div and a socialbar list each followed by its closing
 * tag, to the superclass constructor.
 */
package unnamed;

import java.io.Serializable;

/**
 * 
 * Newspaper's articles filter
 * 
 *
 */
public final class VingtMinutesArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private static final String[] startMarkers = { "<h1" };
	/**
	 * Three alternative end markers; the last one is the body closing text.
	 */
	private static final String[] endMarkers = { "!<p class=\"index-keywords", "<div class=\"OUTBRAIN", "/body" };
	private static final String[] excludeMarkers = { "<div class=\"sharebar\">", "</div>", "<ul class=\"socialbar", "</ul>" };
	
	public VingtMinutesArticles() {
		super(Publication.VINGTMN, startMarkers, endMarkers, excludeMarkers);
	}
}
