/*
 * Lists service entries, each with a menu code, a shortcut letter, a title, a flag, an icon and an
 * HTML summary. The three-argument constructor discards its integer and sets only code and title.
 * The six-argument one sets every field. Codes are all distinct, while titles repeat: TESTPOST and
 * TESTRADIOFRANCE both read "Test post". code and title are public, so callers read them directly,
 * often appending a newline.
 */
package unnamed;

public enum ServiceItem {
	/**
	 * The only entry built with the three-argument constructor. Its shortcut, flag and icon stay
	 * "" and its summary stays null, while every other entry has at least "".
	 */
	HISTORIQUE_MOBILE    (0,"9940"              ,""),
	
	
	BOOKMARK             ("9931"    ,""    ,"Mes favoris","x","",""),
	BOOKMARK_ADD_REMOVE             ("9931r"    ,""    ,"Gestion des favoris","x","",""),
	BOOKMARK_ADD             ("9931a"    ,""    ,"Ajout \taux favoris","x","",""),
	HISTORIQUE_PASSAGE_REMOVE  ("9931h"    ,""    ,"Gestion de l'historique","x","",""),
	UNZIP             ("unzip"    ,""    ,"","x","",""),
	BROWSER             ("sb"    ,""    ,"","x","",""),
	VERSION             ("lversion"    ,""    ,"","x","",""),
	SYNCHRO             ("9930"    ,""    ,"Synchronisation","x","",""),
	/**
	 * Shortcut letters repeat ("N" twice, "S" three times), so a letter cannot identify an entry
	 * alone. Entries with a letter carry a paragraph summary, except FLASH, whose summary is
	 * empty.
	 */
	NOUVEAUTESWINDOWS    ("9924"   ,"N" ,"Nouveautés de la version 8"          ,"x","","<p>Quoi de neuf dans cette version</p>"),
	
	NOUVEAUTESWINDOWS_DETAIL    ("9924d"   ,"" ,""          ,"","",""),
	NOUVEAUTESWINDOWS_DETAIL_DETAIL    ("9924h"   ,"" ,""          ,"","",""),
	
	ENQUETE            ("9923"   ,"E" ,"Enquête nationnale sur les usages et besoins en numérique"          ,"x","","<p>La Fondation Exemple lance une grande enquête sur les usages et besoins en numérique pour les personnes en situation de handicap.</p>"),
	JAVA_INFO            ("9922"   ,"" ,""          ,"0","",""),
	REMOVE_PODCAST       ("9921"   ,"" ,"Supprimer un podcast"          ,"0","",""),
	ADD_PODCAST          ("9920"   ,"" ,"Ajouter un podcast"          ,"0","",""),
	YOUTUBE_ADD_COOKIE("9920y","","","0","",""),
	SONDAGE          ("9915"   ,"S" ,"Sondage"          ,"x","","<p>Donnez votre opinion, répondez à quelques questions</p>"),	
	GUI ("gui"    ,""    ,"","x","",""),	
			
	DOWNLOADGTFS("9914"    ,""    ,"Téléchargement","x","",""),
	SENDMAIL("9913s"    ,""    ,"Envoi de courriel","x","",""),			
	STAT_PRIVATE ("9912"              ,"C" ,"Le Dalvevo statistiques"                 ,"x","","<p>Mesure en temps réel</p>"),	
	MOBILE_AIDE ("9911"              ,""    ,"Le Dalvevo version mobile","","",""),
	LOCALISATEURORG("9910"   ,"V" ,"Version internet du Dalvevo"          ,"x","","<p>service.example version en ligne du Dalvevo</p>"),		
	TUTORIEL            ("9909"   ,"T" ,"tutoriels"          ,"x","","<p>Décourir Le Dalvevo avec des démonstrations sonores</p>"),
	FLASH                 ("9908"      ,"N" ,"Nouveautés en continu"              ,"x","",""),
	FLASH_MOBILE                 ("9908m"      ,"" ,"Flash d'informations"              ,"x","",""),
	COPYRIGHT            ("9900"   ,"M" ,"Copyright, Mentions légales"          ,"x","","<p>Copyright, Mentions légales<p>"),		
	STAT_VERSION   ("9901"       ,"S" ,"Statistiques des versions"    ,"x","","<p>Statistiques des versions</p>"),		
	STAT_PUBLIC("9903"   ,"S" ,"Statistiques"          ,"x","","<p>Mesure en temps réel du nombre d'utilisateurs</p>"),	
	DOCWINDOWS           ("9906"   ,"D" ,"Doocumentation"          ,"x","","<p>Description de l'interface utlisateur, raccourcis clavier, astuces.</p>"),	
	DOCWINDOWS_DETAIL                 ("9906d"      ,"" ,""              ,"","",""),
	DOCWINDOWS_DETAIL_DETAIL                 ("9906h"      ,"" ,""              ,"","",""),
	DELETE              ("9907","","","","","")  ,
	SHAKE("9990","","","","","")  ,
	MOBILE_NUMBER("9991","","","","","")  ,
	BANK_MUSICIEN("9982","","Bank","x","","")  ,
	
	TESTGET("get","","Test get","x","","")  ,
	TESTGET_TEXT("gettext","","Test get","x","","")  ,
	TESTPOST("post","","Test post","x","","")  ,
	
	TESTRADIOFRANCE("rf","","Test post","x","","")  ,
	
	WS ("9998"    ,""    ,"","x","","")  ,	
	TRACKER ("9999"    ,""    ,"","","",""  )  ;
	
	public String code=""; // code pour le menu
	String shortcut=""; // raccourci
	public String title="";  // titre affiché
	/**
	 * The values in use are "x", "0" and "".
	 */
	String flag="";
	String icon=""; // icone associé	
	String summary=null;	
	private ServiceItem(int id,String code,String title) {	this.code=code;this.title=title;}
	private ServiceItem(String code_,String shortcut_,String title_,String flag_,String icon_,String summary_) {	
		this.code=code_;
		this.shortcut=shortcut_;
		this.title=title_;
		this.flag=flag_;
		this.icon=icon_;
		this.summary=summary_;
	}
	public final String getCode()  {	return this.code;}
	/**
	 * These return constants unrelated to any entry, and "0" matches no code in this enum.
	 */
	public static String getAppName()  {	return "dalvevo";}
	public static String getDefaultCode()  {	return "0";}
	
}
