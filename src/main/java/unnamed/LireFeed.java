/*
 * Gives the Lire article list one section, a label paired with a culture RSS feed URL.
 */
package unnamed;

import java.io.Serializable;

public final class LireFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1l;

	private static String[] sections = {
		"Actu",
		"https://www.lexpress.fr/rss/culture.xml"
	};

	public LireFeed() { super(Publication.LIRE, sections); }
}
