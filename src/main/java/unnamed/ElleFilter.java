/*
 * Builds the ELLE article source from three static marker arrays, given to the base constructor in
 * start, end, skip order.
 */
package unnamed;

import java.io.Serializable;

public final class ElleFilter extends TextArticleSource implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String[] startMarkers = new String[] { "!<h1", "!<h2", "!<h3" };
	private static final String[] endMarkers = new String[] { "</footer>" };
	/**
	 * A col-md-12 div opening with an empty id, then a closing div.
	 */
	private static final String[] skipMarkers = new String[] { "<div id=\"\" class=\"col-md-12", "</div>" };

	public ElleFilter() {
		super(Publication.ELLE, startMarkers, endMarkers, skipMarkers );
	}
}
