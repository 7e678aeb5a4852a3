/*
 * Holds, for each book and audio library page, its code, shortcut letter, label, form field texts
 * and help paragraph, read through public fields and getters. Every constructor ends in the
 * ten-argument one, which copies the code into title, path, sourceId and value, and the label into
 * displayName, description and category. The two-argument form gives a page with only a code and a
 * label. The array form gives an entry with an empty code that only carries a labels list. The
 * twelve-argument form adds the select field of EOLE.
 */
package unnamed;

/**
 * Codes of the book and audio library pages; ScreenFactory serves every code here that starts
 * with "96", the Audible codes go on to RequestRouter. Login services are numbered "0" Eole, "1"
 * ABS78 (Vésinet), "2" BSR, "3" BNFA.
 */
public enum BnfaSection {
	/**
	 * The only entry with a select field. aliases and alternateCodes are paired index by index, so
	 * "Policier" (index 7) is sent as "45" and "Toutes les catégories" as an empty value; both
	 * arrays must keep the same length, twelve here.
	 */
	EOLE                 ("9600"   ,"E" ,"Eole, recherche avancée"               ,"eole",""   ,"Mots clés!!Victor Hugo","Auteur!!Hugo","Titre!!Les misérables","<p>Recherchez un livre audio de la bibliothèque Eole par mots clés, auteur, titre et genre</p>","",
			new String[] {"Genre","Toutes les catégories","Contes","Histoire / Géographie","Humour","Jeunesse","Littérature","Policier","Poésie","Roman historique","Romans","Science fiction"},
			new String[] {"",     "",                     "8",     "1946",                 "29",    "1945",    "36",         "45",      "44",    "1961",            "50",    "52"}),
	/**
	 * A detail page reuses its list's number with "d" appended, as 9600 and 9600d. 9628h is the
	 * page below 9628d.
	 */
	EOLE_DETAIL          ("9600d"  ,"Eole, fiche du livre"),
	/**
	 * Menu entries pass "x" as the fourth string and no field texts.
	 */
	EOLE_MENU            ("9601"   ,"E" ,"Eole, bibliothèque sonore de l'AVH"    ,"x"   ,""   ,"","","","<p>Recherche, nouveautés et téléchargement des livres audio de la bibliothèque Eole</p>",""),
	EOLE_GENRE           ("9602"   ,"Eole, les genres"),
	/**
	 * Search entries pass "1" with one field text, "Mots clés!!Victor Hugo": the field label
	 * before "!!" and a sample value after it.
	 */
	EOLERECHERCHESIMPLE  ("9603"   ,"E" ,"Eole, recherche"                       ,"1"   ,""   ,"Mots clés!!Victor Hugo","","","<p>Recherchez un livre audio de la bibliothèque Eole par titre, auteur ou résumé</p>",""),
	EOLENEWS             ("9604"   ,"E" ,"Eole, nouveautés"                      ,"x"   ,""   ,"","","","<p>Les derniers livres audio de la bibliothèque Eole</p>",""),
	EOLENEWS_DETAIL      ("9604d"  ,"Eole, fiche de la nouveauté"),
	/**
	 * Connection entries pass "2" with the identifier and password labels. The INTERNETMOBILE
	 * variant carries the same texts under its own code.
	 */
	EOLECONNEXION        ("9605"   ,"E" ,"Eole, connexion"                       ,"2"   ,""   ,"Identifiant","Mot de passe","","<p>Connectez-vous à la bibliothèque Eole pour télécharger les livres</p>",""),
	EOLECONNEXIONINTERNETMOBILE("9606","E","Eole, connexion"                     ,"2"   ,""   ,"Identifiant","Mot de passe","","<p>Connectez-vous à la bibliothèque Eole pour télécharger les livres</p>",""),
	EOLEDOWNLOAD         ("9607"   ,"Eole, téléchargement"),
	EOLEBRAILLE          ("9608"   ,"E" ,"Eole, livres en braille"               ,"1"   ,""   ,"Mots clés!!Victor Hugo","","","<p>Recherchez un livre en braille numérique de la bibliothèque Eole</p>",""),
	EOLEBRAILLE_DETAIL   ("9608d"  ,"Eole, fiche du livre en braille"),
	EOLEDOWNLOADBRAILLE  ("9609"   ,"Eole, téléchargement du livre en braille"),
	/**
	 * Download pages, like the other two-argument entries, have no letter, no fields and an empty
	 * help text.
	 */
	IEOLEDOWNLOAD        ("9610"   ,"Eole, téléchargement"),
	EOLE_DOWNLOAD_MOBILE ("9611"   ,"Eole, téléchargement"),
	EOLE_DOWNLOAD_MOBILE_CONFIRMATION("9612","Eole, confirmation du téléchargement"),

