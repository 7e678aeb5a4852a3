/*
 * Detail page for the CS service that passes the CS paths, base address and calendar data file to
 * HtmlSectionPage.
 */
package unnamed;

public final class CsDetailPage extends HtmlSectionPage {

    private static final long serialVersionUID = 1L;

    public CsDetailPage() {
        super(ServiceKind.CS_DETAIL.urlPath, ServiceKind.CS.urlPath, ServiceKind.CS_DETAIL_DETAIL.urlPath, ServiceKind.CS.urlBase, "protect/data/calendrier/cs.txt");
    }
}
