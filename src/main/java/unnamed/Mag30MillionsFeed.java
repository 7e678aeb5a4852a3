/*
 * Gives the 30 Millions d'Amis article list two RSS sections, news and advice, each written as a
 * label followed by its feed URL.
 */
package unnamed;

import java.io.Serializable;

public final class Mag30MillionsFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1l;

	private static String[] sections = {
		"Actu",
		"https://www.30millionsdamis.fr/actualites/rss.xml",
		"Conseils",
		"https://www.30millionsdamis.fr/conseils/rss.xml"
	};
	
	public Mag30MillionsFeed() { super(Publication.MAG30MILLIONSAMIS, sections); }
}
