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
    public final boolean matchesQuery(String element, String query) {
        // The history tree opens this page with its key "1": as an empty word, it lists every savant.
        return super.matchesQuery(element, query.equals("1") ? "" : query);
    }

    @Override
    public final boolean isSilent() {
        return true;
    }
}
