package unnamed;

/**
 * Ce service affiche les programmes de la chaîne Cable, regroupés par heures.
 */
public final class CableTvHourPage extends TvHourList {
	/**
	 * Hour list for CABLE, using the value "3".
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Création du service.
	 */
	public CableTvHourPage() {
		super(Destination.TVCABLE_CHOISIRHEURE.code,
				Destination.TVCABLE_CHOISIRHEURE.label, 
				"3");
	}

}
