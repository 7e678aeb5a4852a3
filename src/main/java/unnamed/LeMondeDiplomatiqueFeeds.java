/*
 * Registers the site's single RSS feed as one name/URL pair with ArticleListSource for
 * Publication.LEMONDEDIPLOMATIQUE.
 */
package unnamed;

import java.io.Serializable;

public final class LeMondeDiplomatiqueFeeds extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String[] feeds = {	"Actu", "https://www.monde-diplomatique.fr/rss/", };
	
	public LeMondeDiplomatiqueFeeds() {
		super(Publication.LEMONDEDIPLOMATIQUE, feeds);
	}
}
