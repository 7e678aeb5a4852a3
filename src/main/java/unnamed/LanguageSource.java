/*
 * Fixed table of the language pages, one constant per page, each built once by the private
 * constructor from a menu code, a letter, a label, a fourth value, a "!!"-joined pair of input
 * strings, optional parallel language arrays and an HTML description. The static getters return
 * values shared by the whole section, not by one constant.
 */
package unnamed;

/**
 * Codes and labels of the language pages. Every code starts with "905".
 */
public enum LanguageSource {
	/**
	 * VIA is the only entry with an empty extraValues and no language arrays; every other constant
	 * passes a "!!"-joined pair.
	 */
	VIA                  ("9050"  ,"V" ,"Via, le français facile","x","",null,null,"<p>Des textes en français facile à lire</p>"),
	/**
	 * The two translation entries, codes 9051 and 9052, differ only in their code; their arrays
	 * have six slots each, index 0 being the select label paired with "", so "Anglais" at index 1
	 * pairs with "en".
	 */
	GOOGLETRANSLATE      ("9051"  ,"G" ,"Google traduction","gt","Texte!!texte à traduire",new String[] {"Langue", "Anglais", "Français", "Espagnol", "Allemand", "Italien"},new String[] {"", "en", "fr", "es", "de", "it"},"<p>Choisissez les langues et saisissez le texte à traduire</p>"),
	IGOOGLETRANSLATE     ("9052"  ,"G" ,"Google traduction","gt","Texte!!texte à traduire",new String[] {"Langue", "Anglais", "Français", "Espagnol", "Allemand", "Italien"},new String[] {"", "en", "fr", "es", "de", "it"},"<p>Choisissez les langues et saisissez le texte à traduire</p>"),
	WORDREFERENCE_EN_FR  ("9053"  ,"W" ,"WordReference anglais français","1","Mot anglais!!house",null,null,"<p>Saisissez un mot anglais</p>"),
	WORDREFERENCE_ES_FR  ("9054"  ,"W" ,"WordReference espagnol français","1","Mot espagnol!!casa",null,null,"<p>Saisissez un mot espagnol</p>"),
	WORDREFERENCE_FR_EN  ("9055"  ,"W" ,"WordReference français anglais","1","Mot français!!maison",null,null,"<p>Saisissez un mot français</p>"),
	WORDREFERENCE_FR_ES  ("9056"  ,"W" ,"WordReference français espagnol","1","Mot français!!maison",null,null,"<p>Saisissez un mot français</p>"),
	WORDREFERENCE_FR_IT  ("9057"  ,"W" ,"WordReference français italien","1","Mot français!!maison",null,null,"<p>Saisissez un mot français</p>"),
	WORDREFERENCE_IT_FR  ("9058"  ,"W" ,"WordReference italien français","1","Mot italien!!casa",null,null,"<p>Saisissez un mot italien</p>");

	public final String code; // code pour le menu
	public final String letter; // raccourci
	public final String label; // titre affiché
	/**
	 * Always the same string as label, since the constructor copies it.
	 */
	public final String title; // the label under the name the pages read
	/**
	 * These five fields are package-private and not final, so other code in the package can change
	 * them after construction.
	 */
	String iconUrl; // type de formulaire
	String extraValues;
	// select label then the language names, and the language codes at the same indexes
	String[] aliases;
	/**
	 * Null in every constant but 9051 and 9052, as is aliases, so a reader must check before
	 * indexing.
	 */
	String[] alternateCodes;
	String description;

	/**
	 * The fourth argument goes to iconUrl, not to title.
	 */
	private LanguageSource(String code, String letter, String label, String iconUrl, String extraValues, String[] aliases, String[] alternateCodes, String description) {
		this.code = code;
		this.letter = letter;
		this.label = label;
		this.title = label;
		this.iconUrl = iconUrl;
		this.extraValues = extraValues;
		this.aliases = aliases;
		this.alternateCodes = alternateCodes;
		this.description = description;
	}

	public final String getCode() {	return this.code;}
	public final String getDescriptionText() {	return this.description;}
	public static String getDefaultIcon() {	return "Langue";}
	/**
	 * Both static getters return the same value for every constant.
	 */
	public static String getSectionId() {	return "15";}
}
