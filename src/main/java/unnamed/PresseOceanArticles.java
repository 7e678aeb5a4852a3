/*
 * Sets up article text extraction for one publication. Two start markers, one end marker and the
 * exclude markers are passed to the superclass constructor, and all three arrays are static and
 * shared by every instance.
 */
package unnamed;

import java.io.Serializable;

/**
 * 
 * Newspaper's articles filter
 * 
 *
 */
public final class PresseOceanArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private static final String[] startMarkers = { "<article", "[<p class=\"Texte\">" };
	private static final String[] endMarkers = { "#</article>" };
	/**
	 * Eight strings: each div opening fragment is followed by "</div>", giving four pairs. The
	 * first fragment keeps its leading space, so matching depends on it.
	 */
	private static final String[] excludeMarkers = { " <div class=\"col-md-4\">",
	                                                 "</div>",
													 "<div class=\"row actions-bar hidden-print\">",
													 "</div>",
													 "<div class=\"col-md-3\">",
													 "</div>",
													 "<div class=\"col-md-8\">",
													 "</div>"
												   };
	
	public PresseOceanArticles() {
		super(Publication.PRESSEOCEAN, startMarkers, endMarkers, excludeMarkers);
	}
}
