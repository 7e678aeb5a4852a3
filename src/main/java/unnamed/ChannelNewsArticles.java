/*
 * Sets up article text extraction for one publication by passing one start marker, one end marker
 * and a list of exclude markers to the superclass constructor. The three arrays are static, so
 * every instance shares them.
 */
package unnamed;

import java.io.Serializable;

/**
 * 
 * ChannelNews's articles filter
 * 
 *
 */
public final class ChannelNewsArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private static final String[] startMarkers = { "<article" };
	private static final String[] endMarkers = { "</article>" };
	/**
	 * Six strings, passed in this order. The class attribute text must match the page byte for
	 * byte, quotes and spaces included.
	 */
	private static final String[] excludeMarkers = { "<div class=\"post-content entry-content\">",
													 "</ul>",
                                                     "<button", "</button>",
													 "<figcaption", "</figcaption>"
                                                   };
	
	public ChannelNewsArticles() {
		super(Publication.CHANNELNEWS, startMarkers, endMarkers, excludeMarkers);
	}
}
