/*
 * Table of the podcast, radio and television pages. Each entry holds a code, a one-letter shortcut
 * (empty on many sub-pages) and a label. The three-argument constructor fills the alias fields
 * from the code and label and keeps the station defaults. The six-argument one replaces the icon,
 * subtitle and note for the form and menu entries. getLabel maps a code back to its label.
 */
package unnamed;

/**
 * Codes of the podcast and replay pages; PageFactory serves every code here, all of them start
 * with "pc". A station code is also the name of its programme list protect/data/urls/&lt;code&gt;.txt,
 * and the station's episode page answers on its code followed by "d".
 */
public enum Category {
	BFM                  ("pcbfm"        ,"B" ,"BFM Business"),
	CHERIEFM             ("pccherie"     ,"C" ,"Chérie FM"),
	EUROPE1              ("pceur"        ,"E" ,"Europe 1"),
	FIP                  ("pcfip"        ,"F" ,"FIP"),
	FRANCEBLEU           ("pcfb"         ,"F" ,"France Bleu"),
	/**
	 * The concert list has its own code, pcfbc, while its detail code pcfbd is the France Bleu
	 * code with "d" appended.
	 */
	FRANCEBLEU_CONCERT   ("pcfbc"        ,""  ,"France Bleu, les concerts"),
	/**
	 * The concert episodes are read by the France Bleu episode page.
	 */
	FRANCEBLEU_CONCERT_DETAIL("pcfbd"    ,""  ,"France Bleu, les concerts"),
	FRANCECULTURE        ("pcfc"         ,"F" ,"France Culture"),
	/**
	 * Replay pages come in threes: the list, then its day programme and its player, with "d" and
	 * "p" appended to the list code.
	 */
	FRANCECULTURE_REPLAY ("pcreplayfc"   ,"F" ,"France Culture, le programme et le replay"),
	FRANCECULTURE_REPLAY_DETAIL("pcreplayfcd","","France Culture, le programme du jour"),
	FRANCECULTURE_REPLAY_PLAYER("pcreplayfcp","","France Culture, écouter l'émission"),
	FRANCEINFO           ("pcfo"         ,"F" ,"France Info"),
	FRANCEINFO_ARTICLE   ("pcfoa"        ,""  ,"France Info, l'article"),
	FRANCEINFO_REPLAY    ("pcfor"        ,""  ,"France Info, les émissions"),
	FRANCEINTER          ("pcfi"         ,"F" ,"France Inter"),
	FRANCEINTER_REPLAY   ("pcreplayfi"   ,"F" ,"France Inter, le programme et le replay"),
	FRANCEINTER_REPLAY_DETAIL("pcreplayfid","" ,"France Inter, le programme du jour"),
	FRANCEINTER_REPLAY_PLAYER("pcreplayfip","" ,"France Inter, écouter l'émission"),
	FRANCEMUSIQUE        ("pcfm"         ,"F" ,"France Musique"),
	/**
	 * Same layout as France Bleu: the concert list pcfmc, and the detail pcfmd, which is France
	 * Musique's code plus "d".
	 */
	FRANCEMUSIQUE_CONCERT("pcfmc"        ,""  ,"France Musique, les concerts"),
	/**
	 * The concert episodes are read by the France Musique episode page.
	 */
	FRANCEMUSIQUE_CONCERT_DETAIL("pcfmd" ,""  ,"France Musique, les concerts"),
	MRADIO               ("pcm"          ,"M" ,"M Radio"),
	NOSTALGIE            ("pcnostalgie"  ,"N" ,"Nostalgie"),
	NRJ                  ("pcnrj"        ,"N" ,"NRJ"),
	RADIOCLASSIQUE       ("pcrc"         ,"R" ,"Radio Classique"),
	RADIONOTREDAME       ("pcrn"         ,"R" ,"Radio Notre Dame"),
	RCF                  ("pcrcf"        ,"R" ,"RCF"),
	RFI                  ("pcrfi"        ,"R" ,"RFI"),
	RIREETCHANSONS       ("pcrec"        ,"R" ,"Rire et Chansons"),
	RMC                  ("pcrmc"        ,"R" ,"RMC"),
	RTL                  ("pcrtl"        ,"R" ,"RTL"),
	RTL2                 ("pcrtl2"       ,"R" ,"RTL2"),
	SUDRADIO             ("pcsr"         ,"S" ,"Sud Radio"),
	VIVREFM              ("pcvfm"        ,"V" ,"Vivre FM"),

	/**
	 * Each television code starts with "pctv", which is also the code of the television menu
	 * MENUTV.
	 */
	TVBFM                ("pctvbfm"      ,"B" ,"Télévision BFM TV"),
	TVCNEWS              ("pctvcnews"    ,"C" ,"Télévision CNews"),
	TVFRANCETELEVISION   ("pctvft"       ,"F" ,"Télévision France Télévisions"),
	TVFRANCETELEVISION_DETAIL("pctvftd"  ,""  ,"Télévision France Télévisions"),
	TVKTO                ("pctvkto"      ,"K" ,"Télévision KTO"),
	TVLCI                ("pctvlci"      ,"L" ,"Télévision LCI"),
	TVLEQUIPE            ("pctvequipe"   ,"E" ,"Télévision L'Equipe"),
	TVNOUVEAUTES         ("pctvnew"      ,"N" ,"Télévision Les nouveautés"),
	TVNOUVEAUTES_DETAIL  ("pctvnewd"     ,""  ,"Télévision Les nouveautés"),
	TVTF1                ("pctvtf1"      ,"T" ,"Télévision TF1"),

