/*
 * Shows one section of a fetched page whose URL is the first param. parse cuts from the offset in
 * params[1] up to the next "<h2" after it, or to the end of the data. In mobile mode it appends a
 * hint line on how to return to the section list.
 */
package unnamed;

public final class MetroConnexionSectionDetail extends TextSource {
	private static final long serialVersionUID = 1L;

	private String template = "%1";
	private static final String[] bodyStartMarkers = new String[] { "<body" };
	private static final String[] bodyEndMarkers = new String[] { "/body" };
	private static final String[] cleanupReplacements = new String[] { "&#160;", " ", "<p", "\n<p", "<li", "\n<li", "Modifier</a>", "", "Modifier le code</a>", "</a>" };

	public MetroConnexionSectionDetail() {
		super(ApiEndpoint.METROCONNEXION_DETAIL_DETAIL.code, ApiEndpoint.METROCONNEXION.label + " Alex MARTIN\n");
		request.setTemplate(template);
		request.ttl = 2;
		request.encoding = "utf-8";
		excludes.addItems(cleanupReplacements);
		rangeRegistry.addMarkers(bodyStartMarkers, bodyEndMarkers);
	}

	@Override
	public String parse(String data) {
		int start;
		// A non-numeric offset starts at 0.
		try { start = Integer.valueOf(super.params[1]).intValue(); } catch (NumberFormatException npe) { start = 0; }
		int length = data.length();

		// Searching from start+1 skips an "<h2" at the offset itself. For example, offset 100 with
		// the next heading at 250 keeps characters 100 to 249.
		int end = data.indexOf("<h2", start + 1);
		if (end == -1) end = length;

		data = data.substring(start, end);
		if (isMobileMode()) data = data + "\n#*Faites Entrer ou Tabulation pour revenir à la liste des sections";

		return data;
	}

	@Override
	public boolean isSilent() {
		return true;
	}

}
