/*
 * Registers a single name/URL pair, the actu.rss feed, with ArticleListSource for
 * Publication.HUMANITE, with no link filter.
 */
package unnamed;

import java.io.Serializable;

public final class HumaniteFeeds extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String[] feeds = {	"Actu", "https://www.humanite.fr/rss/actu.rss", };
	
	public HumaniteFeeds() {
		super(Publication.HUMANITE, feeds);
	}
}
