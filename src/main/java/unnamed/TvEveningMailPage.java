/*
 * Produces the evening TV listing in mail form: the constructor sets the mail title code and
 * header, and parse reuses the parent's HTML, then clears the header and disables the result.
 */
package unnamed;

/**
 * Générateur de la page TV avec formatage mail.
 */
public final class TvEveningMailPage extends TvEveningPage {
    /**
     * serialVersionUID. Pour Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructeur.
     */
    public TvEveningMailPage() {
        super();
        headers.title = Destination.TVSOIREE_MAIL.code;
        headers.body = "Le Dalvevo, " + Destination.TVSOIREE.label + ", Plurimedia.fr\n";
        request.ttl = 2;
    }

    @Override
    public final String parse(String s) {
        mode = "h";
        String output = super.parse(s);
        // Drops the "##" markers that the parent adds after each channel in anchor mode.
        output = output.replace("##", "");
        headers.body = "";
        this.result.enabled = false;
        return output;
    }

    @Override
    public final boolean isPlainOutput() {
        return true;
    }

    @Override
    public final String buildTrailer() {
        return "";
    }
}
