package unnamed;

public final class NumerosUtiles extends TextSource {

    private static final long serialVersionUID = 1L;

    public NumerosUtiles() {
        // The url field of AccesPlusId is passed where other pages pass their code.
        super(AccesPlusId.NUMEROSUTILES.url, AccesPlusId.NUMEROSUTILES.label + "\n");
        // Reads from a local file in ISO-8859-1, like the emergency numbers.
        this.request.setTemplate("protect/data/annuaire/numerosutiles.txt");
        this.request.ttl = 0;
        this.request.encoding = "iso-8859-1";
    }

}
