package unnamed;

/**
 * Codes of the finance pages; BoursoramaCacService serves CAC and SBF with its own symbol switch.
 */
public enum StockIndex {
	/**
	 * All entries use the one constructor. Column order is code, letter, label, iconUrl, subtitle,
	 * description.
	 */
	CAC                  ("9400"   ,"V" ,"Valeurs du CAC 40"            ,"x","","<p>Cours des valeurs du CAC 40</p>"),
	CAC_DETAIL           ("9400d"  ,""  ,"Détail d'une valeur"          ,"" ,"",null),
	CAC40                ("9401"   ,"I" ,"Indice CAC 40"                ,"x","","<p>Cours de l'indice CAC 40</p>"),
	/**
	 * SbfPage reads this code and label as its title and body, so a change here reaches that page.
	 */
	SBF                  ("9402"   ,"S" ,"Valeurs du SBF 120"           ,"x","","<p>Cours des valeurs du SBF 120</p>"),
	OR                   ("9403"   ,"O" ,"Cours de l'or"                ,"x","","<p>Cours de l'once d'or et du lingot</p>"),
	HISTORIQUE_FINANCE   ("9404"   ,"H" ,"Historique des valeurs"       ,"x","","<p>Retrouvez les valeurs consultées</p>");

	public final String code; // code pour le menu
	String letter=""; // raccourci
	public final String label; // titre affiché
	public final String title; // titre affiché
	String iconUrl="";
	String subtitle="";
	/**
	 * Null gives the "@h" help of the code in MenuEntry.
	 */
	String description=null;

	private StockIndex(String code,String letter,String label,String iconUrl,String subtitle,String description) {
		this.code=code;
		this.letter=letter;
		this.label=label;
		// title copies label.
		this.title=label;
		this.iconUrl=iconUrl;
		this.subtitle=subtitle;
		this.description=description;
	}
	public final String getCode()  {	return this.code;}
	public static String getDefaultIcon()  {	return "finance";}
	public static String getSectionId()  {	return "5";}

}
