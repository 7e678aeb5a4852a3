/*
 * Lists a fixed set of cinema cities without fetching data: parse adds one entry per array element
 * and returns a count message, while process only sets placeholder content.
 */
package unnamed;

/**
 * Recherche des cinémas
 */
public final class UgcCinemaPage extends ListPage {
    /**
     * serialVersionUID. Pour Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Liste des cinémas préchargée.
     */
    private static String[] cinemas = { "Bordeaux, 3 cinémas", "Caen, 1 cinéma",
            "Lille, HAUTS-DE-FRANCE, 6 cinémas", "Lyon, 4 cinémas", "Nancy, 2 cinémas",
            "Nantes, 1 cinéma", "Paris, 13 cinémas", "Region parisienne, 20 cinémas", "Strasbourg, 1 cinéma",
            "Toulouse, 1 cinéma" };

    /**
     * Constructeur.
     */
    public UgcCinemaPage() {
        super(Destination.UGC.code, Destination.UGC_DETAIL.code, Destination.UGC.label);
        request.ttl = 0;
    }

    @Override
    public final boolean isSilent() {
        return true;
    }

    @Override
    public final String parse(String input) {
        for (int i = 0; i < cinemas.length; i++) {
            // Each key is the index, then "!!", then the text itself; for example, index 6 gives
            // "6!!Paris, 13 cinémas".
            addEntry(cinemas[i], i + "!!" + cinemas[i]);
        }
        // The count is the array length, which is ten here.
        return messageWithCount("msg.list.cinema", cinemas.length);
    }

    @Override
    public final void process() {
        // près chargées, directement dans generate();
        setContent("***** no xml is needed *****");
        return;
    }
}
