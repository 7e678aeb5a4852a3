package unnamed;

import java.io.Serializable;

public final class CaminTeresse extends ArticleListSource implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Alternating label and section page URL.
	 */
	private static String[] entries = new String[] {
		"A la une",    "https://www.caminteresse.fr/",
		"Histoire",    "https://www.caminteresse.fr/histoire/",
		"Sciences",    "https://www.caminteresse.fr/sciences/",
		"Santé",       "https://www.caminteresse.fr/sante/" };

	/**
	 * Each article card link runs up to its closing anchor.
	 */
	private static final FilterRules rules = new FilterRules(
		new String[] { "<a class=\"articleCard-link" }, 
		new String[] { "</a>" } );

	public CaminTeresse() {
		// These section URLs end with a slash. The array must keep an even length, each label
		// followed by its URL.
		super(Publication.CAMINTERESSE, entries, rules );
	}
}
