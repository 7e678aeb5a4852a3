package unnamed;

/** Générateur de la liste des jours / différence horaire. */
public final class TvTntChoicePage extends TvHourList {
    /**
     * serialVersionUID. Pour Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructeur.
     */
    public TvTntChoicePage() {
        // The last argument selects the channel group for this choice page; TNT uses "0".
        super(Destination.TVTNT_CHOISIRHEURE.code, Destination.TVTNT_CHOISIRHEURE.label, "0");
    }
}
