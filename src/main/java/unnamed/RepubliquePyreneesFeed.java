/*
 * Declares four HTML listing pages of one publication as label/URL pairs. It passes them, together
 * with a four-array FilterRules, to the three-argument superclass constructor.
 */
package unnamed;

import java.io.Serializable;

/**
 * 
 * Newspaper's recent news listing per category, town etc ...
 * 
 *
 */
public final class RepubliquePyreneesFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private static String[] feedEntries = { "Actu",        "https://www.larepubliquedespyrenees.fr/",
	                                        "Pau",         "https://www.larepubliquedespyrenees.fr/bearn-et-soule/pau/",
										    "Faits divers","https://www.larepubliquedespyrenees.fr/faits-divers/",
										    "Idées de sorties",
										                   "https://www.larepubliquedespyrenees.fr/culture-et-loisirs/idees-de-sorties/"
										  };
	
	/**
	 * Four arrays, in order: "<a ", "</a>", ".php" and "profil.". The trailing space in "<a "
	 * keeps it from matching other tags that begin with "a", such as "<article". The argument
	 * position decides how FilterRules uses each array.
	 */
	private static final FilterRules articleFilter = new FilterRules(new String[] { "<a " }, new String[] { "</a>" }, new String[] { ".php" }, new String[] { "profil." });
	
	public RepubliquePyreneesFeed() {
		super(Publication.REPUBLIQUEPYRENEES, feedEntries, articleFilter);
	}
}
