/*
 * Shows the exits for a station. The constructor sets the request URL and query arguments and
 * registers range markers. Those markers keep the page from the main div's heading up to the
 * footer and rewrite correspondence paragraphs. parse then strips every tag except headings.
 */
package unnamed;

public final class MetroConnexionExitSearch extends TextSource {
	private static final long serialVersionUID = 1L;

	private String url = "https://www.metro-connexion.org/index.php";
	private String[] queryParams = {"station", "rechercher=Rechercher", "module=commun", "action=lister_quai"};

	private static final String[] mainMarkers = new String[] { "<div id=\"main", "<h1>" };
	private static final String[] footerMarkers = new String[] { "<div id=\"footer" };
	private static final String[] correspondenceReplacements = new String[] { "<p><span>Correspondance ", "</p>", " (parcours complet)", "" };

	public MetroConnexionExitSearch() {
		super(ApiEndpoint.METROCONNEXION_SORTIR.code, ApiEndpoint.METROCONNEXION.label + " Alex MARTIN\n");
		request.setTemplate(url);
		request.name = "x";
		request.setArgs(queryParams);
		request.ttl = 1;
		rangeRegistry.addMarkersWithFilters(mainMarkers, footerMarkers, correspondenceReplacements);
	}

	@Override
	public String parse(String data) {
		return TextUtils.stripTagsExceptHeadings(data);
	}

	@Override
	public boolean isSilent() {
		return true;
	}

	@Override
	public boolean isPlainOutput() {
		// Output is plain everywhere except in mobile mode.
		if (isMobileMode()) return false;
		return true;
	}

}
