package unnamed;

/**
 * Ce service affiche les programmes télé (TVAUTRE) regroupés par heures.
 */
public final class OtherTvHourPage extends TvHourList {
	/**
	 * Hour list for TVAUTRE, using the value "6".
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Création du service.
	 */
	public OtherTvHourPage() {
		super(Destination.TVAUTRE_CHOISIRHEURE.code,
				Destination.TVAUTRE_CHOISIRHEURE.label,
				"6");		
	}

}
