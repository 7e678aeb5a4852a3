package unnamed;

/**
 * Ce service affiche la grille des programmes TV (TVAUTRE), avec le choix de l'heure ensuite.
 */
public final class OtherTvDayPage extends TvDayList {
	/**
	 * TVAUTRE day list, followed by the hour choice.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Création du service, en réutilisant la logique de la superclasse.
	 */
	public OtherTvDayPage() {
		super(Destination.TVAUTRE.code,
				Destination.TVAUTRE_CHOISIRHEURE.code,
				Destination.TVAUTRE.label);
	}
}
