/*
 * Builds a numbered list of available appointments from a remote JSON document whose URL template
 * takes the input as %1. parse walks key/value pairs from JsonScanner, keeping name, url and
 * address across pairs, and emits entries each time a vaccine_type key appears. The scan stops at
 * the centres_indisponibles key or on a FetchException.
 */
package unnamed;

import java.util.Locale;

import org.joda.time.DateTime;

public final class VitemadoseService extends ListPage {
    private final static long serialVersionUID = 1L;

    private String apiUrl = "https://vitemadose.gitlab.io/vitemadose/%1.json";


    public VitemadoseService() {
        super(ServiceKind.VITEMADOSE.url, ServiceKind.VITEMADOSE.url, ServiceKind.VITEMADOSE.kind);
        request.setTemplate(apiUrl);
    }


    @Override public final boolean isSilent() {
        return true;
    }

    @Override
    public final boolean isPlainOutput() {
        return true;
    }

    @Override
    public final boolean needsAnchorTrailer() {
        return false;
    }

    @Override
    public final boolean isNumericInput() {
        return true;
    }

    @Override
    public final String parse(String existingresponse) {
        // When handled is set, the response is returned without parsing.
        if (handled) {
            return existingresponse;
        }

        JsonScanner scanner = new JsonScanner(existingresponse);
        int cpt = 0;
        try {
            StringPair pair = scanner.nextPair();
            String name = "", url = "", address = "";
            while (pair != null) {
                String key=pair.first;
                if (key.equals("centres_indisponibles")) {
                    break;
                }
                String value=pair.second.replace("}","").replace("]","").trim();
                if (key.equals("nom")) {
                    // Strips the centre prefixes and Covid labels, then turns " - " into a space
                    // and collapses runs of spaces, so "Centre de vaccination de Ville - Nord"
                    // becomes "Ville Nord".
                    name=value.replace("Centre de vaccination de ","").replace("Centre de vaccination du ","").replace("Centre de vaccination ","").replace("Covid-19","").replace("Covid 19","").replace("COVID-19","").replace("COVID 19","");
                    name=name.replace(" - ", " ").replaceAll(" +", " ");
                }
                else if (key.equals("url")) {
                    url=value;
                }
                else if (key.equals("prochain_rdv")) {
                    DateTime prochain_rdv = new DateTime(value);
                    // Minutes are not zero-padded, so 9:05 gives "9h5mn", and no separator is
                    // added before the name. The prefix survives only if nom came earlier in the
                    // record, because a later nom overwrites name.
                    String formattedDate = prochain_rdv.getDayOfMonth()+" "+DateFormats.formatMonth(prochain_rdv)+" "+prochain_rdv.getHourOfDay()+"h"+prochain_rdv.getMinuteOfHour()+"mn";
                    name = formattedDate+name;
                }
                else if (key.equals("address")) {
                    address=value;
                }
                // name, url and address are not reset between records, so a record lacking one
                // reuses the previous value. In HTML mode the address and vaccine type lines are
                // added with "*" as their link.
                if (key.equals("vaccine_type")) {
                    addEntryWithType(String.valueOf(++cpt) + ". " + name, url, "v", "gsd");
                    if (!isHtmlMode()) {
                        addEntryWithType(address, url, "v", "gsd");
                        addEntryWithType(value, url, "v", "gsd");
                    }
                    else {
                        addEntry(address, "*");
                        addEntry(value, "*");
                    }
                }
                pair = scanner.nextPair();
            }
        } catch(FetchException e) {
        }
        if (cpt != 0) {
            String html = cpt + " rdv disponible";
            if (isAnchorMode()) html+=", validez sur un rdv pour ouvrir le navigateur sur le rdv en ligne";
            return renderListWithCode(html, MenuItem.SERVICESPUBLICS.label);
        } else {
            String html = "<p>Aucun rdv disponible, essayez de nouveau plus tard</p>";
            result.listName = null;
            return html;
        }
    }
}
