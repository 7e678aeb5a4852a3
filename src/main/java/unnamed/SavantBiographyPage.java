package unnamed;

/**
 * Biography search page backed by "savant.txt". Entries link to the Wikipedia detail page.
 */
public final class SavantBiographyPage extends FilePage {

    private static final long serialVersionUID = 1L;

    public SavantBiographyPage() {

        super(
            CultureSource.BIOGRAPHIE_SAVANT.id,
            CultureSource.WIKIPEDIA_DETAIL.id,
            CultureSource.BIOGRAPHIE_SAVANT.label,
            "savant.txt");
    }

    @Override
    public final boolean isSilent() {
        return true;
    }
}
