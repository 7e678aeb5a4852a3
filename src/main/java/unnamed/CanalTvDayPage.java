package unnamed;

/**
 * Ce service permet d'afficher la grille des programmes TV pour la chaîne Canal,
 * avec le choix de l'heure ensuite.
 */
public final class CanalTvDayPage extends TvDayList {
	/**
	 * Day list for the Canal grid, followed by the hour choice.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Création du service, en réutilisant la logique de la superclasse.
	 */
	public CanalTvDayPage() {
		super(Destination.TVCANAL.code,
				Destination.TVCANAL_CHOISIRHEURE.code,
				Destination.TVCANAL.label);
	}
}
