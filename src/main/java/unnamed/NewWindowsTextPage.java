package unnamed;

/**
* Titres html et liens vers NewWindowsDetailPage<br/>
*/


public final class NewWindowsTextPage extends HtmlSubsectionPage
{
private static final long serialVersionUID = 1L;
	public NewWindowsTextPage() {
		// Uses the parent code and file shared with NewWindowsPage, so its links point at the same
		// list.
		super(ServiceItem.NOUVEAUTESWINDOWS.code, "protect/page/nouveautes-windows.txt");
	}
}
