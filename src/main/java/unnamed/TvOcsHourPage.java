package unnamed;

/** Générateur de la liste des heures. */
public final class TvOcsHourPage extends TvDayList {

    /** serialVersionUID. Pour Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructeur.
     */
    public TvOcsHourPage() {
        // Passes this list's code, the hour-choice page it leads to, and the label shown as the
        // title.
        super(Destination.TVOCS.code, Destination.TVOCS_CHOISIRHEURE.code,
                Destination.TVOCS.label);
    }
}
