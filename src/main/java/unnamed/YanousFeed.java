/*
 * Gives the Yanous article list one section: a label followed by the site's feed URL.
 */
package unnamed;

import java.io.Serializable;

public final class YanousFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1l;

	private static String[] sections = {
		"Actu",
		"https://www.yanous.com/feed"
	};

	public YanousFeed() { super(Publication.YANOUS, sections); }
}
