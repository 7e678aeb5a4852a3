package unnamed;

/** Générateur de la liste des heures. */
public final class TvSportHourPage extends TvDayList {

    /** serialVersionUID. Pour Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructeur.
     */
    public TvSportHourPage() {
        // Passes this list's code, the hour-choice page it leads to, and the label shown as the
        // title.
        super(Destination.TVSPORT.code, Destination.TVSPORT_CHOISIRHEURE.code,
                Destination.TVSPORT.label);
    }
}
