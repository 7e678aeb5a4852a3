/*
 * Text source that renders one street record from a local pipe-delimited data file as HTML
 * paragraphs. process only initialises the service and sets placeholder content, so no remote XML
 * is fetched. parse then reads the line selected by the first request parameter and formats eight
 * of its fields.
 */
package unnamed;

public final class ParisStreetDetail extends TextSource {

    private static final long serialVersionUID = 1L;

    public ParisStreetDetail() {
        super(
                ApiEndpoint.RUEDEPARIS_DETAIL.url,
                ApiEndpoint.RUEDEPARIS.label + " paris.fr\n"
                );
        this.request.ttl = 1;
    }

    @Override
    public final void process() {
        this.initService();
        this.setContent("***** no xml is needed *****");
    }

    @Override
    public final String parse(final String src) {
        int idx = 0;
        // Only NumberFormatException is caught: a non-numeric parameter leaves idx at 0, so the
        // first line is shown, while "12" selects index 12.
        try {
            idx = Integer.valueOf(this.params[0]).intValue();
        } catch (final NumberFormatException e) {}
        final FileService d = new FileService();
        // The line is split on the pipe character and needs at least eight fields, or reading
        // item[7] throws.
        final String[] item = d.readLineAt("protect/data/db/noms_voies_actuelles_paris.txt", idx).split("\\|");
        // Literal backslash-r-backslash-n text in the name-origin field becomes a newline followed
        // by "#*".
        return "<p>" + item[0]
                         + "</p>\n<p>" + item[1] + " arrondissement, quartier " + item[2]
                                                                                        + "</p>\n<p>Commence " + item[3]
                                                                                                                       + "</p>\n<p>Finit " + item[4]
                                                                                                                                                  + "</p>\n<p>Origine du nom : " + item[5].replace("\\r\\n", "\n#*")
                                                                                                                                                                                         + "</p>\n<p>Longueur " + item[6] + "m, largeur " + item[7] + "m</p>";
    }

    /**
     * Output is plain unless the page is in anchor mode.
     */
    @Override
    public final boolean isPlainOutput() {
        return !this.isAnchorMode();
    }
}
