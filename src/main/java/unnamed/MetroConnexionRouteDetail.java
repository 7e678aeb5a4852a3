/*
 * Builds the menu for one route result. parse pulls h2 headings as links from the page body and
 * reads the s=, a= and index= values from the current URL. It adds a back entry (outside HTML
 * mode), a route info entry, one numbered entry per heading except the last, and an exit entry
 * each for the start and end stations. Station names come from the shared cache, whose lines are
 * "name|id".
 */
package unnamed;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public final class MetroConnexionRouteDetail extends ListPage {
	private static final long serialVersionUID = 1L;

	private String url = "http://metro-connexion.org/%1";
	private static List stationEntries = null;
	private static MetroConnexionStationCache stationCache = new MetroConnexionStationCache();

	private static final String[] bodyStartMarkers = new String[] { "<body" };
	private static final String[] bodyEndMarkers = new String[] { "/body" };
	private static final String[] ignoredReplacements = new String[] { "&#160;", " ", "<p", "\r<p", "<li", "\n<li", "Modifier</a>", "", "Modifier le code</a>", "</a>" };
	private static final FilterRules headingExtractor = new FilterRules(new String[] { "<h2" }, new String[] { "</h2>" });

	public MetroConnexionRouteDetail() {
		super(ApiEndpoint.METROCONNEXION_DETAIL.code, ApiEndpoint.METROCONNEXION_DETAIL_DETAIL.code, ApiEndpoint.METROCONNEXION.label);
		linkRegistry.copyFrom(headingExtractor);
		request.setTemplate(url);
		request.encoding = "utf-8";
		excludes.addItems(ignoredReplacements);
		rangeRegistry.addMarkers(bodyStartMarkers, bodyEndMarkers);
	}

	/**
	 * Returns the name part of the first cache line ending in "|" plus the given id, or an empty
	 * string. For example, id 42 matches "Nation|42" and gives "Nation". stationEntries must
	 * already be loaded by parse.
	 */
	private static String wrapParagraphs(String stationDataLine) {
		for (int i = 0; i < stationEntries.size(); i++) {
			String data = (String) stationEntries.get(i);
			if (data.endsWith("|" + stationDataLine))
				return data.split("\\|")[0];

		}
		return "";
	}

	@Override
	public String parse(String data) {
		stationEntries = MetroConnexionStationCache.getCachedStations();

		ArrayList links = new HtmlLinkExtractor(data, linkRegistry, request.getTemplate()).parseLinks();
		String currentUrl = getCurrentUrl();

		int last = links.size();

		// Two or fewer headings means no usable route, so the list is dropped and a not-found
		// message is returned.
		if (last <= 2) {
			result.listName = null;			
			return getMessage("msg.error.notfound");
		}
		// Drops the final heading from the numbered entries below.
		last = last - 1;

		String startAddress = "";
		String endAddress = "";
		String index = "0";
		String[] params = currentUrl.split("&");
		for (int i = 0; i < params.length; i++) {
			if (params[i].startsWith("s=")) startAddress = params[i].substring(2);
			else if (params[i].startsWith("a=")) endAddress = params[i].substring(2); 
			else if (params[i].startsWith("index=")) index = params[i].substring(6);
		}

		if (!isHtmlMode()) addEntryWithType("Retour", startAddress + "!!" + endAddress, "", ApiEndpoint.METROCONNEXION.code);
		addEntryWithType("1 Info parcours", startAddress + "!!" + endAddress + "!!" + index, "", ApiEndpoint.METROCONNEXION_INFOPARCOURS.code);

		for (int i = 0; i < last; i++) {
			Connection link = (Connection) links.get(i);

			String name = link.text.replace("\n", ", ").replace("\r", ", ");
			// Numbering starts at 2 because entry 1 is the route info entry, so the first heading
			// becomes "2 ...". Line breaks in the heading text become ", ".
			String line = (i + 2) + " " + name;

			// Each entry carries the current URL and the heading's URL, joined by "!!".
			addEntry(line, currentUrl + "!!" + link.url);
		}

		String station = wrapParagraphs(startAddress);
		addEntryWithType("Sortir à " + station, startAddress, "", ApiEndpoint.METROCONNEXION_SORTIR.code);

		station = wrapParagraphs(endAddress);
		addEntryWithType("Sortir à " + station, endAddress, "", ApiEndpoint.METROCONNEXION_SORTIR.code);

		String plural = "";
		if (last != 1) plural = "s";
		// The count includes the route info entry: with 4 headings, last is 3 and the title reads
		// "4 Informations".
		String msg = MessageFormat.format("{0} Information{1}", new Object[] { new Integer(last + 1), plural } );
		// Outside mobile mode, the page body from the headers is prefixed to the title.
		if (!isMobileMode()) msg = new StringBuilder(String.valueOf(super.headers.getBody())).append(" - ").append(msg).toString();

		new StringBuilder(String.valueOf(ApiEndpoint.METROCONNEXION.code)).append("/0");
		return renderListWithCode(msg, ApiEndpoint.METROCONNEXION.label);
	}

	@Override
	public boolean isSilent() {
		return true;
	}

}
