/*
 * Gives the Pleine Vie article list one section: a label followed by the site's RSS URL.
 */
package unnamed;

import java.io.Serializable;

public final class PleineVieFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1l;

	private static String[] sections = {
		"Actu",
		"https://www.pleinevie.fr/rss"
	};

	public PleineVieFeed() { super(Publication.PLEINEVIE, sections); }
}
