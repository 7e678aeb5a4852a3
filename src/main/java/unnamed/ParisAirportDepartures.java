/*
 * Lists departing flights from an airport departures results page. The request template takes
 * three placeholders (%v, %d, %a) filled from the parameters. parse cuts the HTML into segments
 * using the item, date, hour and company div markers, and turns each link into an encoded detail
 * URL. It then pairs the latest hour with the next company line to add one entry per flight.
 * Results are cached under the three parameters joined together.
 */
package unnamed;

import java.util.List;

public final class ParisAirportDepartures extends ListPage {
    private final static long serialVersionUID = 1L;

    private String flightsUrlTemplate = "https://www.parisaeroport.fr/passagers/les-vols/vols-depart/informations-vols-depart?paris=Paris%20(Tous)&other=%v&comp=&date=%d&following=0&schedule=-1&isArrival=%a";
    private String departuresBaseUrl = "https://www.parisaeroport.fr/passagers/les-vols/vols-depart/";
    private String baseUrl = "https://www.parisaeroport.fr/passagers/les-vols/";
    private String[] placeholders = new String[] { "%v", "%d", "%a" };
    /**
     * Start markers for a result item and its date, hour and company fields, each closed by
     * "</div>". The constructor also copies these same rules into linkRegistry.
     */
    private FilterRules resultParser = new FilterRules(new String[] {
            "<div class=\"results__list__item\">", "<div class=\"field date\">",
            "<div class=\"field hour\">", "<div class=\"field company\">" },
            new String[] { "</div>" });

    public ParisAirportDepartures() {
        super(ApiEndpoint.ADP_DETAIL.sourceId, ApiEndpoint.ADP_DETAIL_DETAIL.sourceId,
                ApiEndpoint.ADP.separator);
        request.setTemplate(flightsUrlTemplate);
        request.ttl = 3;
        request.setArgs(placeholders);
        linkRegistry.copyFrom(resultParser);
        request.cached = true;
    }

    @Override
    public final String parse(final String content) {
        // When dispatchContent reports the content as already handled, its stored text is returned
        // without parsing.
        if (dispatchContent()) {
            return this.content.toString();
        } else {
            final HtmlLinkExtractor extractor =
                    new HtmlLinkExtractor(content, resultParser,
                            request.getTemplate());
            extractor.allowEmptyHref = true;
            final List rows = extractor.getSegments(true);

            int count = 0;
            String url = "";
            String time = "";
            // url and time carry over between rows: a link row sets url, an "Heure" row sets time,
            // and a "Compagnie" row emits an entry from both. A company row without its own link
            // therefore reuses the previous link.
            for (int i = 0; i < rows.size(); i++) {
                final String row = (String)rows.get(i);
                String value;
                if (row.indexOf("href=") != -1) {
                    value = TextUtils.substringBetween(row, "href=\"", ">");
                    // offset and index come from the same indexOf, so the branch only checks that
                    // a slash exists. "x/y" becomes baseUrl + "y". A value with no slash is joined
                    // to departuresBaseUrl, up to its first double quote.
                    int offset = value.indexOf("/");
                    if (offset != -1) {
                        final int index = value.indexOf("/");
                        value = baseUrl + value.substring(index + 1);
                    } else {
                        value = departuresBaseUrl + value.substring(0, value
                                .indexOf("\""));
                    }
                    // Spaces become %20 and remaining quotes are dropped before the URL is encoded
                    // as an id.
                    value = value.replace(" ", "%20").replace("\"", "");
                    url = ListPage.encodeId(value);
                }
                value = TextUtils.stripAngleBrackets(row).trim();
                if (value.startsWith("Heure")) {
                    // Drops the five-letter "Heure" label and all whitespace, so "Heure 10 : 35"
                    // becomes "10:35".
                    time = value.substring(5).replaceAll("[\\s]", "");
                } else if (value.startsWith("Compagnie")) {
                    // Drops the nine-letter "Compagnie" label. An entry is added only once some
                    // link row has set url.
                    value = value.substring(9).trim();
                    if (!url.equals("")) {
                        addEntry(value + " " + time, url);
                        count++;
                    }
                }
            }

            // With zero entries the result list is disabled and a not-found message is returned
            // instead of a count.
            if (count != 0) {
                return messageWithCount("msg.list.result", count);
            } else {
                result.listName = null;
                result.enabled = false;
                return getMessage("msg.error.notfound");
            }
        }
    }

    @Override
    public final boolean isSilent() {
        return true;
    }

    @Override
    public final CacheEntry createStore() {
        // The key joins the three parameters with no separator, e.g. "A", "B", "C" gives "ABC";
        // lifetime value 1.
        final String term = params[0] + params[1] + params[2];
        return new CacheEntry(term, 1, "transport", "adp");
    }

    @Override
    public final boolean allowsRedirect() {
        return false;
    }
}
