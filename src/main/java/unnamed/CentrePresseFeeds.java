/*
 * Hands ArticleListSource one name/URL pair, the site's rss.php feed, for
 * Publication.CENTREPRESSE, with no link filter.
 */
package unnamed;

import java.io.Serializable;

public final class CentrePresseFeeds extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String[] feeds = {
			"Actu",    "https://www.centre-presse.fr/rss.php",
	};

	public CentrePresseFeeds() {
		super(Publication.CENTREPRESSE, feeds);
	}
}
