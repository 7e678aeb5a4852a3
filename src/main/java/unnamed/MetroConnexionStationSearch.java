/*
 * Searches exit stations by name. process loads the station file into a static list on first use
 * and sets placeholder content. parse then lists each line whose accent-folded text contains the
 * folded query. Lines are "name|id", and each match becomes an entry that shows the name and links
 * by id. A count message is returned, or a not-found message when nothing matches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MetroConnexionStationSearch extends ListPage {
	private static final long serialVersionUID = 1L;

	private static List stations = new ArrayList(1);
	private static String stationFilePath = "protect/data/db/metro-connexion-paris-sortir.txt";

	public MetroConnexionStationSearch() {
		super(ApiEndpoint.METROCONNEXION_SORTIR_STATION.code, ApiEndpoint.METROCONNEXION_SORTIR.code, ApiEndpoint.METROCONNEXION_SORTIR_STATION.label);
		request.encoding = "utf-8";
	}

	@Override
	public void process() {
		initService();

		// The list starts empty, so the file is read on the first call; if no lines are read, the
		// next call tries again.
		if (stations.size() == 0) 
			stations = new FileService().readLines(stationFilePath);

		setContent("***** no xml is needed *****");
	}

	@Override
	public String parse(String data) {
		if (dispatchContent()) return content.toString();

		String startString = super.params[0];
		startString = TextUtils.foldAccents(startString);

		int count = 0;
		System.out.println(startString + " " + stations.size());
		for (int i = 0; i < stations.size(); i++) {
			String item = (String) stations.get(i);

			// match on the accent-folded text, but list the original entry
			if (TextUtils.foldAccents(item).indexOf(startString) != -1) {
				String[] station = item.split("\\|");
				addEntry(station[0], station[1]);
				count++;
			}
		}

		// With no matches the list is cleared, so only the not-found message is shown.
		if (count != 0) return messageWithCount(getMessage("msg.metroconnexion.station"), count);

		result.listName = null;			
		return getMessage("msg.error.notfound");
	}

	@Override
	public boolean isSilent() {
		return true;
	}

}
