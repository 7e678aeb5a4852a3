/*
 * Configures a reverse directory lookup. The constructor stores a search URL template whose %1
 * takes the query and registers start, end and contact marker arrays on the inherited range
 * registry. It then adds placeholder texts to the inherited excludes. createStore builds the cache
 * entry from the encoded first parameter.
 */
package unnamed;

/**
 * 
 * PagesJaunes reverse search
 * 
 *
 */
public final class PagesJaunesSearch2 extends TextSource {
	private static final long serialVersionUID = 1L;
	
	/**
	 * %1 is the query slot; proximite is fixed at 0.
	 */
	private String searchUrl = "https://www.pagesjaunes.fr/annuaireinverse/recherche?quoiqui=%1&proximite=0";

	private static final String[] startMarkers = { "<div class=\"zone-bi" };
	private static final String[] endMarkers = { "Des am", "#</header>" };
	/**
	 * Twelve strings: each opening fragment is followed directly by the closing tag that ends it,
	 * giving six pairs (li, a, li, a, h2, a). Keep the pairs intact when editing.
	 */
	private static final String[] contactMarkers = { "<li class=\"item bi-contact-tel", "</li>",
	                                                 "<a  title=\"Plan", "</a>",
													 "<li class=\"item hidden", "</li>",
													 "<a  class=\"no-avis", "</a>",
													 "<h2 class=\"company-name ", "</h2>",
													 "<a  class=\"details-links", "</a>",
													};
    /**
     * Placeholder texts handed to excludes. The list includes empty strings as well as two fixed
     * labels.
     */
    private static final String[] emptyValues = { "Ecrire un avis ",
	                                              "",
												  "Visuel indisponible",
												  ""
	                                            };
    
	public PagesJaunesSearch2() {
		super(AccesPlusId.PAGESJAUNES_INVERSE.code, AccesPlusId.PAGESJAUNES_INVERSE.label + ", PagesJaunes\n");
		
		request.setTemplate(searchUrl);
		rangeRegistry.addMarkersWithFilters(startMarkers, endMarkers, contactMarkers);
		excludes.addItems(emptyValues);
	}

	@Override
	public final CacheEntry createStore() {
		// params must hold at least one element, or params[0] throws
		// ArrayIndexOutOfBoundsException. The cache key is therefore derived from the first
		// parameter alone.
		return new CacheEntry(encodeId(params[0]), 720, "annuaire", "pgi");
	}	
}
