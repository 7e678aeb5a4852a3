/*
 * Lists menu entries, each pairing a short code with a French label. Codes need not be unique:
 * NAVIGATION and NAVIGATION_BALISE both use "8765". labelCodePairs flattens a subset of the
 * top-level categories into alternating label and code slots.
 */
package unnamed;

public enum MenuItem {
	ACCUEIL                  ("8700","Mes rubriques"),
	PRESSE                   ( "8701","Presse"),
	PODCAST                  ( "8702","Podcast, replay"),	
	VIEPRATIQUE              ("8703", "Vie pratique"),
	FLUX                     ( "8704","Flux audio, musique, radio"),
	ANNUAIRES                ( "8705","Annuaires"),
	ECONOMIE                 ("8706", "Economie finance"),
	COMMERCE                 ("8707", "Commerce"),	
	OUVRAGES                 (  "8708","Ouvrages"),
	TRANSPORT                ( "8709","Transport"),
	HOBBY                    (   "8710","Hobby, loisirs, jeux"),
	CULTURE                  (    "8711",  "Culture"),
	SERVICE                      ( "8713",  "Service"),
	SERVICESPUBLICS                      ( "8714",  "Services publics"),
	AIDEGUIDAGE_MENU("8760", "Aide au guidage"),
	AIDEGUIDAGE_TOUTES_ANNONCES("8761", "Annonce de Ma position, ma prochaine rue, mes stations de transport"),
	AIDEGUIDAGE_OUSUISJE("8762", "Annonces répétées"),
	
	/**
	 * Entries for stored addresses share the "8763" stem, with a one-letter suffix per action.
	 * Services build their targets as code + "/" + arguments joined by "!!".
	 */
	BALISE_MENU("8763m", "Mes adresses mémorisées"),
	POSER_BALISE("8763", "Je mémorise ma position"),
	LISTER_BALISE("8763l", "Liste des adresses mémorisées"),
	MESACTIONS_BALISE("8763a", "Actions sur mes adresse mémorisées"),
	RENOMMER_BALISE("8763r", "Renommé cette adresse"),
	SUPPRIMER_BALISE("8763d", "Supprimer cette adresse"),
	SUPPRIMER_CONFIRMER_BALISE("8763c", "Supprimer cette adresse"),
	NAVIGATION("8765", "Navigation GPS"),
	NAVIGATION_BALISE("8765", "Navigation GPS en mode piéton vers cette adresse"),
	
	AIDEGUIDAGE_OPTIONS("8770", "Options"),
	AIDEGUIDAGE_OPTIONS_VALUE("8770v", "Modifier les annonces"),
	SHAKE_OPTION("8771", "Paramètres fonction secouer mobile et annonces répétées");
	/**
	 * Read in pairs: each even index holds a label and the next index its code, so [0] is
	 * "Annuaires" and [1] is "8705". It holds thirteen categories in alphabetical label order and
	 * leaves out ACCUEIL. Because it is declared after the constants, they all exist when it is
	 * initialised.
	 */
	public static final  String[] labelCodePairs=new String[]{
		    ANNUAIRES.label,ANNUAIRES.code,
		    COMMERCE.label,COMMERCE.code,
		    CULTURE.label,CULTURE.code,
		    ECONOMIE.label,ECONOMIE.code,
		    FLUX.label,FLUX.code,
		    HOBBY.label,HOBBY.code,
		    OUVRAGES.label,OUVRAGES.code,
		    PODCAST.label,PODCAST.code,
		    PRESSE.label,PRESSE.code,		    
		   
		    SERVICE.label,SERVICE.code,    
		    SERVICESPUBLICS.label,SERVICESPUBLICS.code,
		    TRANSPORT.label,TRANSPORT.code,
		    VIEPRATIQUE.label,VIEPRATIQUE.code
		     };
	public final String code; // code pour le menu
	public final String label; 
	private MenuItem(String code,String label) {	this.code=code;this.label=label;};
	public final String getCode(){return this.code;};
	public final String getLabel(){return this.label;};
	
}
