/*
 * Gives ArticleListSource, for Publication.COURRIEROUEST, one listing page under the
 * ouest-france.fr domain, plus a FilterRules bounded by "<article" and "</a>".
 */
package unnamed;

import java.io.Serializable;

public final class CourrierOuestFeeds extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String[] feeds = {
			"Actu",    "https://www.ouest-france.fr/le-courrier-de-l-ouest/",
	};
	private static final FilterRules selector =
			new FilterRules(
					new String[] { "<article", },
					new String[] { "</a>", }
					);
	
	public CourrierOuestFeeds() {
		super(Publication.COURRIEROUEST, feeds, selector);
	}
}
