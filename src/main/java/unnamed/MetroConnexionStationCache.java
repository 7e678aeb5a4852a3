/*
 * Loads the station list file once, on first request, and keeps it in a static field shared by
 * every caller.
 */
package unnamed;

import java.util.List;

public final class MetroConnexionStationCache {

	private static List cachedStations = null;

	public static List getCachedStations() {
		if (cachedStations == null) {
			cachedStations = new FileService().readLines("protect/data/db/metro-connexion-paris.txt");
		}

		return cachedStations;
	}

}
