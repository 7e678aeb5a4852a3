/*
 * Article list of the Avantages magazine. Four sections are given as label and page address pairs,
 * and a start and end marker cut each page into article links for ArticleListSource.
 */
package unnamed;

import java.io.Serializable;

public final class Avantages extends ArticleListSource implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Alternating label and section page URL.
	 */
	private static String[] entries = new String[] {
		"A la une",    "https://www.avantages.fr/",
		"Cuisine",     "https://www.avantages.fr/cuisine",
		"Santé",       "https://www.avantages.fr/sante",
		"Maison",      "https://www.avantages.fr/maison" };

	/**
	 * Each link starts at an ArticleLink-title div and runs to its closing anchor.
	 */
	private static final FilterRules rules = new FilterRules(
		new String[] { "<div class=\"ArticleLink-title" }, 
		new String[] { "</a>" } );

	public Avantages() {
		super(Publication.AVANTAGES, entries, rules);
	}
}
