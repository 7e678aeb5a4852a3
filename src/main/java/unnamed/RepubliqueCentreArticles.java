/*
 * Sets up article text extraction for one publication. It starts at the article div and ends at
 * the tag list, with the social sharing list from its opening ul to "</ul>" given as the exclude
 * pair.
 */
package unnamed;

import java.io.Serializable;

/**
 * 
 * Newspaper's articles filter
 * 
 *
 */
public final class RepubliqueCentreArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private static final String[] startMarkers = { "<div class=\"b-article" };
	private static final String[] endMarkers = { "<ul class=\"c-tags list-inline" };
	private static final String[] excludeMarkers = { "<ul class=\"c-social list-inline\">", "</ul>" };
	
	public RepubliqueCentreArticles() {
		super(Publication.REPUBLIQUECENTRE, startMarkers, endMarkers, excludeMarkers);
	}
}
