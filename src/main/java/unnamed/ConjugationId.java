/*
 * Each constant names a culture page by a code, a shortcut letter and a display label; the list
 * pages add five more settings, and CHAPITRES adds its key and label pairs. The three constructors
 * chain so that every constant passes through the four-argument one, which sets all final fields:
 * title always copies code, and body and suffix always copy label. The eight-argument constructor
 * then overwrites the five non-final settings, which otherwise keep their field defaults. getCode
 * and the two static helpers return the code and fixed section values.
 */
package unnamed;

/**
 * Codes and labels of the culture pages. Every code starts with "90"; a detail page adds "d" to
 * the code of its list page, and the page after it "h".
 */
public enum ConjugationId {
	/**
	 * In the eight-argument entries the fourth value is "x" for the tree pages, which put "tree"
	 * sixth and the name of one tree item seventh. It is "1" for the entry form pages, whose fifth
	 * value joins a field label and a sample input with "!!", as in "Nom!!Mozart". The last value
	 * is HTML text.
	 */
	ACCESCULTURE         ("9001"  ,"A" ,"Accès culture, spectacles adaptés","x","","tree","région","<p>Les spectacles accessibles par région</p>"),
	/**
	 * Three-argument entries keep the field defaults: "x" for iconUrl, empty extraValues, subtitle
	 * and altLabel, a null description and null chapters.
	 */
	ACCESCULTURE_DETAIL  ("9001d" ,"A" ,"Accès culture, spectacles adaptés"),
	BIOGRAPHIE_COMPOSITEUR("9002" ,"B" ,"Biographies des compositeurs classiques","1","Nom!!Mozart","","","<p>Saisissez le nom d'un compositeur</p>"),
	BIOGRAPHIE_SAVANT    ("9003"  ,"B" ,"Biographies des savants","1","Nom!!Pasteur","","","<p>Saisissez le nom d'un savant</p>"),
	CONJUGAISON          ("9004"  ,"C" ,"Conjugaison","1","Verbe!!chanter","","","<p>Saisissez un verbe à l'infinitif</p>"),
	CONJUGAISON_DETAIL   ("9004d" ,"C" ,"Conjugaison"),
	CONJUGAISON_DETAIL_DETAIL("9004h" ,"C" ,"Conjugaison"),
	HISTOIRETREE         ("9005t" ,"H" ,"Histoire de France","x","","tree","chapitre","<p>L'histoire de France, chapitre par chapitre</p>"),
	HISTOIREBIOGRAPHIE   ("9006"  ,"B" ,"Biographies de l'histoire de France"),
	HISTOIREBIOGRAPHIE_DETAIL("9006d" ,"B" ,"Biographies de l'histoire de France"),
	/**
	 * Key and label pairs of the history tree: "0" opens the biographies, "1" the savants.
	 */
	CHAPITRES            ("9007"  ,"C" ,"Chapitres de l'histoire de France", new String[] {
		"0", "Biographies des personnages de l'histoire de France",
		"1", "Biographies des savants",
		"http://www.histoire-france.net/prehistoire", "Préhistoire",
		"http://www.histoire-france.net/antiquite", "Antiquité",
		"http://www.histoire-france.net/moyen-age", "Moyen Age",
		"http://www.histoire-france.net/temps-modernes", "Temps modernes",
		"http://www.histoire-france.net/epoque-contemporaine", "Epoque contemporaine"}),
	/**
	 * The sample input marks each unknown letter with "?", which is the form the description asks
	 * for.
	 */
	MOTSCROISES          ("9008"  ,"M" ,"Mots croisés","1","Mot!!c?ap?au","","","<p>Saisissez un mot en remplaçant les lettres inconnues par un point d'interrogation</p>"),
	PAYS                 ("9009"  ,"P" ,"Pays du monde","x","","tree","pays","<p>Les pays du monde, données publiques</p>"),
	PAYS_DETAIL          ("9009d" ,"P" ,"Pays du monde"),
	REVE                 ("9010"  ,"R" ,"Interprétation des rêves","1","Mot!!serpent","","","<p>Saisissez un mot pour connaître la signification du rêve</p>"),
	REVE_DETAIL          ("9010d" ,"R" ,"Interprétation des rêves"),
	REVE_DETAIL_DETAIL   ("9010h" ,"R" ,"Interprétation des rêves"),
	REVERSO              ("9011"  ,"R" ,"Reverso, dictionnaire","1","Mot!!maison","","","<p>Saisissez un mot pour en lire la définition</p>"),
	SYNONYME             ("9012"  ,"S" ,"Synonymes","1","Mot!!maison","","","<p>Saisissez un mot pour trouver ses synonymes</p>"),
	WIKIPEDIA            ("9013"  ,"W" ,"Wikipédia","1","Recherche!!Victor Hugo","","","<p>Recherchez un article de l'encyclopédie Wikipédia</p>"),
	WIKIPEDIA_DETAIL     ("9013d" ,"W" ,"Wikipédia"),
	WIKIPEDIA_DETAIL_DETAIL("9013h" ,"W" ,"Wikipédia"),
	WIKTIONNAIRE         ("9014"  ,"W" ,"Wiktionnaire","1","Mot!!maison","","","<p>Recherchez un mot dans le dictionnaire Wiktionnaire</p>"),
	WIKTIONNAIRE_DETAIL  ("9014d" ,"W" ,"Wiktionnaire");

	/**
	 * The 16 tenses of a conjugation line, in the order of ConjugationDetailPage's offsets.
	 */
	public static final String[] labels = new String[] {
		"Indicatif présent", "Indicatif imparfait", "Indicatif passé simple", "Indicatif futur simple",
		"Indicatif passé composé", "Indicatif plus-que-parfait", "Indicatif passé antérieur", "Indicatif futur antérieur",
		"Conditionnel présent", "Conditionnel passé",
		"Subjonctif présent", "Subjonctif passé", "Subjonctif imparfait", "Subjonctif plus-que-parfait",
		"Participe", "Impératif présent"
	};

	public final String code; // code pour le menu
	public final String letter; // raccourci
	public final String label; // titre affiché
	// the code and the label under the names the pages read
	public final String title;
	public final String body;
	public final String suffix;
	String iconUrl = "x"; // type de formulaire
	String extraValues = "";
	String subtitle = "";
	String altLabel = "";
	/**
	 * Null by default, unlike the empty defaults above, so only the eight-argument entries have a
	 * description.
	 */
	String description = null;
	/**
	 * Null for every constant except CHAPITRES, the only one built with an array.
	 */
	public final String[] chapters;

	private ConjugationId(String code, String letter, String label) {
		this(code, letter, label, (String[]) null);
	}

	private ConjugationId(String code, String letter, String label, String[] chapters) {
		this.code = code;
		this.letter = letter;
		this.label = label;
		this.title = code;
		this.body = label;
		this.suffix = label;
		this.chapters = chapters;
	}

	private ConjugationId(String code, String letter, String label, String iconUrl, String extraValues, String subtitle, String altLabel, String description) {
		// Delegating first runs the field initializers through the four-argument constructor; the
		// assignments that follow replace those defaults.
		this(code, letter, label);
		this.iconUrl = iconUrl;
		this.extraValues = extraValues;
		this.subtitle = subtitle;
		this.altLabel = altLabel;
		this.description = description;
	}

	public final String getCode() {	return this.code;}
	public static String getDefaultIcon() {	return "culture";}
	public static String getSectionId() {	return "14";}
}
