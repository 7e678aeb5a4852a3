/*
 * Declares the listing pages of one publication, first by category and then by town, as label/URL
 * pairs. Each URL points to an HTML page rather than a feed file. A FilterRules object with an
 * anchor start and "</a>" end is passed along with the pairs to the three-argument superclass
 * constructor.
 */
package unnamed;

import java.io.Serializable;

/**
 * 
 * Newspaper's recent news listing per category, town etc ...
 * 
 *
 */
public final class RepubliqueCentreFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Seventeen label/URL pairs: five category pages followed by twelve town pages. A label sits
	 * at each even index and its URL at the next odd index. Removing only one string of a pair
	 * shifts every later label onto the wrong URL. The array is static but not final, so
	 * reassigning it would affect every instance.
	 */
	private static String[] feedEntries = { "A la une",        "https://www.larep.fr/accueil.html",
	                                        "Faits divers",    "https://www.larep.fr/actualites/faits-divers.html",
										    "France",          "https://www.larep.fr/actualites/france.html",
										    "Monde",           "https://www.larep.fr/actualites/monde.html",
										    "Politique",       "https://www.larep.fr/actualites/politique.html",
										    "Orléans",         "https://www.larep.fr/vie-locale/loiret/45000/orleans.html",
										    "Pithiviers",      "https://www.larep.fr/vie-locale/loiret/45300/pithiviers.html",
										    "Montargis",       "https://www.larep.fr/vie-locale/loiret/45200/montargis.html",
										    "Gien",            "https://www.larep.fr/vie-locale/loiret/45500/gien.html",
										    "Olivet",          "https://www.larep.fr/vie-locale/loiret/45160/olivet.html",
										    "Fleury-les-Aibrais", 
										                       "https://www.larep.fr/vie-locale/loiret/45400/fleury-les-aubrais.html",
										    "Saint-Jean-de-Braye",
										                       "https://www.larep.fr/vie-locale/loiret/45800/saint-jean-de-braye.html",
										    "Saint-Jean-de-la-Ruelle",
										                       "https://www.larep.fr/vie-locale/loiret/45140/saint-jean-de-la-ruelle.html",
										    "Saran",           "https://www.larep.fr/vie-locale/loiret/45770/saran.html",
										    "Châteauneuf-sur-Loire",
										                       "https://www.larep.fr/vie-locale/loiret/45110/chateauneuf-sur-loire.html",
										    "Beaugency",       "https://www.larep.fr/vie-locale/loiret/45190/beaugency.html",
										    "La Ferté-Saint-Aubin",
										                       "https://www.larep.fr/vie-locale/loiret/45240/ferte-saint-aubin.html"
										  };
										  
	
	/**
	 * The start fragment includes the class attribute of the anchor, so anchors without exactly
	 * that class text do not match it. The end fragment is the anchor's closing tag.
	 */
	private static final FilterRules articleFilter = new FilterRules(new String[] { "<a class=\"custom-hover\"" }, new String[] { "</a>" });
	
	/**
	 * Every instance shares the same static entries and filter.
	 */
	public RepubliqueCentreFeed() {
		super(Publication.REPUBLIQUECENTRE, feedEntries, articleFilter);
	}
}
