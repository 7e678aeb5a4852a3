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
        // Setting this title makes the parent's plain-output check true for mail.
        text.title = Destination.TVSOIREE_MAIL.code;
        text.body = "Le Dalvevo, " + Destination.TVSOIREE.label + ", Plurimedia.fr\n";
        request.ttl = 2;
    }

    @Override
    public final String generate(String s) {
        // Set before the parent call so the parent generates in this mode.
        mode = "h";
        String output = super.generate(s);
        // Strips the anchor-mode block markers from the mail text.
        output = output.replace("##", "");
        // Clears the body header set in the constructor after generation.
        text.body = "";
        this.playlistItem.enabled = false;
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
