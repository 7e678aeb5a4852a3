package unnamed;

/**
 * Ce service affiche les programmes de la chaîne Canal, regroupés par heures.
 */
public final class CanalTvHourPage extends TvHourList {
	/**
	 * Hour list for Canal, using the value "2".
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Création du service.
	 */
	public CanalTvHourPage() {
		super(Destination.TVCANAL_CHOISIRHEURE.code,
				Destination.TVCANAL_CHOISIRHEURE.label, "2");
	}

}
