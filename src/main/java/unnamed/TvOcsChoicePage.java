package unnamed;

/** Générateur de la liste des jours / différence horaire. */
public final class TvOcsChoicePage extends TvHourList {
    /**
     * serialVersionUID. Pour Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructeur.
     */
    public TvOcsChoicePage() {
        // The last argument selects the channel group for this choice page; OCS uses "4".
        super(Destination.TVOCS_CHOISIRHEURE.code, Destination.TVOCS_CHOISIRHEURE.label, "4");
    }
}
