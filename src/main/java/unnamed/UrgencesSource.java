/*
 * Text source whose request template is a local file path, decoded as ISO-8859-1, with ttl set to
 * zero.
 */
package unnamed;

public final class UrgencesSource extends TextSource {

    private static final long serialVersionUID = 1L;

    public UrgencesSource() {
        super(AccesPlusId.URGENCE.url, AccesPlusId.URGENCE.label + "\n");
        this.request.setTemplate("protect/data/annuaire/urgences.txt");
        this.request.ttl = 0;
        this.request.encoding = "iso-8859-1";
    }

}
