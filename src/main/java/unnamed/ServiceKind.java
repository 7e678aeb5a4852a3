/*
 * Lists the menu codes of the public service pages, all starting with "85", each with a letter, a
 * title and, for list pages, form data and an HTML help paragraph. Second-level details end in "h"
 * or in "dd". The three-value constructor also copies code into url and urlPath, and label into
 * urlBase and kind. The seven-value constructor runs it first and then sets the form fields.
 */
package unnamed;

/**
 * Codes and labels of the public service pages. Every code starts with "85"; a detail page adds
 * "d" to the code of its list page.
 */
public enum ServiceKind {
	/**
	 * After the title come iconUrl, extraValues, attributes and description; "1" goes to iconUrl,
	 * and extraValues holds a prompt and a sample joined by "!!".
	 */
	ANNUAIRE             ("8501"  ,"A" ,"Annuaire de l'administration","1","Organisme!!mairie de Lyon","","<p>Recherchez un service public, une mairie, une préfecture</p>"),
	ANNUAIRE_DETAIL      ("8501d" ,"A" ,"Annuaire de l'administration"),
	BPM                  ("8502"  ,"B" ,"Base publique des médicaments","1","Médicament!!doliprane","","<p>Recherchez la notice d'un médicament</p>"),
	BPM_DETAIL           ("8502d" ,"B" ,"Base publique des médicaments"),
	BPM_DETAIL_DETAIL    ("8502h" ,"B" ,"Base publique des médicaments"),
	COVID                ("8503"  ,"C" ,"Covid 19, les chiffres","x","","","<p>Les chiffres de l'épidémie de covid 19</p>"),
	CS                   ("8504"  ,"C" ,"Calendrier scolaire","x","","","<p>Les vacances scolaires par zone</p>"),
	CS_DETAIL            ("8504d" ,"C" ,"Calendrier scolaire"),
	CS_DETAIL_DETAIL     ("8504h" ,"C" ,"Calendrier scolaire"),
	LETTRE               ("8505"  ,"L" ,"Lettres types","x","","","<p>Des modèles de lettres pour vos démarches</p>"),
	LETTRE_DETAIL        ("8505d" ,"L" ,"Lettres types"),
	LETTRE_DETAIL_DETAIL ("8505dd" ,"L" ,"Lettres types"),
	SERVICEPUBLIC_RSS    ("8510"  ,"R" ,"Fils rss pour les particuliers","x","","","<p>service-public.fr</p>"),
	/**
	 * Built with the short constructor, so iconUrl keeps "x" and description stays null.
	 */
	VITEMADOSE           ("8506"  ,"V" ,"Vite ma dose, centres de vaccination");

	public final String code; // code pour le menu
	public final String letter; // raccourci
	public final String label; // titre affiché
	// the code and the label under the names the pages read
	public final String url;
	public final String urlPath;
	public final String urlBase;
	public final String kind;
	String iconUrl = "x"; // type de formulaire
	String extraValues = "";
	String attributes = "";
	String subtitle = "";
	String altLabel = "";
	/**
	 * Null unless the seven-value constructor sets it.
	 */
	String description = null;

	private ServiceKind(String code, String letter, String label) {
		this.code = code;
		this.letter = letter;
		this.label = label;
		this.url = code;
		this.urlPath = code;
		this.urlBase = label;
		this.kind = label;
	}

	private ServiceKind(String code, String letter, String label, String iconUrl, String extraValues, String attributes, String description) {
		this(code, letter, label);
		this.iconUrl = iconUrl;
		this.extraValues = extraValues;
		this.attributes = attributes;
		this.description = description;
	}

	public final String getCode() {	return this.code;}
	/**
	 * Shared by every constant, as they are static.
	 */
	public static String getDefaultIcon() {	return "c19";}
	public static String getSectionId() {	return "19";}
}
