/*
 * Builds realtime passage text for one stop. getPassages decodes the stop id into '|'-separated
 * station codes. fetchPassageHtml zero-pads each code and downloads its details page.
 * buildPassageHtml pulls the four tagged fields out of the reply and formats the first match for
 * the wanted line. The output for every code is concatenated under a line heading, and a failed
 * download adds nothing.
 */
package unnamed;

import java.util.ArrayList;

public final class MarseilleRealtime extends StationFetcher {

    private String stationDetailsUrlTemplate = "https://api.rtm.fr/front/spoti/getStationDetails?nomPtReseau=%1";
    private static FilterRules passageFieldSpec = new FilterRules(new String[]{
            "<ns1:comLieu>",
            "<ns1:nomLigneCial>",
            "<ns1:heurePassageReel>",
            "<ns1:destination>"
    }, new String[]{
            "</ns1:comLieu>",
            "</ns1:nomLigneCial>",
            "</ns1:heurePassageReel>",
            "</ns1:destination>"
    });
    private Logger logger6 = new Logger();
    private StringCodec stopLookup = new StringCodec();

    private String fetchPassageHtml(String time1, String line) {

        // station codes are zero-padded to five digits
        while (time1.length() < 5) {
            time1 = "0" + time1;
        }

        String url = stationDetailsUrlTemplate.replace("%1", time1);
        String pagetext;
        try {
            PageFetcher fetcher = new PageFetcher();
            pagetext = fetcher.fetchWithCharset(url, "utf-8");
        } catch (Exception e) {
            // A failed download yields an empty string, which getPassages simply appends.
            return "";
        }

        return buildPassageHtml(pagetext, line);
    }

    private String buildPassageHtml(String pagetext, String line) {

        HtmlLinkExtractor selector = new HtmlLinkExtractor(pagetext, passageFieldSpec, "");
        selector.minTextLength = 1;

        java.util.List<String> values = selector.getSegments(false);
        java.util.List<String> values8 = new ArrayList<>(1);
        // Starts at 1 and steps by 3, assuming that segment 0 precedes triples beginning with the
        // line; an incomplete final triple is skipped.
        for (int i = 1; i + 2 < values.size(); i += 3) {
            String a = values.get(i + 0);
            String b = values.get(i + 1);
            String c = values.get(i + 2);
            if (line.equalsIgnoreCase(a)) {
                values8.add(a);
                values8.add(b);
                values8.add(c);
            }
        }
        // Matches are added three at a time, so the size is 0 or a multiple of 3; a size below 2
        // means no triple matched the line.
        if (values8.size() < 2) {
            return "";
        }
        String com = "";
        String destination = values8.get(1);
        String time3 = values8.get(2);
        // More than 5 entries means a second match, and that match's second field becomes the
        // following passage.
        if (values8.size() > 5) {
            com = values8.get(4);
        }
        // formatDestination receives the first match's third field, then its second field, then
        // the optional following value.
        return "<p>\n" + formatDestination(time3, destination, com) + "</p>";
    }

    public final String getPassages(Station stopPoint) {
        logger6.debug("getPassage by stopPoint");
        String code = stopLookup.decode(stopPoint.id);
        String result = "";
        String[] codes = code.split("\\|");
        for (int i = 0; i < codes.length; i++) {
            String passage = fetchPassageHtml(codes[i], stopPoint.line);
            result += passage;
        }
        return "<p>\nLigne " + stopPoint.line + "</p>" + result;
    }

}
