/*
 * Gives the AutoJournal article list one section: a label followed by its RSS feed URL.
 */
package unnamed;

import java.io.Serializable;

public final class AutoJournalFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1l;

	private static String[] sections = {
		"Actu",
		"https://news.autojournal.fr/rss.xml"
	};

	public AutoJournalFeed() { super(Publication.AUTOJOURNAL, sections); }
}
