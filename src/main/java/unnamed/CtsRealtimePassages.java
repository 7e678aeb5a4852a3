/*
 * Fetches real-time passages for one stop and formats them as HTML. getPassage decodes the station
 * id into a comma-separated pair and uses its second part as the stop code. fetchPassages fills
 * the URL template with that code and the current hour and minute, then downloads the JSON reply.
 * formatPassages turns the extracted records, filtered by the station's line, into one paragraph
 * per passage. A failed download yields an empty string.
 */
package unnamed;

import java.util.List;

import org.joda.time.DateTime;

public final class CtsRealtimePassages extends StationFetcher {

	private String urlTemplate = "https://www.cts-strasbourg.eu/system/modules/eu.cts.module.horairetempsreel/actions/action_recherchetempsreel.jsp?smscode=%1&type=undefined&hour=%2&minute=%3&nbHoraire=2&locale=fr";
	private Logger timer = new Logger();
	private StringCodec stopLookup = new StringCodec();

	/**
	 * Left-pads a one-digit value with a zero, so hour 7 becomes "07"; longer values pass through
	 * unchanged.
	 */
	private static String resolveDataFile(String data) {
		if (data.length() == 1) data = "0" + data;
		return data;
	}

	private String fetchPassages(String stop, String line) {
		DateTime now = new DateTime();

		String hour = resolveDataFile(String.valueOf(now.getHourOfDay()));
		String minute= resolveDataFile(String.valueOf(now.getMinuteOfHour()));

		String url = urlTemplate.replace("%1", stop).replace("%2", hour).replace("%3", minute);

		String info;		
		try {
			info = new PageFetcher().fetchWithCharset(url, "utf-8");
		} catch (Exception e) {
			return "";
		}

		return formatPassages(info, line);
	}

	private static String formatPassages(String info, String filter) {
		// The returned list is flat and is read in groups of three: line, destination, time.
		List list = new JsonScanner(info).extractRecords("line", "line", "destination", "horaire", filter);

		String result = "";
		for (int i = 0; i < list.size(); i += 3) {
			result = result + "<p>\nLigne " + (String) list.get(i) + ", direction " + (String) list.get(i + 1) + ", " + (String) list.get(i + 2) + "</p>";
		}
		
		return result;
	}

	public String getPassage(Station station) {
		timer.debug("CTS getPassage by stopPoint");

		String source = stopLookup.decode(station.id);				
		String result = "";

		String[] array = source.split(",");
		// A fetch happens only when the decoded id has exactly two comma-separated parts;
		// otherwise the result stays empty.
		if (array.length == 2) result = fetchPassages(array[1], station.line);

		return result;
	}

}
