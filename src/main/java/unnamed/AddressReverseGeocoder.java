package unnamed;

public final class AddressReverseGeocoder extends TextSource {
    private final static long serialVersionUID = 1L;

    private String addressUrlTemplate = "https://api-adresse.data.gouv.fr/reverse/?lat=%1&lng=%2";

    public AddressReverseGeocoder() {
        composed.title = ApiEndpoint.ADRESSEDATA.sourceId;
        request2.setTemplate(addressUrlTemplate);
        request2.setArgs(new String[] {
                "%1", "%2"
        });
        request2.ttl = 2;
        request2.encoding = "utf-8";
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
    protected final String buildTrailer() {
        return "";
    }

    @Override
    public final void setParams(final String[] params)
            throws BadArgumentException {
        String[] coordinates;
        if (params.length == 1 && (coordinates = params[0].split(",")).length == 2) {
            super.setParams(new String[] {
                    coordinates[0], coordinates[1] });
        } else {
            super.setParams(params);
        }
    }

    @Override
    public final String process(final String input) {
        String name = "", city = "";
        final JsonScanner scanner = new JsonScanner(input);
        try {
            name = scanner.findValue("\"name\"");
            if (name.equals("")) {
                return "#*. </p>Adresse non reconnue !</p>";
            }
            name = name.replace(",", "");
            scanner.position = 0;

            city = scanner.findValue("\"city\"");
        } catch (final FetchException e) {
            e.printStackTrace();
        }
        return name + ", " + city;
    }
}
