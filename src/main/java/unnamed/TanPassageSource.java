/*
 * Builds an HTML waiting-time block for a stop from the TAN JSON service. getPassages decodes the
 * stop id and splits it on "|"; each code is fetched through fetchDirections, whose JSON
 * resolveDataFile scans into terminus/time pairs and renders as escaped paragraphs. All results
 * are concatenated under a "Ligne" header.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TanPassageSource extends StationFetcher {

    private Logger logger3 = new Logger();
    private String urlTemplate = "http://open.tan.fr/ewp/tempsattente.json/" + "%1";

    private StringCodec stopLookup = new StringCodec();
    
    private String fetchDirections(String stop_code, String line) {
        String url = urlTemplate.replace("%1", stop_code);
        String json = "";
        try {
            PageFetcher pageFetcher = new PageFetcher();
            // A failed fetch prints the trace and contributes an empty string, so the remaining
            // stop codes still render.
            json = pageFetcher.fetchWithCharset(url, "utf-8");
        } catch (Exception e2) {
            e2.printStackTrace();
            return "";
        }
        return resolveDataFile(json);
    }

    private String resolveDataFile(String json) {
        String ret = "";
    	JsonScanner stream = new JsonScanner(json);
        String t = "";
        String terminus = "";
        List<String> array = null;
        try {
            array = new ArrayList<String>(1);
            int limit = 0;
            // At most 10 iterations; a pair is kept only when both a terminus and a temps value
            // were found.
            while (limit++ < 10 && stream.hasEnded() == false) {
            	terminus = stream.findValue("\"terminus\"");
            	if (terminus.equals("") == false) {
            		t = stream.findValue("\"temps\"");
            		if (t.equals("") == false) {
                        array.add(terminus);
                        array.add(t);
            		}
            	}
                logger3.debug(t + " " + terminus);;
            }
        } catch (FetchException e2) {
            e2.printStackTrace();
        }
        // entries come as (terminus, time) pairs; two in a row for the same terminus are merged
        int i = 0, len = array.size();
        // Pairs are added two at a time, so i + 1 is always in range. Example: [A, 2 mn, A, 9 mn,
        // B, 5 mn] gives "Direction A, 2 mn, le suivant 9 mn" then "Direction B, 5 mn".
        while(i < len) {
            String source = array.get(i);
            String requiredTime = array.get(i + 1);
            if ((i + 2) < len && source.equals(array.get(i + 2))) {
                ret = String.valueOf(ret) + "<p>\n Direction " + escapeHtml(source) + ", " + escapeHtml(requiredTime) + ", le suivant " + escapeHtml(array.get(i + 3)) + "</p>";
                i += 2;
            } else {
                ret = String.valueOf(ret) + "<p>\n Direction " + escapeHtml(source) + ", " + escapeHtml(requiredTime) + "</p>";
            }
            i += 2;
        }
        return ret;
    }

    /**
     * Replaces the five HTML-special characters with entities, e.g. "a<b" becomes "a&lt;b"; null
     * comes back as null.
     */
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

    public TanPassageSource() {
    }

    public final String getPassages(Station stop) {
        logger3.debug("getPassage by stopPoint");

        String mstop_id = stop.id;
        mstop_id = stopLookup.decode(mstop_id);

        String timetable_html = "";
        
        // The decoded id may hold several codes joined by "|", escaped here because split takes a
        // regex.
        String[] tab = mstop_id.split("\\|");
        for (int i = 0; i < tab.length; i++) {
            timetable_html += fetchDirections(tab[i], stop.line);
        }
        
        return "<p>\n" + "Ligne " + stop.line + "</p>" + timetable_html;
    }
}
