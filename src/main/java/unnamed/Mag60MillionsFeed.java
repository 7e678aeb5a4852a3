/*
 * Gives the 60 Millions article list one section: a label followed by the site's RSS URL.
 */
package unnamed;

import java.io.Serializable;

public final class Mag60MillionsFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1l;

	private static String[] sections = {
		"Actu",
		"https://www.60millions-mag.com/rss.xml"
	};
	
	public Mag60MillionsFeed() { super(Publication.MAG60MC, sections); }
}
