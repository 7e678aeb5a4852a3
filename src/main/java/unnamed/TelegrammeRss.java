/*
 * Supplies the RSS feeds of Publication.LETELEGRAMME to the article-list parent class as label and
 * URL pairs. No FilterRules are passed, so the two-argument parent constructor is used, and the
 * static list is shared by every instance.
 */
package unnamed;

import java.io.Serializable;

public final class TelegrammeRss extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private static String[] feeds = {
		"A la Une", "http://www.letelegramme.fr/rss.xml",
		"Derni\u00e8res d\u00e9p\u00eaches", "http://www.letelegramme.fr/actualite/fil-info/rss.xml",
		"Monde", "http://www.letelegramme.fr/monde/rss.xml",
		"France", "http://www.letelegramme.fr/france/rss.xml",
		"Bretagne", "http://www.letelegramme.fr/bretagne/rss.xml",
		"Voile", "http://www.letelegramme.fr/voile/rss.xml",
		"Sport", "http://www.letelegramme.fr/sports/rss.xml",
		"Economie", "http://www.letelegramme.fr/economie/rss.xml",
		"Auray", "http://www.letelegramme.fr/morbihan/auray/rss.xml",
		"Brest", "http://www.letelegramme.fr/finistere/brest/rss.xml",
		"Carhaix", "http://www.letelegramme.fr/finistere/carhaix/rss.xml",
		"Ch\u00e2teaulin", "http://www.letelegramme.fr/finistere/chateaulin/rss.xml",
		"Concarneau", "http://www.letelegramme.fr/finistere/concarneau/rss.xml",
		"Douarnenez", "http://www.letelegramme.fr/finistere/douarnenez/rss.xml",
		"Guingamp", "http://www.letelegramme.fr/cotes-darmor/guingamp/rss.xml",
		"Lamballe", "http://www.letelegramme.fr/cotes-darmor/lamballe/rss.xml",
		"Lannion", "http://www.letelegramme.fr/cotes-darmor/lannion/rss.xml",
		"Lorient", "http://www.letelegramme.fr/morbihan/lorient/rss.xml",
		"Loud\u00e9ac", "http://www.letelegramme.fr/cotes-darmor/loudeac/rss.xml",
		"Morlaix", "http://www.letelegramme.fr/finistere/morlaix/rss.xml",
		"Paimpol", "http://www.letelegramme.fr/cotes-darmor/paimpol/rss.xml",
		"Pont-l'abb\u00e9", "http://www.letelegramme.fr/finistere/pont-labbe/rss.xml",
		"Pontivy", "http://www.letelegramme.fr/morbihan/pontivy/rss.xml",
		"Quimper", "http://www.letelegramme.fr/finistere/quimper/rss.xml",
		"Quimperl\u00e9", "http://www.letelegramme.fr/finistere/quimperle/rss.xml",
		"Saint-brieuc", "http://www.letelegramme.fr/cotes-darmor/saint-brieuc/rss.xml",
		"Vannes", "http://www.letelegramme.fr/morbihan/vannes/rss.xml"
	};
	
	public TelegrammeRss() {
		super(Publication.LETELEGRAMME, feeds);
	}
}
