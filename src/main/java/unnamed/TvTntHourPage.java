package unnamed;

/** Générateur de la liste des heures. */
public final class TvTntHourPage extends TvDayList {
    /** serialVersionUID. Pour Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructeur.
     */
    public TvTntHourPage() {
        // Passes this list's code, the hour-choice page it leads to, and the label shown as the
        // title.
        super(Destination.TVTNT.code, Destination.TVTNT_CHOISIRHEURE.code,
                Destination.TVTNT.label);
    }
}
