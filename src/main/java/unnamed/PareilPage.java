/*
 * Paragraph page for the PAR118712 detail code, titled with the PAR118712 label.
 */
package unnamed;

public final class PareilPage extends ParagraphPage {

    private static final long serialVersionUID = 1L;

    public PareilPage() {
        super(AccesPlusId.PAR118712_DETAIL.url, AccesPlusId.PAR118712.label);
    }
}
