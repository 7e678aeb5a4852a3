/*
 * Each constant names a daily-life page by code, shortcut letter and label, and the menu entries
 * among them add five settings in the eight-argument form. The three-argument constructor passes
 * five empty strings to the eight-argument one, so every field is set there and the field
 * initializers are always replaced. The static helpers return the icon name and section id shared
 * by all constants.
 */
package unnamed;

/**
 * Codes of the daily-life pages (TV guide, weather, horoscope, cinema); ContentPageFactory serves
 * every code here that starts with "92" or "prgtv".
 */
public enum Destination {
	/**
	 * Entries with an empty letter use the short constructor, so their five settings, description
	 * included, are all empty strings.
	 */
	TV                   ("9223"   ,""  ,"Programme tv"),
	TV_DETAIL            ("9223d"  ,""  ,"Programme tv, détail de l'émission"),
	TV_LIST              ("9224"   ,""  ,"Programme tv par tranche horaire"),
	/**
	 * The eight-argument order here is iconUrl, subtitle, extraValues, description, altLabel,
	 * which differs from ConjugationId's order, so "tree" lands fifth and the tree item name last.
	 * "prgtv" is the only code that does not start with "92".
	 */
	TVTREE               ("prgtv"  ,"P" ,"Programme tv"                         ,"x","tree",""                 ,"<p>Le programme tv de la soirée, par chaîne et par heure, en audiodescription</p>","programme"),
	/**
	 * Same description as TVTREE, but without the tree marker or the item name.
	 */
	TVTREEMOBILE         ("9222"   ,"P" ,"Programme tv"                         ,"x",""    ,""                 ,"<p>Le programme tv de la soirée, par chaîne et par heure, en audiodescription</p>",""),
	TVSOIREE             ("9201"   ,""  ,"Programme tv de la soirée"),
	TVSOIREE_MAIL        ("9202"   ,""  ,"Programme tv de la soirée par courriel"),
	TVSOIREE_TITRE       ("9203"   ,""  ,"Programme tv de la soirée, les titres"),
	TVSOIREE_AUDIODESCRIPTION("9204",""  ,"Programme tv de la soirée en audiodescription"),
	TVAUDIODESCRIPTION   ("9205"   ,""  ,"Programmes en audiodescription"),
	TVAUDIODESCRIPTION_LIST("9206" ,""  ,"Programmes en audiodescription du jour"),
	TVTNT                ("9207"   ,""  ,"Chaînes de la TNT"),
	TVTNT_CHOISIRHEURE   ("9208"   ,""  ,"Chaînes de la TNT, choix de l'heure"),
	TVSPORT              ("9209"   ,""  ,"Chaînes de sport"),
	TVSPORT_CHOISIRHEURE ("9210"   ,""  ,"Chaînes de sport, choix de l'heure"),
	TVCANAL              ("9211"   ,""  ,"Chaînes Canal+"),
	TVCANAL_CHOISIRHEURE ("9212"   ,""  ,"Chaînes Canal+, choix de l'heure"),
	TVCABLE              ("9213"   ,""  ,"Chaînes du câble"),
	TVCABLE_CHOISIRHEURE ("9214"   ,""  ,"Chaînes du câble, choix de l'heure"),
	TVCINE               ("9215"   ,""  ,"Chaînes cinéma"),
	TVCINE_CHOISIRHEURE  ("9216"   ,""  ,"Chaînes cinéma, choix de l'heure"),
	TVOCS                ("9217"   ,""  ,"Chaînes OCS"),
	TVOCS_CHOISIRHEURE   ("9218"   ,""  ,"Chaînes OCS, choix de l'heure"),
	TVAUTRE              ("9219"   ,""  ,"Autres chaînes"),
	TVAUTRE_CHOISIRHEURE ("9220"   ,""  ,"Autres chaînes, choix de l'heure"),
	/**
	 * The sample field "Ville!!Orléans" is the sixth value here, going to extraValues, whereas
	 * ConjugationId takes its sample fifth.
	 */
	METEO_OPENWEATHER    ("9230"   ,"M" ,"Météo"                                ,"1",""    ,"Ville!!Orléans"   ,"<p>Les prévisions météo d'une commune</p>",""),
	METEO_OPENWEATHER_DETAIL("9231",""  ,"Météo, prévisions"),
	HOROSCOPE            ("9232"   ,"H" ,"Horoscope"                            ,"x","tree",""                 ,"<p>L'horoscope du jour, signe par signe</p>","signe"),
	JOUR                 ("9233"   ,"J" ,"Aujourd'hui, horoscope et météo"      ,"x","tree",""                 ,"<p>L'horoscope et la météo du jour</p>","rubrique"),
	JHOROSCOPE           ("9234"   ,""  ,"Horoscope du jour"),
	JMETEO               ("9235"   ,""  ,"Météo du jour"),
	UGC                  ("9240"   ,""  ,"Cinémas UGC"),
	UGC_DETAIL           ("9240d"  ,""  ,"Cinémas UGC, les films"),
	UGC_DETAIL_DETAIL    ("9240h"  ,""  ,"Cinémas UGC, les séances"),
	CINEMA_TREE          ("9241"   ,"C" ,"Cinéma"                               ,"x","tree",""                 ,"<p>Les films à l'affiche et les séances des cinémas UGC</p>","rubrique"),
	ALLOCINE             ("9242"   ,""  ,"Sorties cinéma"),
	ALLOCINE_DETAIL      ("9242d"  ,""  ,"Fiche du film");

	public final String code; // code pour le menu
	/**
	 * letter and the five settings are not final, but the eight-argument constructor assigns them
	 * for every constant, so these initial values never survive.
	 */
	String letter=""; // raccourci
	public final String label; // titre affiché
	String iconUrl="";
	String subtitle="";
	String extraValues="";
	/**
	 * An empty description gives the "@h" help of the code in MenuEntry.
	 */
	String description="";
	/**
	 * Holds the tree item name, such as "signe" or "rubrique", or stays empty.
	 */
	String altLabel="";

	private Destination(String code,String letter,String label) {
		this(code,letter,label,"","","","","");
	}
	private Destination(String code,String letter,String label,String iconUrl,String subtitle,String extraValues,String description,String altLabel) {
		this.code=code;
		this.letter=letter;
		this.label=label;
		this.iconUrl=iconUrl;
		this.subtitle=subtitle;
		this.extraValues=extraValues;
		this.description=description;
		this.altLabel=altLabel;
	}
	/**
	 * Shared by every constant; these differ from ConjugationId's "culture" and "14".
	 */
	public static String getDefaultIcon()  {	return "Quotidien";}
	public static String getSectionId()  {	return "3";}

}
