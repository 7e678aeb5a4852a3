/*
 * Lists ten FEMMEACTUELLE entries for the list source, with FilterRules whose start marker is the
 * articleCard-link anchor and whose end marker is the closing anchor.
 */
package unnamed;

import java.io.Serializable;

public final class FemmeActuelleFeed extends ArticleListSource implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The first URL is an RSS feed on a separate host while the other nine are section pages on
	 * the main site; each label precedes its URL.
	 */
	private static String[] entries = new String[] {
			"A la une",            "https://feed.prismamediadigital.com/v1/fac/rss",
			"Actu",                "https://www.femmeactuelle.fr/actu", 
			"Mode",                "https://www.femmeactuelle.fr/mode", 
			"Beauté",              "https://www.femmeactuelle.fr/beaute",
			"Déco",                "https://www.femmeactuelle.fr/deco",
			"Amour",               "https://www.femmeactuelle.fr/amour", 
			"Enfant",              "https://www.femmeactuelle.fr/enfant", 
			"Culture",             "https://www.femmeactuelle.fr/culture",
			"Voyage",              "https://www.femmeactuelle.fr/voyage", 
			"Jardin",              "https://www.femmeactuelle.fr/jardin"
	};

	private static final FilterRules rules = new FilterRules(
		new String[] { "<a class=\"articleCard-link" }, 
		new String[] { "</a>" } );

	public FemmeActuelleFeed() {
		super(Publication.FEMMEACTUELLE, entries, rules );
	}
}
