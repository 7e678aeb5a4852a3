/*
 * Sets up a silent search page on the REVE code backed by "reve.txt", linking results to
 * REVE_DETAIL and showing "nothing found, try another word" in French when nothing matches.
 */
package unnamed;

public final class ReveSearchPage extends SearchResultsPage {

    private static final long serialVersionUID = 1L;

    public ReveSearchPage() {

        super(
            ConjugationId.REVE.code, 
            ConjugationId.REVE_DETAIL.code,
            ConjugationId.REVE.label,
            "reve.txt");
    }

    @Override
    public final String getErrorMessage() {
        return "Rien n'a été trouvé, essayez avec un autre mot";
    }

    @Override
    public final boolean isSilent() {
        return true;
    }

}
