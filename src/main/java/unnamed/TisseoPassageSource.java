/*
 * Builds an HTML schedule block for a stop from the Tisseo stops_schedules JSON API. getPassages
 * decodes the stop id, splits it on "|" and fetches each part; resolveDataFile walks the JSON as a
 * flat sequence of name, name, dateTime, dateTime and shortName values and renders one escaped
 * paragraph per departure.
 */
package unnamed;

import org.joda.time.DateTime;

public final class TisseoPassageSource extends StationFetcher {

    private String urlTemplate = "https://api.tisseo.fr/v2/stops_schedules.json?stopsList=%1&timetableByArea=1&key=" + "key.tisseo";

    private StringCodec stopLookup = new StringCodec();
    private Logger logger4 = new Logger();

    private String fetchSchedule(String stop_id) {
        String url = urlTemplate.replace("%1", stop_id);
        String json = "";
        try {
            PageFetcher pageFetcher = new PageFetcher();
            json = pageFetcher.fetchWithCharset(url, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            // Fetch failures print the trace and yield an empty string for that stop, leaving the
            // other stops unaffected.
            return "";
        }
        return resolveDataFile(json);
    }

    private String resolveDataFile(String json) {
    	String ret = "";
    	JsonScanner scanner = new JsonScanner(json);
        try {
        	// In each group the first name is the label and the second the direction; an empty
        	// label ends the loop.
        	String s = scanner.findValue("\"name\"");
        	while(s.equals("") == false) {
                String direction = scanner.findValue("\"name\"");
                String requiredTime = formatTime(scanner.findValue("\"dateTime\""));
                String nextTime = formatTime(scanner.findValue("\"dateTime\""));
                scanner.findValue("\"shortName\"");
                // Groups whose first time was dropped by formatTime are skipped, and a paragraph
                // already present in ret is not added twice.
                if (requiredTime.equals("") == false) {
                	s = "<p>\n " + escapeHtml(s) + " Direction " + escapeHtml(direction) + ", " + escapeHtml(requiredTime) + ", le suivant " + escapeHtml(nextTime);
                	if (ret.indexOf(s) == -1) {
                		ret += s;
                	}
                }
                s = scanner.findValue("\"name\"");
        	}
        } catch (FetchException e) {
        	e.printStackTrace();
        }
        return ret;
    }

    private static String escapeHtml(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int k = 0; k < text.length(); k++) {
            char c = text.charAt(k);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
    
    // keeps only the hh:mm part of a full timestamp; times from another day are dropped
    private static String formatTime(String value) {
        // Only 19-character values are parsed; null or any other length is returned unchanged.
        // Characters 0 to 9 give the date and 11 to 15 the hh:mm, and only the day of month is
        // compared with today.
        if (value == null || value.length() != 19) {
        	return value;
        }
        DateTime date = new DateTime(value.substring(0, 10));
        DateTime now = new DateTime();
    	if (date.getDayOfMonth() != now.getDayOfMonth()) {
            return "";
    	}
        return value.substring(11, 16);
    }
    
    public final String getPassages(Station stop) {
        logger4.debug("getPassage by stopPoint");

        String mstop_id = stop.id;
        mstop_id = stopLookup.decode(mstop_id);

        String schedules = "";
        // Split on a regex-escaped "|"; each stop's schedules are appended in order.
        String[] tab = mstop_id.split("\\|");
        for (int i = 0; i < tab.length; i++) {
            schedules += fetchSchedule(tab[i]);
        }
        return "<p>\n" + "Ligne " + stop.line + "</p>" + schedules;
    }
}
