package unnamed;

/** Générateur de la liste des jours / différence horaire. */
public final class TvCinemaChoicePage extends TvHourList {
    /** serialVersionUID. Pour Serializable. */
    private static final long serialVersionUID = 1L;

    /**
     * Constructeur.
     */
    public TvCinemaChoicePage() {
        // The last argument selects the channel group for this choice page; cinema uses "5".
        super(Destination.TVCINE_CHOISIRHEURE.code, Destination.TVCINE_CHOISIRHEURE.label, "5");
    }
}
