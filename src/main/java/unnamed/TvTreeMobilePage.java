/*
 * Builds the TV menu: first an evening entry, then bookmark items for audio description, the
 * channel groups, cinema and the rest. Each item points to its own destination code, and the items
 * are rendered under the tree label.
 */
package unnamed;

/** Générateur de la liste des programmes ciblés télévision.
 */
public final class TvTreeMobilePage extends BaseTextSource {
    /**
     * serialVersionUID. Pour Serializable.
     */
    private static final long serialVersionUID = 1L;

    /** Constructeur.
     */
    public TvTreeMobilePage() {
        super(Destination.TVTREEMOBILE.code, Destination.TVTREEMOBILE.label);
        request.ttl = 0;
    }

    @Override
    public final String parse(String input) {
        String titleCode = Destination.TVSOIREE_TITRE.code;
        // The same mode "0" is passed to every bookmark item below.
        String mode = "0";
        String header = Destination.TVSOIREE.label;
        // In mobile mode, the evening entry is a bookmark to the title list page; otherwise, it is
        // a plain entry typed with the evening code and an empty target.
        if (isMobileMode()) {
            addBookmarkItem(header, titleCode,
                    mode, titleCode);
        } else {
            addEntryWithType(Destination.TVSOIREE.label, "", "", Destination.TVSOIREE.code);
        }
        // Each call passes a destination's label, then its code, then the mode, then the same code
        // again as the last argument.
        addBookmarkItem(Destination.TVSOIREE_AUDIODESCRIPTION.label,
                Destination.TVSOIREE_AUDIODESCRIPTION.code,
                mode,
                Destination.TVSOIREE_AUDIODESCRIPTION.code);
        addBookmarkItem(Destination.TVAUDIODESCRIPTION.label,
                Destination.TVAUDIODESCRIPTION.code,
                mode,
                Destination.TVAUDIODESCRIPTION.code);
        addBookmarkItem(Destination.TVTNT.label,
                Destination.TVTNT.code,
                mode,
                Destination.TVTNT.code);
        addBookmarkItem(Destination.TVSPORT.label,
                Destination.TVSPORT.code,
                mode,
                Destination.TVSPORT.code);
        addBookmarkItem(Destination.TVCANAL.label,
                Destination.TVCANAL.code,
                mode,
                Destination.TVCANAL.code);
        addBookmarkItem(Destination.TVCABLE.label,
                Destination.TVCABLE.code,
                mode,
                Destination.TVCABLE.code);
        addBookmarkItem(Destination.TVCINE.label,
                Destination.TVCINE.code,
                mode,
                Destination.TVCINE.code);
        addBookmarkItem(Destination.TVOCS.label,
                Destination.TVOCS.code,
                mode,
                Destination.TVOCS.code);
        addBookmarkItem(Destination.TVAUTRE.label,
                Destination.TVAUTRE.code,
                mode,
                Destination.TVAUTRE.code);
        // The tree label is the title passed for rendering.
        return renderOutput(Destination.TVTREEMOBILE.label);
    }
}
