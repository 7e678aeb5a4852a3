package unnamed;

/** Générateur de la liste des heures. */
public final class TvCinemaHourPage extends TvDayList {
    /** serialVersionUID. Pour Serializable. */
    private static final long serialVersionUID = 1L;

    /**
     * Constructeur.
     */
    public TvCinemaHourPage() {
        // Passes this list's code, the hour-choice page it leads to, and the label shown as the
        // title.
        super(Destination.TVCINE.code, Destination.TVCINE_CHOISIRHEURE.code,
                Destination.TVCINE.label);
    }
}
