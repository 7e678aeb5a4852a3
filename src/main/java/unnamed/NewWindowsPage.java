package unnamed;

/**
* Liens vers le button qui affiche la page NewWindowsDetailPage<br/>
*/

public final class NewWindowsPage extends SubjectListPage
{
    private static final long serialVersionUID = 1L;

	public NewWindowsPage() {
		// Same code as NewWindowsDetailPage and NewWindowsTextPage, so all three share one source
		// file.
		super(ServiceItem.NOUVEAUTESWINDOWS.title, "protect/page/nouveautes-windows.txt", ServiceItem.NOUVEAUTESWINDOWS.code);
	}
}
