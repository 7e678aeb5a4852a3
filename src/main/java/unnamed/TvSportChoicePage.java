package unnamed;

/** Générateur de la liste des jours / différence horaire. */
public final class TvSportChoicePage extends TvHourList {
    /**
     * serialVersionUID. Pour Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructeur.
     */
    public TvSportChoicePage() {
        // The last argument selects the channel group; sport uses "1" with the sport label.
        super(Destination.TVSPORT_CHOISIRHEURE.code, Destination.TVSPORT.label, "1");
    }
}
