package unnamed;

/**
 * Directory search for people, backed by the detail listing.
 */
public final class PersonPage extends AnnuaireSearch {

    private static final long serialVersionUID = 1L;

    public PersonPage() {
        super(DirectorySource.PAR118712.urlPath, DirectorySource.PAR118712_DETAIL.urlPath, DirectorySource.PAR118712.urlBase, "person");
    }
}
