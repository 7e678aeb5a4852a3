/*
 * Registers the single rss.xml feed as one name/URL pair with ArticleListSource for
 * Publication.SLATE.
 */
package unnamed;

import java.io.Serializable;

public final class SlateFeeds extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String[] feeds = {	"Actu", "https://www.slate.fr/rss.xml", };
	
	public SlateFeeds() {
		super(Publication.SLATE, feeds);
	}
}
