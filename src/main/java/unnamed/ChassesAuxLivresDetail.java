/*
 * Sets up the detail-page source for chasse-aux-livres.fr. The constructor registers the section
 * code and label, a request template with ttl 1, and marker filters for the title and description.
 * parse returns the page unchanged.
 */
package unnamed;

/**
 * Page parser for chasse-aux-livres.fr book details
 */
public final class ChassesAuxLivresDetail extends TextSource {

	private static final long serialVersionUID = 1L;

	/**
	 * The template holds nothing but its placeholder, so no site prefix is added here.
	 */
	private String urlTemplate = "%1";
	
	private static final String[] titleMarkers = { "<h1" };
	private static final String[] moreMarkersFirstTime = { "Voir plus" };
	private static final String[] descriptionMarkers = {
		"<div class=\"livre_header_links ",
		"Ajouter \u00e0 mes livres",
		"<span itemprop",
		"</span>",
	};
	
	
    // Constructor
	public ChassesAuxLivresDetail() {
		super(	BnfaSection.CHASSEAUXLIVRES_DETAIL.code,
				BnfaSection.CHASSEAUXLIVRES.label + "\n");
		
		super.request.setTemplate(urlTemplate); 
		super.request.ttl = 1;

		super.rangeRegistry.addMarkersWithFilters(titleMarkers, moreMarkersFirstTime, descriptionMarkers);
	}

	
	@Override
	public final String parse(String html) {
		// No extraction happens in this method; the caller receives the raw HTML.
		return html;
	}

	@Override
	public final boolean isSilent() { return true; }

    /**
     * Creates the page cache for the first start URL
     */
    @Override
    public final CacheEntry createStore() {
    	// Requires at least one parameter; an empty params array throws here.
    	String url = params[0];
    	String id = encodeId(url);
        return new CacheEntry(id, 4, "ouvrage", BnfaSection.CHASSEAUXLIVRES_DETAIL.code);
    }

}
