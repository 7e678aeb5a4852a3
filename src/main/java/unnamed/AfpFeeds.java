/*
 * Registers one name/URL pair, an RSS feed, with ArticleListSource for Publication.AFP, with no
 * link filter.
 */
package unnamed;

import java.io.Serializable;

public final class AfpFeeds extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String[] feeds = {	"Actu", "https://www.francetvinfo.fr/journaliste/francetv-info-avec-afp.rss", };
	
	public AfpFeeds() {
		super(Publication.AFP, feeds);
	}
}
