/*
 * Supplies six ELLE RSS feed URLs, each after its section label, to the list source, which gets no
 * FilterRules here, unlike the page-based feeds.
 */
package unnamed;

import java.io.Serializable;

public final class ElleFeed extends ArticleListSource implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * All six URLs are XML feeds on one CDN host; labels such as the second hold commas inside one
	 * string, so each still takes a single slot before its URL.
	 */
	private static String[] entries = new String[] {
			"actualités",        "https://cdn-elle.ladmedia.fr/var/plain_site/storage/flux_rss/fluxToutELLEfr.xml",
			"Mode, shopping, conseils, looks tendance", "https://cdn-elle.ladmedia.fr/var/plain_site/storage/flux_rss/fluxMode.xml", 
			"Beauté",      "https://cdn-elle.ladmedia.fr/var/plain_site/storage/flux_rss/fluxBeaute.xml", 
			"People",       "https://cdn-elle.ladmedia.fr/var/plain_site/storage/flux_rss/fluxPeople.xml",
			"Culture, ciné, livres, divertissement",  "https://cdn-elle.ladmedia.fr/var/plain_site/storage/flux_rss/fluxCulture.xml",
			"Psycho et sexo","https://cdn-elle.ladmedia.fr/var/plain_site/storage/flux_rss/fluxPsychoSexo.xml"
	};

	public ElleFeed() {
		super(Publication.ELLE, entries);
	}
}
