/*
 * Builds a TextArticleSource keyed by ServiceKind.SERVICEPUBLIC_RSS from marker arrays: an h1
 * start, a closing article end, and button and figcaption tags to skip.
 */
package unnamed;

import java.io.Serializable;

public final class ServicePublicFilter extends TextArticleSource implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String[] startMarkers = new String[] { "<h1" };
	private static final String[] endMarkers = new String[] { "</article>" };
	private static final String[] skipMarkers = new String[] { "<button", "</button>", "<figcaption", "</figcaption>" };

	public ServicePublicFilter() {
		super(ServiceKind.SERVICEPUBLIC_RSS, startMarkers, endMarkers, skipMarkers );
	}
}