	/**
	 * Shortcut letters repeat across entries: this search has "V" while its menu has "A", and
	 * every lettered BSR and BNFA entry has "B".
	 */
	ABS78                ("9613"   ,"V" ,"Vésinet, recherche"                    ,"1"   ,""   ,"Titre ou auteur!!Les misérables","","","<p>Recherchez un livre audio de la bibliothèque sonore du Vésinet</p>",""),
	ABS78_DETAIL         ("9613d"  ,"Vésinet, fiche du livre"),
	ABS78_MENU           ("9614"   ,"A" ,"ABS78, bibliothèque sonore du Vésinet" ,"x"   ,""   ,"","","","<p>Recherche, nouveautés et téléchargement des livres audio de la bibliothèque sonore du Vésinet</p>",""),
	ABS78_GENRE          ("9615"   ,"Vésinet, les genres"),
	ABS78_DOWNLOAD       ("9616"   ,"Vésinet, téléchargement"),
	IABS78DOWNLOAD       ("9617"   ,"Vésinet, téléchargement"),
	ABS78ALEATOIRE       ("9618"   ,"V" ,"Vésinet, des livres au hasard"         ,"x"   ,""   ,"","","","<p>Une sélection de livres audio tirés au hasard</p>",""),
	ABS78NEWS            ("9619"   ,"V" ,"Vésinet, nouveautés"                   ,"x"   ,""   ,"","","","<p>Les derniers livres audio de la bibliothèque sonore du Vésinet</p>",""),
	ABS78JOURNAUX        ("9620"   ,"Vésinet, journaux et revues"),
	ABS78CONNEXION       ("9621"   ,"V" ,"Vésinet, connexion"                    ,"2"   ,""   ,"Identifiant","Mot de passe","","<p>Connectez-vous à la bibliothèque sonore du Vésinet pour télécharger les livres</p>",""),
	ABS78CONNEXIONINTERNETMOBILE("9622","V","Vésinet, connexion"                 ,"2"   ,""   ,"Identifiant","Mot de passe","","<p>Connectez-vous à la bibliothèque sonore du Vésinet pour télécharger les livres</p>",""),

	AUDIOTHEQUES         ("9623"   ,"A" ,"Recherche dans toutes les audiothèques","1"   ,""   ,"Titre ou auteur!!Les misérables","","","<p>Un titre ou un auteur recherché dans chaque bibliothèque sonore et site de livres audio</p>",""),
	AUDIOTHEQUES_DETAIL  ("9623d"  ,"Recherche dans toutes les audiothèques"),
	/**
	 * INSCRIPTION and AUDIBLE_TREE are the only entries with a non-empty altLabel, the last of the
	 * ten strings.
	 */
	INSCRIPTION          ("9624"   ,"I" ,"Inscription à une bibliothèque sonore" ,"x"   ,""    ,"","","","<p>Comment s'inscrire à une bibliothèque sonore</p>","bibliothèque"),
	INSCRIPTION_DETAIL   ("9624d"  ,"Inscription à une bibliothèque sonore"),
	DECONNEXION          ("9625"   ,"Déconnexion"),
	CRITIQUELIVRE        ("9626"   ,"C" ,"Critiques de livres"                   ,"1"   ,""   ,"Titre ou auteur!!Les misérables","","","<p>Les critiques des lecteurs sur un livre</p>",""),
	CRITIQUELIVRE_DETAIL ("9626d"  ,"Critique du livre"),
	/**
	 * Upload form with two fields, a file path and a mobile number, each with a sample after "!!".
	 */
	UPLOAD               ("9627"   ,"P" ,"Partage de fichiers audio"             ,"2"   ,""   ,"Fichier!!c:/musique/extrait.mp3","Numéro de mobile!!54321","","<p>Envoyez un fichier audio pour l'écouter sur votre mobile</p>",""),
	UPLOAD_ECOUTER       ("9628"   ,"E" ,"Ecouter les fichiers partagés"         ,"x"   ,""   ,"","","","<p>Les fichiers audio envoyés depuis votre ordinateur</p>",""),
	/**
	 * No shortcut letter, yet this is a one-field form asking for a file number.
	 */
	UPLOAD_ECOUTER_DETAIL("9628d"  ,""  ,"Fichiers partagés"                     ,"1"   ,""   ,"Numéro du fichier!!1","","","<p>Saisissez le numéro du fichier à écouter</p>",""),
	UPLOAD_ECOUTER_DETAIL_DETAIL("9628h","Fichier partagé"),

