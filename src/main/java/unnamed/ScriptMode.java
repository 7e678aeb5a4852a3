/*
 * Lists the menu codes of the service pages, all starting with "93", each with a shortcut letter,
 * a title and, for pages with a form, form data and an HTML help paragraph. Detail pages add "d"
 * to the base code and presentation pages add "p". Constants given only three values get "" in
 * every form field through the short constructor. The static getters return the icon and section
 * id shared by all constants.
 */
package unnamed;

/**
 * Codes of the service pages (calculator, search engines, communes, time and date, postal
 * tariffs); a detail page answers on its base code followed by "d".
 */
public enum ScriptMode {
	/**
	 * After the title come iconUrl, subtitle, extraValues, description and altLabel: "1" goes to
	 * iconUrl, and extraValues holds a prompt and a sample joined by "!!", here "Opération" and
	 * "2*(3+4)".
	 */
	CALC                 ("9300"   ,"C" ,"Calculatrice"                      ,"1","","Opération!!2*(3+4)"          ,"<p>Saisissez une opération, par exemple 2*(3+4) ou 15/100*80</p>",""),
	/**
	 * Same letter, title and form as CALC under its own code; the letter "C" is also used by
	 * COMMUNE.
	 */
	ICALC                ("9301"   ,"C" ,"Calculatrice"                      ,"1","","Opération!!2*(3+4)"          ,"<p>Saisissez une opération, par exemple 2*(3+4) ou 15/100*80</p>",""),
	BING                 ("9302"   ,"B" ,"Recherche sur internet avec Bing"  ,"1","","Recherche!!accessibilité numérique","<p>Saisissez quelques mots pour une recherche sur internet</p>",""),
	GOOGLESEARCH         ("9303"   ,"G" ,"Recherche sur internet avec Google","1","","Recherche!!accessibilité numérique","<p>Saisissez quelques mots pour une recherche sur internet</p>",""),
	COMMUNE              ("9304"   ,"C" ,"Communes de France"                ,"1","","Commune!!Orléans"            ,"<p>Population, code postal et département d'une commune</p>",""),
	COMMUNE_DETAIL       ("9304d"  ,""  ,"Fiche de la commune"),
	MONEY                ("9305"   ,"M" ,"Convertisseur de devises"          ,"1","","Montant en euros!!100"       ,"<p>Convertit un montant en euros dans les principales devises</p>",""),
	MONEY_DETAIL         ("9305d"  ,""  ,"Conversion de devises"),
	NVDA                 ("9306"   ,"N" ,"NVDA, le lecteur d'écran libre"    ,"x","",""                            ,"<p>Actualités et téléchargement du lecteur d'écran NVDA</p>",""),
	NVDA_DETAIL          ("9306d"  ,""  ,"NVDA, article"),
	NVDA_PRESENTATION    ("9306p"  ,""  ,"NVDA, présentation"),
	PROGACCESS           ("9307"   ,"P" ,"ProgAccess, logiciels accessibles" ,"x","",""                            ,"<p>Les derniers logiciels et applications accessibles présentés par ProgAccess</p>",""),
	PROGACCESS_DETAIL    ("9307d"  ,""  ,"ProgAccess, fiche du logiciel"),
	PROGACCESS_PRESENTATION("9307p",""  ,"ProgAccess, présentation"),
	/**
	 * The sample "14071789" follows the jjmmaaaa form named in the prompt: day 14, month 07, year
	 * 1789.
	 */
	QUELJOUR             ("9308"   ,"J" ,"Quel jour était-ce"                ,"1","","Date, jjmm ou jjmmaaaa!!14071789","<p>Le jour de la semaine et le numéro de semaine d'une date</p>",""),
	QUELLEHEURE          ("9309"   ,"H" ,"Quelle heure est-il"               ,"1","","Ville!!Paris"                ,"<p>La date et l'heure</p>",""),
	/**
	 * The one tree constant here, with subtitle "tree" and altLabel "tarif"; the tariff pages that
	 * follow use the short constructor.
	 */
	TARIFSPOSTAUXTREE    ("9310"   ,"T" ,"Tarifs postaux"                    ,"x","tree",""                        ,"<p>Tarifs des lettres et des colis</p>","tarif"),
	TARIFSPOSTAUXFRANCE  ("9311"   ,""  ,"Tarifs postaux France"),
	TARIFSPOSTAUXFRANCE_DETAIL("9311d","","Tarifs postaux France, détail"),
	TARIFSPOSTAUXINTERNATIONAL("9312","" ,"Tarifs postaux international"),
	TARIFSPOSTAUXINTERNATIONAL_DETAIL("9312d","","Tarifs postaux international, détail"),
	TARIFSPOSTAUXCOLISSIMO("9313"  ,""  ,"Tarifs Colissimo"),
	TARIFSPOSTAUXCOLISSIMO_DETAIL("9313d","","Tarifs Colissimo, détail");

	public final String code; // code pour le menu
	/**
	 * letter and the form fields are package-private and not final, unlike code and label.
	 */
	String letter=""; // raccourci
	public final String label; // titre affiché
	String iconUrl="";
	String subtitle="";
	String extraValues="";
	String attributes="";
	String description="";
	String altLabel="";

	/**
	 * Delegates with "" for all five form fields.
	 */
	private ScriptMode(String code,String letter,String label) {
		this(code,letter,label,"","","","","");
	}
	private ScriptMode(String code,String letter,String label,String iconUrl,String subtitle,String extraValues,String description,String altLabel) {
		this.code=code;
		this.letter=letter;
		this.label=label;
		this.iconUrl=iconUrl;
		this.subtitle=subtitle;
		this.extraValues=extraValues;
		this.description=description;
		this.altLabel=altLabel;
	}
	public final String getCode()  {	return this.code;}
	public static String getDefaultIcon()  {	return "service";}
	public static String getSectionId()  {	return "8";}

}
