/*
 * Builds the ArticleListSource for Publication.LOBS from a link filter only, switches on slug
 * titles, and strips ".HTML" from each title.
 */
package unnamed;

import java.io.Serializable;

public final class LobsFeeds extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final FilterRules selector = new FilterRules(
			new String[] { "<a", }, new String[] { "</a>", }, new String[] { "/202", });

	public LobsFeeds() {
		super(Publication.LOBS, selector);
		this.slugTitles = true;
	}
	
	/**
	 * Removes every ".HTML" occurrence, matched case-sensitively: "MON-TITRE.HTML" becomes
	 * "MON-TITRE", while ".html" stays.
	 */
	@Override public String normalizeTitle(String title) {
		return title.replace(".HTML", "");
	}
}
