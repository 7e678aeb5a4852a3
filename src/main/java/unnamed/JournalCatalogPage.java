package unnamed;

/**
 * Newspapers and magazines of the ABS78 library (Le Vésinet), each linked to its detail page.
 */
public final class JournalCatalogPage extends NewsListingPage {

	private static final long serialVersionUID = 1L;

	public JournalCatalogPage() {
		// Reuses the news list parsing; only the section and page differ.
		super(BnfaSection.ABS78JOURNAUX, "http://www.bsvesinet.fr/dalvevo/journaux.php");
	}
}