	/**
	 * Themed podcast lists, built with the station defaults like the radios.
	 */
	HANDICAP             ("pchandicap"   ,"H" ,"Handicap"),
	HISTOIRE             ("pchistoire"   ,"H" ,"Histoire"),
	SCIENCE              ("pcscience"    ,"S" ,"Sciences"),
	VOYAGE               ("pcvoyage"     ,"V" ,"Voyage"),
	MUSEE                ("pcmusee"      ,"M" ,"Musées et expositions"),
	LANGUEETRANGERE      ("pclng"        ,"L" ,"Langues étrangères"),
	LITTERATUREAUDIO     ("pclitt"       ,"L" ,"Littérature audio"),
	RUSTICA              ("pcrustica"    ,"R" ,"Rustica, le jardin"),
	DALVEVO              ("pcloc"        ,"D" ,"Le Dalvevo"),

	/**
	 * Form entries pass "1", an empty subtitle and one field text in note: the field label before
	 * "!!" and the sample after it.
	 */
	PCADD                ("pcuser"       ,"A" ,"Ajouter un podcast"                 ,"1",""    ,"Adresse du podcast!!https://"),
	PCADD_DETAIL         ("pcuserd"      ,""  ,"Ajout d'un podcast"),
	PCSEARCH             ("pcsearch"     ,"R" ,"Rechercher un podcast"              ,"1",""    ,"Nom du podcast!!la méthode scientifique"),
	PCDOWNLOAD           ("pcdownload"   ,""  ,"Téléchargement"),
	PCIDOWNLOAD          ("pcidownload"  ,""  ,"Téléchargement"),
	/**
	 * Index pages have no shortcut letter and keep the station defaults.
	 */
	PCBANKINDEXATION     ("pcbank"       ,""  ,"Podcasts, index des émissions"),
	PCEUROPE1INDEXATION  ("pceuri"       ,""  ,"Europe 1, index des émissions"),
	PCFCINDEXATION       ("pcfci"        ,""  ,"France Culture, index des émissions"),
	PCRCFINDEXATION      ("pcrcfi"       ,""  ,"RCF, index des émissions"),
	PCRFIINDEXATION      ("pcrfii"       ,""  ,"RFI, index des émissions"),
	PCRTLINDEXATION      ("pcrtli"       ,""  ,"RTL, index des émissions"),
	PCRADIODESCRIPTIF    ("pcrdesc"      ,""  ,"Présentation de l'émission"),
	DESCRIPTIF           ("pcdesc"       ,""  ,"Présentation"),
	MOBILEPLAYER         ("pcplayer"     ,""  ,"Ecouter"),
	/**
	 * Menu entries pass "x" with an empty subtitle and note.
	 */
	HISTORIQUE_PODCAST   ("pcuserlist"   ,"M" ,"Mes podcasts"                       ,"x",""    ,""),
	HISTORIQUE_PODCAST_DETAIL("pcuserlistd","" ,"Mes podcasts, les épisodes"),
	PCUSERLISTLIST_DETAIL("pcuserlisth"  ,""  ,"Mes podcasts, le podcast"),
	PCMENURADIO          ("pcmenuradio"  ,"R" ,"Podcasts des radios"                ,"x",""    ,""),
	MENUTV               ("pctv"         ,"T" ,"Replay des chaînes de télévision"   ,"x",""    ,""),
	MENUPODCASTAUTRE     ("pcautre"      ,"A" ,"Autres podcasts"                    ,"x",""    ,"");

	public final String code; // code pour le menu
	String letter=""; // raccourci
	public final String label; // titre affiché
	/**
	 * Same value as code: the target of the menu pages.
	 */
	public final String url;
	/**
	 * Also holds the code.
	 */
	public final String slug;
	/**
	 * Same value as label.
	 */
	public final String title;
	/**
	 * path and defaultBody also hold the label.
	 */
	public final String path;
	public final String defaultBody;
	/**
	 * Default for stations; the six-argument constructor replaces it with "1" or "x".
	 */
	String iconUrl="podcast";
	/**
	 * Default "tree", replaced by "" in every six-argument entry.
	 */
	String subtitle="tree";
	/**
	 * Field text of the two form entries, empty elsewhere.
	 */
	String note="";

	/**
	 * The defaults are those of a station, a tree of programmes; the other pages built here are
	 * not menu entries.
	 */
	private Category(String code,String letter,String label) {
		this.code=code;
		this.url=code;
		this.slug=code;
		this.letter=letter;
		this.label=label;
		this.title=label;
		this.path=label;
		this.defaultBody=label;
	}
	/**
	 * Runs the three-argument constructor first, so the alias fields are set before the defaults
	 * are replaced.
	 */
	private Category(String code,String letter,String label,String iconUrl,String subtitle,String note) {
		this(code,letter,label);
		this.iconUrl=iconUrl;
		this.subtitle=subtitle;
		this.note=note;
	}
	/**
	 * Label of the entry whose code is the given one, "" for an unknown code.
	 */
	public static String getLabel(String code)  {
		// Scans every entry in declaration order and returns the first match: getLabel("pcfi")
		// gives "France Inter".
		for (Category category : values()) {
			if (category.code.equals(code)) return category.label;
		}
		return "";
	}
	public static String getDefaultIcon()  {	return "podcast";}
	public static String getSectionId()  {	return "9";}

}
