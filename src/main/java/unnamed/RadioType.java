/*
 * Lists the menu codes of the radio, television, video, music and lyrics pages, each with a
 * shortcut letter, a title and, for pages with a form, form data and an HTML help paragraph. The
 * short constructor fills the five form fields with "". The full constructor also copies code into
 * key and sourceId, and label into separator and detail. The two static getters return the icon
 * and section id shared by every constant.
 */
package unnamed;

/**
 * Codes of the radio, music and video pages. An "sr" code is also the name of the station list
 * protect/data/urls/&lt;code&gt;.txt; a detail page answers on its base code followed by "d".
 */
public enum RadioType {
	/**
	 * Arguments after the title go to iconUrl, subtitle, extraValues, description and altLabel in
	 * that order, so here iconUrl is "x", subtitle is "tree" and altLabel is "radio".
	 */
	SRF                  ("srf"          ,"R" ,"Radios nationales"                ,"x","tree",""                        ,"<p>Les radios nationales en direct</p>","radio"),
	SRI                  ("sri"          ,"I" ,"Radios internationales"           ,"x","tree",""                        ,"<p>Les radios du monde en direct</p>","radio"),
	SRL                  ("srl"          ,"R" ,"Radios en direct"                 ,"x","tree",""                        ,"<p>Les radios nationales en direct</p>","radio"),
	SRR                  ("srr"          ,"R" ,"Radios régionales et locales"     ,"x","tree",""                        ,"<p>Les radios régionales et locales en direct</p>","radio"),
	SRW                  ("srw"          ,"W" ,"Webradios"                        ,"x","tree",""                        ,"<p>Les radios diffusées uniquement sur internet</p>","radio"),
	SRFB                 ("srfb"         ,"F" ,"Radios France Bleu"               ,"x","tree",""                        ,"<p>Les stations locales de France Bleu en direct</p>","radio"),
	SRCL                 ("srcl"         ,"C" ,"Radios classique et jazz"         ,"x","tree",""                        ,"<p>Les radios de musique classique et de jazz en direct</p>","radio"),
	SRNRJ                ("srnrj"        ,"N" ,"Radios NRJ"                       ,"x","tree",""                        ,"<p>Les webradios NRJ en direct</p>","radio"),
	SRNOSTALGIE          ("srnostalgie"  ,"N" ,"Radios Nostalgie"                 ,"x","tree",""                        ,"<p>Les webradios Nostalgie en direct</p>","radio"),
	SRRIRECHANSONS       ("srrire"       ,"R" ,"Radios Rire et Chansons"          ,"x","tree",""                        ,"<p>Les webradios Rire et Chansons en direct</p>","radio"),
	SRCHERIEFM           ("srcherie"     ,"C" ,"Radios Chérie FM"                 ,"x","tree",""                        ,"<p>Les webradios Chérie FM en direct</p>","radio"),
	STF                  ("stf"          ,"T" ,"Chaînes de télévision en direct"  ,"x","tree",""                        ,"<p>Les chaînes de la TNT en direct</p>","chaîne"),
	/**
	 * Search pages put "1" in iconUrl and a prompt and a sample query joined by "!!" in
	 * extraValues, here "Recherche" and "chanson française".
	 */
	YOUTUBE              ("9102"         ,"Y" ,"Youtube, recherche de vidéos"     ,"1",""    ,"Recherche!!chanson française","<p>Saisissez quelques mots pour trouver une vidéo</p>",""),
	/**
	 * Three-value constants take the short constructor, so every form field and the help stay "".
	 */
	YOUTUBE_DETAIL       ("9102d"        ,""  ,"Youtube, lecture de la vidéo"),
	YOUTUBE_PLAYLIST     ("9103"         ,""  ,"Youtube, liste de lecture"),
	YOUTUBE_CHANNEL      ("9104"         ,"C" ,"Chaînes Youtube"                  ,"x","tree",""                        ,"<p>Les dernières vidéos de quelques chaînes Youtube</p>","chaîne"),
	DEEZER               ("9105"         ,"D" ,"Deezer, recherche de titres"      ,"1",""    ,"Titre ou artiste!!Barbara","<p>Saisissez un titre ou un artiste pour écouter un extrait</p>",""),
	DEEZER_DETAIL        ("9105d"        ,""  ,"Deezer, écoute d'un extrait"),
	PAROLESCHANSONS      ("9106"         ,"P" ,"Paroles de chansons"              ,"1",""    ,"Titre ou artiste!!Ne me quitte pas","<p>Saisissez le titre d'une chanson pour en lire les paroles</p>",""),
	/**
	 * RadioPlayerPage passes this label, followed by a newline, to its TextSource constructor.
	 */
	HISTORIQUE_RADIO     ("9101"         ,"H" ,"Mes dernières radios écoutées"    ,"x","tree",""                        ,"<p>Retrouvez les radios écoutées</p>","radio");

	public final String code; // code pour le menu
	/**
	 * Unlike code and label, letter and the form fields are neither final nor public.
	 */
	String letter=""; // raccourci
	public final String label; // titre affiché
	/**
	 * Same value as code.
	 */
	public final String key;
	/**
	 * Third copy of code, alongside key.
	 */
	public final String sourceId;
	/**
	 * Same value as label.
	 */
	public final String separator;
	/**
	 * Third copy of label, alongside separator.
	 */
	public final String detail;
	String iconUrl="";
	String subtitle="";
	String extraValues="";
	String description="";
	String altLabel="";

	/**
	 * Delegates with five empty strings for the form fields.
	 */
	private RadioType(String code,String letter,String label) {
		this(code,letter,label,"","","","","");
	}
	private RadioType(String code,String letter,String label,String iconUrl,String subtitle,String extraValues,String description,String altLabel) {
		this.code=code;
		this.key=code;
		this.sourceId=code;
		this.letter=letter;
		this.label=label;
		this.separator=label;
		this.detail=label;
		this.iconUrl=iconUrl;
		this.subtitle=subtitle;
		this.extraValues=extraValues;
		this.description=description;
		this.altLabel=altLabel;
	}
	public final String getCode()  {	return this.code;}
	/**
	 * Static, so the icon and section id do not vary by constant.
	 */
	public static String getDefaultIcon()  {	return "rf";}
	public static String getSectionId()  {	return "6";}

}
