/*
 * Collects upcoming departures for a station that may cover several stops. getPassage decodes the
 * station id, splits it into stop ids, and concatenates the HTML that fetchDepartures builds for
 * each one. resolveDataFile scans each JSON reply for destination, time and public line number in
 * turn. It then renders one paragraph per departure, merging two adjacent departures with the same
 * line and destination into a single paragraph. A failed download contributes nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GinkoRealtimePassages extends StationFetcher {

	private String urlPrefix = "https://api.ginko.voyage/TR/getTempsLieu.do?apiKey=key.ginko&idArret=";
	private StringCodec stopLookup = new StringCodec();
	private Logger timer = new Logger();

	public String getPassage(Station station) {
		timer.debug("getPassage by stopPoint");

		String result = "";
		String source = stopLookup.decode(station.id);				

		// "|" is a regex metacharacter, hence the escape; each part is a separate stop id fetched
		// on its own.
		String[] array = source.split("\\|");
		for (int i = 0; i < array.length; i++) {
			result += fetchDepartures(array[i]);			
		}

		return result;
	}

	private String fetchDepartures(String stop) {
		String url = urlPrefix + stop;

		String info;
		try {
			info = new PageFetcher().fetchWithCharset(url, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}		

		return resolveDataFile(info);
	}

	private static String resolveDataFile(String data) {
		String result = "";
		JsonScanner scanner = new JsonScanner(data);
		List list = new ArrayList(1);

		try {
			String objectSeparator = "\"destination\"";
			String destination = scanner.findValue(objectSeparator).trim();
			// Fields are read in the order destination, temps, numLignePublic, so each departure
			// takes the values that follow its destination key. The loop ends when no further
			// destination is found and the value comes back empty.
			while (!destination.equals("")) {
				String time = scanner.findValue("\"temps\"");
				String line = scanner.findValue("\"numLignePublic\"");

				list.add(new Departure(line, destination, time));
				destination = scanner.findValue(objectSeparator).trim();
			}
		} catch (FetchException e) {
			e.printStackTrace();			
		}			

		for (int i = 0; i < list.size(); i++) {
			Departure departure = (Departure) list.get(i);
			String text = "Ligne " + departure.line + ", destination " + departure.destination + ", " + departure.time;
			if (i + 1 < list.size()) {
				Departure next = (Departure) list.get(i + 1);
				if (departure.line.equals(next.line) && departure.destination.equals(next.destination)) {
					String time = text + ", " + next.time;
					result = result + "<p>" + time + "</p>";
					i++;
				} else result = result + "<p>" + text + "</p>";
			} else {
				result = result + "<p>" + text + "</p>";
			}
		}

		return result;
	}

}
