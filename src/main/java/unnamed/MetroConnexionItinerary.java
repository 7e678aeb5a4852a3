/*
 * Runs a two-stage route search. process tests whether each of the two params is a numeric station
 * id. If the departure or, failing that, the arrival is free text, it swaps in a plain HtmlCutter
 * and sets placeholder content, and parse then lists the matching cached stations. Each choice
 * links back to this endpoint with the picked id substituted, so the check repeats until both ids
 * are numeric. At that point the normal list parse of the fetched results page runs. The
 * isDeparture and idsNumeric flags carry process's decision into parse, so process must run first.
 */
package unnamed;

import java.util.List;

public final class MetroConnexionItinerary extends ListPage {
	private static final long serialVersionUID = 1L;

	private String url = "http://www.metro-connexion.org/index.php?ville=paris";
	private String[] queryParams = {"sta_dep", "sta_arr", "rechercher=Rechercher", "module=commun", "action=rechercher"};

	private static final String[] mainMarkers = new String[] { "<div id=\"main", "<h1>" };
	private static final String[] footerMarkers = new String[] { "<div id=\"footer" };
	private static final String[] correspondenceReplacements = new String[] { "<p><span>Correspondance ", "</p>", " (parcours complet)", "" };
	private static final FilterRules linkExtractor = new FilterRules(new String[] { "<a" }, new String[] { "</a>" }, null, new String[] { "court", "detail" });

	/**
	 * Shared static list filled from the station cache in process; parse reads it, so it is null
	 * until process has run.
	 */
	private static List stations = null;
	private static MetroConnexionStationCache stationCache = new MetroConnexionStationCache();
	private boolean isDeparture = true;
	private boolean idsNumeric = false;

	public MetroConnexionItinerary() {
		super(ApiEndpoint.METROCONNEXION.code, ApiEndpoint.METROCONNEXION_DETAIL.code, ApiEndpoint.METROCONNEXION.label);
		request.setTemplate(url);
		request.name = "x";
		request.setArgs(queryParams);
		request.ttl = 2;

		linkRegistry.copyFrom(linkExtractor);
		rangeRegistry.addMarkersWithFilters(mainMarkers, footerMarkers, correspondenceReplacements);
		tagFilter.tags = correspondenceReplacements;
	}

	@Override
	public String parse(String data) {
		if (dispatchContent()) return content.toString();

		if (!idsNumeric) {
			String startString = super.params[0];
			if (!isDeparture) startString = super.params[1];
			// Both the query and each cache line are accent-folded, so matching ignores accents; a
			// line matches when it contains the query anywhere.
			startString = TextUtils.foldAccents(startString);

			for (int i = 0; i < stations.size(); i++) {
				String item = (String) stations.get(i);
				item = TextUtils.foldAccents(item);

				if (item.indexOf(startString) != -1) {
					String[] station = item.split("\\|");
					// Cache lines are "name|id". The link puts the id in place of the unresolved
					// side and keeps the other param, joined by "!!". For example, a departure
					// query of "nation" with arrival "12" gives "<id>!!12".
					if (isDeparture) addEntryWithType(station[0], station[1] + "!!" + super.params[1], "", ApiEndpoint.METROCONNEXION.code);
					else addEntryWithType(station[0], super.params[0] + "!!" + station[1], "", ApiEndpoint.METROCONNEXION.code);

				}
			}
			String msg = "Sélectionnez votre station de départ";
			if (!isDeparture) msg = "Sélectionnez votre station d'arrivée";

			return renderOutput(msg);
		} else {
			String ret = super.parse(data);
			// If the list parse produced no list name, the list is cleared and the raw page is
			// returned instead.
			if (result.hasListName()) return ret;
			result.listName = null;
			return data;
		}
	}

	@Override
	public void process() {
		if (dispatchContent()) return;

		stations = MetroConnexionStationCache.getCachedStations();

		// Only all-digit params count as resolved ids; an empty param does not match "[0-9]+".
		boolean isParam0Numeric = super.params[0].matches("[0-9]+");
		if (!isParam0Numeric) {
			isDeparture = true;
			idsNumeric = false;
			rangeRegistry.copyFrom(new HtmlCutter());
			setContent("***** no xml is needed *****");
			return;
		}
		boolean isParam1Numeric = super.params[1].matches("[0-9]+");
		if (!isParam1Numeric) {
			isDeparture = false;
			idsNumeric = false;
			rangeRegistry.copyFrom(new HtmlCutter());
			setContent("***** no xml is needed *****");
			return;
		}

		idsNumeric = true;
		super.process();
	}

	@Override
	public boolean supportsPaging() {
		return false;
	}

	@Override
	public boolean isSilent() {
		return true;
	}

}
