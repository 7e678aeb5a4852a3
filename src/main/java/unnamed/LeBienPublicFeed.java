/*
 * Gives the Le Bien Public article list one section: a label followed by the site's RSS URL.
 */
package unnamed;

import java.io.Serializable;

public final class LeBienPublicFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1l;

	private static String[] sections = {
		"Actualités",
		"https://www.bienpublic.com/rss"
	};

	public LeBienPublicFeed() { super(Publication.LEBIENPUBLIC, sections); }
}
