package unnamed;

/**
 * Hands HtmlSubsectionPage the DOCWINDOWS code and the doc-windows text file.
 */
public final class WindowsDocSimplePage extends HtmlSubsectionPage
{
	private static final long serialVersionUID = 1L;

	public WindowsDocSimplePage()
	{
		super( ServiceItem.DOCWINDOWS.code, "protect/page/doc-windows.txt");
	}
}
