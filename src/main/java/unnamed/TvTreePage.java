/*
 * Defines the TV submenu as a fixed list of labels, which the constructor hands to the request as
 * its parameters.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** Générateur de la liste des programmes ciblés télévision.
 */
public final class TvTreePage extends TextSource {
    /**
     * serialVersionUID. Pour Serializable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Sous-menu tv.
     */
    private static final String[] categories = {
        "", Destination.TVSOIREE.label,
        "", Destination.TVSOIREE_AUDIODESCRIPTION.label,
        "", Destination.TVSOIREE_TITRE.label,
        "", Destination.TVAUDIODESCRIPTION.label,
        "", Destination.TVTNT.label,
        "", Destination.TVSPORT.label,
        "", Destination.TVCANAL.label,
        "", Destination.TVCABLE.label,
        "", Destination.TVCINE.label,
        "", Destination.TVOCS.label,
        "", Destination.TVAUTRE.label
    };

    /** Constructeur.
     */
    public TvTreePage() {
        super(Destination.TVTREE.code, Destination.TVTREE.label);
        // The array alternates an empty string with a label, so eleven labels give 22 elements.
        // Arrays.asList wraps the shared static array, so a set through the list changes it for
        // every instance.
        List<String> list = Arrays.asList(categories);
        request.params = list;
    }
}
