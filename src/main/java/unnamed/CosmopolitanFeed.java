/*
 * Feeds seven COSMOPOLITAN section pages to the list source, with FilterRules built from an
 * ArticleLink-title div marker and a closing anchor marker.
 */
package unnamed;

import java.io.Serializable;

public final class CosmopolitanFeed extends ArticleListSource implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Label then URL for each section, 14 strings for seven sections, so adding a section means
	 * adding both strings in that order.
	 */
	private static String[] entries = new String[] {
		"Mode",        "https://www.cosmopolitan.fr/mode,2002.asp2",
		"Sexo",        "https://www.cosmopolitan.fr/love-sexe,2008.asp2", 
		"Psycho",      "https://www.cosmopolitan.fr/moi-moi-moi,2006.asp2", 
		"Forme",       "https://www.cosmopolitan.fr/forme,2511090.asp2",
		"Astrologie",  "https://www.cosmopolitan.fr/astro/",
		"Style de vie","https://www.cosmopolitan.fr/lifestyle,2511052.asp2", 
		"Culture",     "https://www.cosmopolitan.fr/culture,2007.asp2"
	};

	private static final FilterRules rules = new FilterRules(
		new String[] { "<div class=\"ArticleLink-title" }, 
		new String[] { "</a>" } );

	public CosmopolitanFeed() {
		super(Publication.COSMOPOLITAN, entries, rules);
	}
}
