/*
 * Defines a genre chooser by handing GenreSelection the genre and simple-search source ids, the
 * section label, and two parallel arrays of category labels and category ids.
 */
package unnamed;

public final class EoleCategoryChooser extends GenreSelection
{
	private static final long serialVersionUID=1L;
	
	/**
	 * The label and id arrays line up index by index, 46 entries each, and the first label maps to
	 * an empty id. A new category must be inserted into both arrays at the same position. One
	 * label keeps its apostrophe HTML-encoded as written.
	 */
	public EoleCategoryChooser() {
		super(
				BnfaSection.EOLE_GENRE.sourceId, 
				BnfaSection.EOLERECHERCHESIMPLE.sourceId, 
				BnfaSection.EOLE_GENRE.label,
				new String [] { "Toutes les catégories","Antiquité","Architecture","Contes","Cuisine","Education","Environnement","Erotisme","Généralités","Handicap","Handicap visuel","Histoire / Géographie","Humour","Jeunesse","Jeunesse - Documentaires","Jeunesse - Fictions","Justice","Langage","Littérature","Livres et médias","Musique","Médecine","Nouvelles","Philosophie","Policier","Poésie","Psychologie","Religion - Bouddhisme","Religion - Christianisme","Religion - Islam","Religion - Judaïsme","Roman classique","Roman d&#039;amour","Roman du terroir","Roman historique","Romans","Récits de voyage","Science","Science fiction","Sciences politiques et économiques","Sciences sociales","Sports","Textes religieux","Théâtre","Transports","Vie pratique" },
				new String [] {"","19","4","8","1967","12","14","15","25","1950","1978","1946","29","1945","31","32","33","34","36","35","39","37","40","43","45","44","47","1971","1972","1973","1975","1962","1959","1960","1961","50","58","51","52","53","1976","1965","1974","56","1966","57"}
		);
	}
	
}
