/*
 * Declares the regional listing pages of one publication as label/URL pairs and passes them with a
 * FilterRules object to the three-argument superclass constructor. The first four pairs are
 * departments and the other sixteen are towns, listed alphabetically.
 */
package unnamed;

import java.io.Serializable;

/**
 * 
 * Newspaper's recent news listing per category, town etc ...
 * 
 *
 */
public final class SudOuestFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Twenty label/URL pairs, 40 strings, with each label at an even index and its URL right after
	 * it. Each URL is a directory page ending in "/", so the filter below is applied to HTML. The
	 * field is static and not final, so every instance shares it.
	 */
	private static String[] feedEntries = { "Charente",              "https://www.sudouest.fr/charente/",
	                                        "Gers",                  "https://www.sudouest.fr/gers/",
										    "Gironde",               "https://www.sudouest.fr/gironde/",
										    "Lote et garonne",       "https://www.sudouest.fr/lot-et-garonne/",
										    "Agen",                  "https://www.sudouest.fr/lot-et-garonne/agen/",
										    "Angouleme",             "https://www.sudouest.fr/charente/angouleme/",
										    "Arcachon",              "https://www.sudouest.fr/gironde/arcachon/",
										    "Bayonne",               "https://www.sudouest.fr/pyrenees-atlantiques/bayonne/",
										    "Biarritz",              "https://www.sudouest.fr/pyrenees-atlantiques/biarritz/",
										    "Bordeaux",              "https://www.sudouest.fr/gironde/bordeaux/",
											"Cognac",                "https://www.sudouest.fr/charente/cognac/",
											"Dax",                   "https://www.sudouest.fr/landes/dax/",
											"Langon",                "https://www.sudouest.fr/gironde/langon/",
											"La Rochelle",           "https://www.sudouest.fr/charente-maritime/la-rochelle/",
											"Libourne",              "https://www.sudouest.fr/gironde/libourne/",
											"Mont-de-Marsan",        "https://www.sudouest.fr/landes/mont-de-marsan/",
											"Pau",                   "https://www.sudouest.fr/pyrenees-atlantiques/pau/",
											"Périgueux",             "https://www.sudouest.fr/dordogne/perigueux/",
											"Royan",                 "https://www.sudouest.fr/charente-maritime/royan/",
											"Saintes",               "https://www.sudouest.fr/charente-maritime/saintes/"
										  };
										  
	/**
	 * Starts at the exact article-wrapper div text and stops at the first "</a>" after it. If the
	 * div's attribute text changes on the page, the start fragment no longer matches.
	 */
	private static final FilterRules articleFilter = new FilterRules(new String[] { "<div class=\"article-wrapper\">" }, new String[] { "</a>" });
	
	public SudOuestFeed() {
		super(Publication.SUDOUEST, feedEntries, articleFilter);
	}
}
