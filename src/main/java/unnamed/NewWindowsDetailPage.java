/*
 * Windows news detail page, set up entirely through the superclass constructor with three service
 * codes, a section title and a text file path.
 */
package unnamed;

/**
* Page de détail des nouveautés Windows<br/>
*/


public final class NewWindowsDetailPage extends HtmlSectionPage
{
	private static final long serialVersionUID = 1L;
	public NewWindowsDetailPage() {
		super(ServiceItem.NOUVEAUTESWINDOWS_DETAIL.code,
			  ServiceItem.NOUVEAUTESWINDOWS.code,
			  ServiceItem.NOUVEAUTESWINDOWS_DETAIL_DETAIL.code,
			  ServiceItem.NOUVEAUTESWINDOWS.title,
			  "protect/page/nouveautes-windows.txt");
	}
}
