/*
 * Gives the Pèlerin article list one section: a label followed by the site's feed URL.
 */
package unnamed;

import java.io.Serializable;

public final class PelerinFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1l;

	private static String[] sections = {
		"Actu",
		"https://www.lepelerin.com/feed/"
	};

	public PelerinFeed() { super(Publication.PELERIN, sections); }
}
