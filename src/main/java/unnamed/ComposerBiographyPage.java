/*
 * Silent search-results page for classical composers whose results open under the Wikipedia detail
 * code, configured with the file compositeur-classique.txt.
 */
package unnamed;

public final class ComposerBiographyPage extends SearchResultsPage {
	private static final long serialVersionUID = 1L;

	public ComposerBiographyPage() {
		super(ConjugationId.BIOGRAPHIE_COMPOSITEUR.code,    ConjugationId.WIKIPEDIA_DETAIL.code, ConjugationId.BIOGRAPHIE_COMPOSITEUR.label, "compositeur-classique.txt");
	}
	
	@Override
	public final boolean isSilent() { return true; }
}
