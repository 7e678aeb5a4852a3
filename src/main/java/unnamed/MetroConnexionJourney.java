/*
 * Shows the information for one leg of a found route. It fetches the same search page as the
 * itinerary list and extracts segments between the "</h2>" and "<a " markers. It returns the
 * segment chosen by the third param, with any leftover "<a" removed. Through the exclude list,
 * line breaks and paragraph boundaries are rewritten with "#*" markers.
 */
package unnamed;

import java.util.List;

public final class MetroConnexionJourney extends TextSource {
	private static final long serialVersionUID = 1L;

	private String url = "http://www.metro-connexion.org/index.php?ville=paris";
	private String[] queryParams = {"sta_dep", "sta_arr", "rechercher=Rechercher", "module=commun", "action=rechercher"};

	private static final String[] mainMarkers = new String[] { "<div id=\"main", "<h1>" };
	private static final String[] footerMarkers = new String[] { "<div id=\"footer" };
	private static final String[] lineBreakReplacements = new String[] { "<br />", "\n<br />#*", "</p><p>", "\n#*</p><p>" };
	private static final String[] correspondenceReplacements = new String[] { "<p><span>Correspondance ", "</p>", " (parcours complet)", "" };
	private static final FilterRules linkExtractor = new FilterRules(new String[] { "</h2>" }, new String[] { "<a " }, null, new String[] { "court", "detail" });

	public MetroConnexionJourney() {
		super(ApiEndpoint.METROCONNEXION_INFOPARCOURS.code, ApiEndpoint.METROCONNEXION.label + " Alex MARTIN\n");
		request.setTemplate(url);
		request.ttl = 3;
		request.encoding = "utf-8";
		request.name = "x";
		request.setArgs(queryParams);
		linkRegistry.copyFrom(linkExtractor);
		rangeRegistry.addMarkers(mainMarkers, footerMarkers);
		tagFilter.tags = correspondenceReplacements;
		excludes.addItems(lineBreakReplacements);
	}

	@Override
	public String parse(String data) {
		HtmlLinkExtractor ext = new HtmlLinkExtractor(data, linkRegistry, request.getTemplate());
		List links = ext.getSegments(true);

		try {
			// params[2] is the zero-based segment index carried by the route info entry of the
			// route detail list. A non-numeric index, or one at or past the segment count, returns
			// the same error message.
			int index = Integer.valueOf(super.params[2]).intValue();
			if (index >= links.size()) return "Une erreur innatendue est subvenue !";
			return ((String) links.get(index)).replace("<a", "").trim();
		} catch (Exception e) {
			return "Une erreur innatendue est subvenue !";
		}
	}

	@Override
	public boolean isSilent() {
		return true;
	}

}
