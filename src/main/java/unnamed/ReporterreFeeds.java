/*
 * Gives ArticleListSource one name/URL pair for Publication.REPORTERRE, the site's backend-simple
 * page, with no link filter.
 */
package unnamed;

import java.io.Serializable;

public final class ReporterreFeeds extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String[] feeds = new String[] {
			"Actu",
			"https://reporterre.net/spip.php?page=backend-simple",
	};
	
	public ReporterreFeeds() {
		super(Publication.REPORTERRE, feeds);
	}
}
