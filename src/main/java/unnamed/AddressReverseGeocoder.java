/*
 * Turns a latitude/longitude pair into a one-line address using a public reverse-geocoding JSON
 * service. The constructor fills the request template with the two coordinate placeholders.
 * setParams accepts either two separate values or one "lat,lon" string. parse reads the "name" and
 * "city" fields from the response and returns "name, city".
 */
package unnamed;

public final class AddressReverseGeocoder extends TextSource {
    private final static long serialVersionUID = 1L;

    private String addressUrlTemplate = "https://api-adresse.data.gouv.fr/reverse/?lat=%1&lon=%2";

    public AddressReverseGeocoder() {
        headers.title = ApiEndpoint.ADRESSEDATA.sourceId;
        request.setTemplate(addressUrlTemplate);
        request.setArgs(new String[] {
                "%1", "%2"
        });
        request.ttl = 2;
        request.encoding = "utf-8";
    }

    @Override
    public final boolean isSilent() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String buildTrailer() {
        return "";
    }

    @Override
    public final void setParams(final String[] params)
            throws BadArgumentException {
        String[] coordinates;
        // A single parameter is split on its comma, so "48.85,2.35" becomes {"48.85", "2.35"} for
        // %1 and %2. Any other shape is passed to the superclass unchanged, including a single
        // value that does not split into exactly two parts.
        if (params.length == 1 && (coordinates = params[0].split(",")).length == 2) {
            super.setParams(new String[] {
                    coordinates[0], coordinates[1] });
        } else {
            super.setParams(params);
        }
    }

    @Override
    public final String parse(final String input) {
        String name = "", city = "";
        final JsonScanner scanner = new JsonScanner(input);
        try {
            name = scanner.findValue("\"name\"");
            // An empty name means no match, so a fixed French message is returned instead of a
            // bare ", city".
            if (name.equals("")) {
                return "#*. </p>Adresse non reconnue !</p>";
            }
            // Commas are removed so that the only comma in the result is the separator before the
            // city.
            name = name.replace(",", "");
            // Rewinding to 0 makes the "city" lookup search the whole response again, rather than
            // starting where the "name" lookup stopped.
            scanner.position = 0;

            city = scanner.findValue("\"city\"");
        } catch (final FetchException e) {
            e.printStackTrace();
        }
        return name + ", " + city;
    }
}
