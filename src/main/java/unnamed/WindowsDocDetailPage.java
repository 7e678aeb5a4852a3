package unnamed;

/**
 * Configures HtmlSectionPage with the Windows documentation codes, its title and the doc-windows
 * text file.
 */
public final class WindowsDocDetailPage extends HtmlSectionPage
{
	private static final long serialVersionUID = 1L;

	public WindowsDocDetailPage()
	{
		super( ServiceItem.DOCWINDOWS_DETAIL.code, ServiceItem.DOCWINDOWS.code, ServiceItem.DOCWINDOWS_DETAIL_DETAIL.code, ServiceItem.DOCWINDOWS.title, "protect/page/doc-windows.txt" );
	}
}
