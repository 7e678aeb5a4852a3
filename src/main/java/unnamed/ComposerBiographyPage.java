package unnamed;

public final class ComposerBiographyPage extends FilePage {
	private static final long serialVersionUID = 1L;

	public ComposerBiographyPage() {
		// Entries are read from the local file compositeur-classique.txt, and details open through
		// the Wikipedia detail page.
		super(CultureSource.BIOGRAPHIE_COMPOSITEUR.label,    CultureSource.WIKIPEDIA_DETAIL.label, CultureSource.BIOGRAPHIE_COMPOSITEUR.description, "compositeur-classique.txt");
	}
	
	@Override
	public final boolean isSilent() { return true; }
}
