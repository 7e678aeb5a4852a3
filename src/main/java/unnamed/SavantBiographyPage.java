package unnamed;

/**
 * Biography search page backed by "savant.txt". Entries link to the Wikipedia detail page.
 */
public final class SavantBiographyPage extends SearchResultsPage {

    private static final long serialVersionUID = 1L;

    public SavantBiographyPage() {

        super(
            ConjugationId.BIOGRAPHIE_SAVANT.code,
            ConjugationId.WIKIPEDIA_DETAIL.code,
            ConjugationId.BIOGRAPHIE_SAVANT.label,
            "savant.txt");
    }

    @Override
    public final boolean isSilent() {
        return true;
    }
}
