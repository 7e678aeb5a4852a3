package unnamed;

/**
 * Hands SubjectListPage the DOCWINDOWS title, the doc-windows text file and the DOCWINDOWS code.
 */
public final class WindowsDocPage extends SubjectListPage
{
	private static final long serialVersionUID = 1L;

	public WindowsDocPage() 
	{
		super(ServiceItem.DOCWINDOWS.title,"protect/page/doc-windows.txt", ServiceItem.DOCWINDOWS.code );
	}	
}