	BSR                  ("9630"   ,"B" ,"BSR, recherche"                        ,"1"   ,""   ,"Titre ou auteur!!Les misérables","","","<p>Recherchez un livre audio de la Bibliothèque Sonore Romande</p>",""),
	BSR_DETAIL           ("9630d"  ,"BSR, fiche du livre"),
	BSR_MENU             ("9631"   ,"B" ,"BSR, Bibliothèque Sonore Romande"      ,"x"   ,""   ,"","","","<p>Recherche, nouveautés et téléchargement des livres audio de la Bibliothèque Sonore Romande</p>",""),
	BSRNEWS              ("9632"   ,"B" ,"BSR, nouveautés"                       ,"x"   ,""   ,"","","","<p>Les derniers livres audio de la Bibliothèque Sonore Romande</p>",""),
	BSRDOWNLOAD          ("9633"   ,"BSR, téléchargement"),
	IBSRDOWNLOAD         ("9634"   ,"BSR, téléchargement"),
	BSRCONNEXION         ("9635"   ,"B" ,"BSR, connexion"                        ,"2"   ,""   ,"Identifiant","Mot de passe","","<p>Connectez-vous à la Bibliothèque Sonore Romande pour télécharger les livres</p>",""),
	BSRCONNEXIONINTERNETMOBILE("9636","B","BSR, connexion"                       ,"2"   ,""   ,"Identifiant","Mot de passe","","<p>Connectez-vous à la Bibliothèque Sonore Romande pour télécharger les livres</p>",""),

	BNFA                 ("9640"   ,"B" ,"BNFA, recherche"                       ,"1"   ,""   ,"Titre ou auteur!!Les misérables","","","<p>Recherchez un livre de la Bibliothèque Numérique Francophone Accessible</p>",""),
	BNFA_DETAIL          ("9640d"  ,"BNFA, fiche du livre"),
	BNFA_MENU            ("9641"   ,"B" ,"BNFA, Bibliothèque Numérique Francophone Accessible","x","","","","","<p>Recherche, nouveautés et téléchargement des livres de la BNFA</p>",""),
	BNFANEWS             ("9642"   ,"B" ,"BNFA, nouveautés"                      ,"x"   ,""   ,"","","","<p>Les derniers livres de la BNFA</p>",""),
	BNFADOWNLOAD         ("9643"   ,"BNFA, téléchargement"),
	IBNFADOWNLOAD        ("9644"   ,"BNFA, téléchargement"),
	BNFACONNEXION        ("9645"   ,"B" ,"BNFA, connexion"                       ,"2"   ,""   ,"Identifiant","Mot de passe","","<p>Connectez-vous à la BNFA pour télécharger les livres</p>",""),
	BNFACONNEXIONINTERNETMOBILE("9646","B","BNFA, connexion"                     ,"2"   ,""   ,"Identifiant","Mot de passe","","<p>Connectez-vous à la BNFA pour télécharger les livres</p>",""),

	AUDIBLE              ("9650"   ,"A" ,"Audible, recherche"                    ,"1"   ,""   ,"Titre ou auteur!!Les misérables","","","<p>Recherchez un livre audio sur Audible</p>",""),
	AUDIBLE_DETAIL       ("9650d"  ,"Audible, fiche du livre"),
	AUDIBLE_TREE         ("9651"   ,"A" ,"Audible, les rayons"                   ,"x"   ,""    ,"","","","<p>Les livres audio d'Audible, rayon par rayon</p>","rayon"),
	AUDIBLE_RAYON        ("9652"   ,"Audible, rayon"),
	AUDIOCITE            ("9655"   ,"A" ,"Audiocité, livres audio gratuits"      ,"1"   ,""   ,"Titre ou auteur!!Les misérables","","","<p>Recherchez un livre audio gratuit sur Audiocité</p>",""),
	AUDIOCITE_DETAIL     ("9655d"  ,"Audiocité, fiche du livre"),
	AUDIOCITE_RESUME     ("9656"   ,"Audiocité, résumé du livre"),
	CHASSEAUXLIVRES      ("9657"   ,"Chasse aux livres"),
	CHASSEAUXLIVRES_DETAIL("9657d" ,"Chasse aux livres, fiche du livre"),
	LITTERATURE_AUDIO    ("9660"   ,"Littérature audio, livres audio gratuits"),
	LITTERATURE_AUDIO_DETAIL("9660d","Littérature audio, fiche du livre"),
	LITTERATURE_AUDIO_DETAIL_DETAIL("9660h","Littérature audio, fiche du livre"),
	LITTERATURE_AUDIO_DESCRIPTIF("9661","Littérature audio, synopsis"),
	LITTERATURE_AUDIO_INDEX("9662" ,"Littérature audio, les mots clés"),
	LITTERATURE_AUDIO_RAYONS("9663","Littérature audio, les rayons"),

