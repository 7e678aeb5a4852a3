/*
 * Turns a category code into a station name for the Radio France GraphQL API and asks that API for
 * the title of the show on air. The constructor picks the station once; fetchSummary returns ""
 * when no code matched, when the fetch gave null, or when encoding or fetching threw.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * What a Radio France station is playing now, from the Radio France open API (key.radiofrance);
 * "" for the other stations or when the API gives nothing.
 */
public final class RadioFranceSummary {

	/**
	 * Pairs in one flat array: a category code at each even index, and the API station name right
	 * after it.
	 */
	private static String[] stations = { Category.FRANCEINTER.code, "FRANCEINTER", Category.FRANCECULTURE.code,
			"FRANCECULTURE", Category.FRANCEMUSIQUE.code, "FRANCEMUSIQUE", Category.FIP.code, "FIP",
			Category.FRANCEINFO.code, "FRANCEINFO", Category.FRANCEBLEU.code, "FRANCEBLEU" };

	private String station = "";

	public RadioFranceSummary(String code) {
		for (int i = 0; i < stations.length; i += 2) {
			if (stations[i].equals(code)) {
				this.station = stations[i + 1];
			}
		}
	}

	public String fetchSummary() {
		if (this.station.equals("")) {
			return "";
		}
		String summary = "";
		try {
			String query = URLEncoder.encode("{ live(station: " + this.station
					+ ") { show { diffusion { title standFirst } } } }", "utf-8");
			String json = new PageFetcher()
					.fetchText("https://openapi.radiofrance.fr/v1/graphql?x-token=key.radiofrance&query=" + query);
			if (json != null) {
				summary = new JsonScanner(json).findValue("\"title\"");
			}
		} catch (UnsupportedEncodingException e) {
			summary = "";
		} catch (FetchException e) {
			summary = "";
		}
		return summary;
	}
}
