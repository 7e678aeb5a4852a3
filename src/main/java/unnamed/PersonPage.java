/*
 * AnnuaireSearch configured with the PAR118712 codes, its label and the "person" type.
 */
package unnamed;

public final class PersonPage extends AnnuaireSearch {

    private static final long serialVersionUID = 1L;

    public PersonPage() {
        super(AccesPlusId.PAR118712.code, AccesPlusId.PAR118712_DETAIL.code, AccesPlusId.PAR118712.label, "person");
    }
}
