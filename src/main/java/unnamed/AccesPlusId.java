/*
 * Holds the menu entries of the directory pages: each constant has a code, a one-letter shortcut
 * and a label, which are copied into the alias fields. Constants built with seven arguments also
 * carry a form type, two prompt values and a description. The three-argument constructor runs for
 * every constant, so the aliases are always set.
 */
package unnamed;

/**
 * Codes and labels of the directory pages. Every code starts with "89"; a detail page adds "d"
 * to the code of its list page.
 */
public enum AccesPlusId {
	/**
	 * Seven-argument form with form type "x": both prompts are empty and only the description is
	 * set.
	 */
	ACCESPLUS            ("8901"  ,"A" ,"Accès plus SNCF","x","","","<p>Le service d'assistance SNCF pour les voyageurs handicapés</p>"),
	URGENCE              ("8902"  ,"U" ,"Numéros d'urgence","x","","","<p>Les numéros d'urgence</p>"),
	/**
	 * Three-argument form: the form type stays "x", and the prompts and description stay empty, as
	 * the field initializers set them.
	 */
	NUMEROSUTILES        ("8903"  ,"N" ,"Numéros utiles"),
	/**
	 * Each prompt is a label and a value joined by "!!", as "Ville!!Paris".
	 */
	DOCTOLIB             ("8904"  ,"D" ,"Doctolib, rendez-vous médicaux","2","Spécialité!!médecin généraliste","Ville!!Paris","<p>Saisissez une spécialité et une ville</p>"),
	DOCTOLIB_DETAIL      ("8904d" ,"D" ,"Doctolib, rendez-vous médicaux"),
	DOCTOLIB_SPECIALITE  ("8905"  ,"S" ,"Doctolib, spécialités","x","","","<p>La liste des spécialités médicales</p>"),
	DOCTOLIB_SPECIALITE_DETAIL("8905d" ,"S" ,"Doctolib, spécialités"),
	PAGESJAUNES          ("8906"  ,"P" ,"Pages jaunes"),
	PAGESJAUNES_DETAIL   ("8906d" ,"P" ,"Pages jaunes"),
	PAGESJAUNES_INVERSE  ("8907"  ,"I" ,"Annuaire inversé","1","Numéro!!0123456789","","<p>Saisissez un numéro de téléphone</p>"),
	PAGESBLANCHES        ("8908"  ,"P" ,"Pages blanches"),
	PAR118712            ("8909"  ,"P" ,"Annuaire des particuliers","2","Nom!!Martin","Ville!!Paris","<p>Saisissez un nom et une ville</p>"),
	PAR118712_DETAIL     ("8909d" ,"P" ,"Annuaire des particuliers"),
	PRO118712            ("8910"  ,"P" ,"Annuaire des professionnels","2","Activité!!boulangerie","Ville!!Paris","<p>Saisissez une activité ou un nom et une ville</p>"),
	PRO118712_DETAIL     ("8910d" ,"P" ,"Annuaire des professionnels"),
	PAR118218            ("8911"  ,"P" ,"118218, particuliers"),
	PRO118218            ("8912"  ,"P" ,"118218, professionnels"),
	PRO118718_INVERSE    ("8913"  ,"I" ,"Annuaire inversé");

	public final String code; // code pour le menu
	public final String letter; // raccourci
	public final String label; // titre affiché
	// the code and the label under the names the pages read
	public final String url;
	/**
	 * Unlike ApiEndpoint, title takes the code here, not the label.
	 */
	public final String title;
	public final String suffix;
	public final String path;
	/**
	 * In every constant, this number equals how many prompts are filled: "2" for DOCTOLIB's two,
	 * "1" for PAGESJAUNES_INVERSE's one, and "x" for none.
	 */
	String iconUrl = "x"; // type de formulaire
	String extraValues = "";
	String attributes = "";
	String description = "";

	private AccesPlusId(String code, String letter, String label) {
		this.code = code;
		this.letter = letter;
		this.label = label;
		this.url = code;
		this.title = code;
		this.suffix = label;
		this.path = label;
	}

	/**
	 * Delegates first, so the field initializers run inside that call and the assignments below
	 * replace their defaults.
	 */
	private AccesPlusId(String code, String letter, String label, String iconUrl, String extraValues, String attributes, String description) {
		this(code, letter, label);
		this.iconUrl = iconUrl;
		this.extraValues = extraValues;
		this.attributes = attributes;
		this.description = description;
	}

	public final String getCode() {	return this.code;}
	public static String getDefaultIcon() {	return "Annuaire";}
	public static String getSectionId() {	return "13";}
}
