package unnamed;

/**
 * Ce service permet d'afficher la grille des programmes TV pour la chaîne CABLE,
 * avec le choix de l'heure ensuite.
 */
public final class CableTvDayPage extends TvDayList {
	/**
	 * Day list for the CABLE grid, followed by the hour choice.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Création du service, en réutilisant la logique de la superclasse.
	 */
	public CableTvDayPage() {
		super(Destination.TVCABLE.code,
				Destination.TVCABLE_CHOISIRHEURE.code,
				Destination.TVCABLE.label);
	}
}
