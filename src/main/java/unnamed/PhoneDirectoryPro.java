/*
 * Paragraph page configured only with its detail endpoint URL and its label.
 */
package unnamed;

public final class PhoneDirectoryPro extends ParagraphPage {

    private static final long serialVersionUID = 1L;

    public PhoneDirectoryPro() {
        super(AccesPlusId.PRO118712_DETAIL.url, AccesPlusId.PRO118712.label);
    }
}