	/**
	 * Shelves of AUDIBLE_TREE: pairs of search address and label, the label second.
	 */
	RAYONS_AUDIBLE       ("",new String[] {
			"https://www.audible.fr/search?keywords=roman",         "Romans et littérature",
			"https://www.audible.fr/search?keywords=policier",      "Policiers et thrillers",
			"https://www.audible.fr/search?keywords=science-fiction","Science-fiction et fantasy",
			"https://www.audible.fr/search?keywords=histoire",      "Histoire",
			"https://www.audible.fr/search?keywords=biographie",    "Biographies et mémoires",
			"https://www.audible.fr/search?keywords=jeunesse",      "Enfants et adolescents",
			"https://www.audible.fr/search?keywords=developpement+personnel","Développement personnel",
			"https://www.audible.fr/search?keywords=classique",     "Classiques"}),
	/**
	 * Libraries in the order of LibraryRegistration's pages.
	 */
	BIBLIOTHEQUES_TREE   ("",new String[] {"Eole","ABS78 (Vésinet)","BSR","BNFA"});

	public final String code; // code pour le menu
	String letter=""; // raccourci
	public final String label; // titre affiché
	/**
	 * Same value as code.
	 */
	public final String title;
	/**
	 * path, sourceId and value also hold the code; all are set once in the constructor.
	 */
	public final String path;
	public final String sourceId;
	public final String value;
	/**
	 * Same value as label.
	 */
	public final String displayName;
	/**
	 * description and category, like displayName, hold the label.
	 */
	public final String description;
	public final String category;
	/**
	 * Fourth constructor string: "x" for menus, "1" with one field text, "2" with two, and "eole"
	 * for the EOLE form with three fields and a select. It is empty on two-argument entries.
	 */
	String iconUrl="";
	/**
	 * Fifth constructor string, empty in every entry declared here.
	 */
	String subtitle="";
	/**
	 * extraValues, attributes and options are the first, second and third field texts, in form
	 * order; "" marks an unused field.
	 */
	String extraValues="";
	String attributes="";
	String options="";
	String altLabel="";
	/**
	 * HTML paragraph returned by getDescriptionText.
	 */
	private String help="";
	/**
	 * Labels of a select field and the values sent for them; index 0 of aliases labels the field.
	 */
	String[] aliases=null;
	/**
	 * Parallel to aliases, and, like aliases, null on every entry but EOLE.
	 */
	String[] alternateCodes=null;
	/**
	 * Set only by the array constructor: RAYONS_AUDIBLE holds address and label pairs,
	 * BIBLIOTHEQUES_TREE the library names. It is null elsewhere.
	 */
	public String[] labels=null;

	/**
	 * Two-argument form: the letter, fourth string, field texts, help and altLabel are all empty.
	 */
	private BnfaSection(String code,String label) {
		this(code,"",label,"","","","","","","");
	}
	/**
	 * Chains through the two-argument form with an empty label. So code, label and their copies
	 * are all empty, and only labels has content.
	 */
	private BnfaSection(String code,String[] labels) {
		this(code,"");
		this.labels=labels;
	}
	/**
	 * Copies the code and label into their alias fields once, so each alias always equals its
	 * source.
	 */
	private BnfaSection(String code,String letter,String label,String iconUrl,String subtitle,String extraValues,String attributes,String options,String help,String altLabel) {
		this.code=code;
		this.title=code;
		this.path=code;
		this.sourceId=code;
		this.value=code;
		this.letter=letter;
		this.label=label;
		this.displayName=label;
		this.description=label;
		this.category=label;
		this.iconUrl=iconUrl;
		this.subtitle=subtitle;
		this.extraValues=extraValues;
		this.attributes=attributes;
		this.options=options;
		this.help=help;
		this.altLabel=altLabel;
	}
	/**
	 * Runs the ten-argument form, then adds the two select field arrays.
	 */
	private BnfaSection(String code,String letter,String label,String iconUrl,String subtitle,String extraValues,String attributes,String options,String help,String altLabel,String[] aliases,String[] alternateCodes) {
		this(code,letter,label,iconUrl,subtitle,extraValues,attributes,options,help,altLabel);
		this.aliases=aliases;
		this.alternateCodes=alternateCodes;
	}
	public final String getCode()  {	return this.code;}
	public final String getLabel()  {	return this.label;}
	/**
	 * Returns the help paragraph, or "" for entries built without one.
	 */
	public final String getDescriptionText()  {	return this.help;}
	public static String getDefaultIcon()  {	return "Ouvrage";}
	public static String getSectionId()  {	return "12";}

}
