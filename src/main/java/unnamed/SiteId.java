/*
 * Lists the menu codes of the shopping pages, all starting with "98", each with a letter, a title
 * and, for pages with a form, form data and an HTML help paragraph. The four-character prefix
 * groups a shop's pages and a suffix picks the page: "t" for the tree, "d" and "h" for details,
 * "r" for search, "p" for a product and "z" for the department list. Only the four "z" constants
 * carry an array of URL and label pairs, shared by entries and rayons. The others get null through
 * the short constructor.
 */
package unnamed;

/**
 * Codes and labels of the shopping pages. Every code starts with "98" and the first four
 * characters name the shop ("9800" Picard, "9812" Thiriet); a tree code ends in "t".
 */
public enum SiteId {
	/**
	 * After the title come iconUrl, extraValues, subtitle, altLabel and description; search pages
	 * put "1" in iconUrl and a prompt and a sample joined by "!!" in extraValues.
	 */
	AMAZON               ("9801"  ,"A" ,"Amazon","1","Recherche!!titre, auteur, produit","","","<p>Recherchez un produit sur Amazon</p>"),
	AMAZON_DETAIL        ("9801d" ,"A" ,"Amazon"),
	/**
	 * Tree pages set subtitle to "tree" and altLabel to "rayon", with iconUrl "x".
	 */
	FNAC_TREE            ("9802t" ,"F" ,"Fnac, livres audio","x","","tree","rayon","<p>Parcourez les rayons de livres audio de la Fnac</p>"),
	FNAC_RAYON           ("9802"  ,"F" ,"Fnac, livres audio"),
	FNAC_RAYON_DETAIL    ("9802d" ,"F" ,"Fnac, livres audio"),
	AUDIOLIB_TREE        ("9803t" ,"A" ,"Audiolib","x","","tree","rayon","<p>Parcourez les rayons d'Audiolib</p>"),
	AUDIOLIB_RAYON       ("9803"  ,"A" ,"Audiolib"),
	AUDIOLIB_DETAIL      ("9803d" ,"A" ,"Audiolib"),
	AUDIOLIB_DETAIL_DETAIL("9803h" ,"A" ,"Audiolib"),
	PICARD               ("9800"  ,"P" ,"Picard"),
	PICARDTREE           ("9800t" ,"P" ,"Picard, les rayons","x","","tree","rayon","<p>Parcourez les rayons de Picard</p>"),
	PICARD_RECHERCHE     ("9800r" ,"P" ,"Picard, recherche","1","Recherche!!glace, pizza, légumes","","","<p>Recherchez un produit Picard</p>"),
	PICARD_PRODUIT       ("9800p" ,"P" ,"Picard"),
	PICARD_PRODUITDETAIL ("9800d" ,"P" ,"Picard"),
	THIRIETTREE          ("9812t" ,"T" ,"Thiriet, les rayons","x","","tree","rayon","<p>Parcourez les rayons de Thiriet</p>"),
	THIRIET_RAYON        ("9812"  ,"T" ,"Thiriet"),
	THIRIET_RAYON_DETAIL ("9812d" ,"T" ,"Thiriet"),
	THIRIET_RECHERCHE    ("9812r" ,"T" ,"Thiriet, recherche","1","Recherche!!glace, pizza, légumes","","","<p>Recherchez un produit Thiriet</p>"),
	/**
	 * URL and label pairs of the departments, in the order of the tree.
	 */
	RAYONS_AUDIOLIB      ("9803z" ,"" ,"Audiolib", new String[] {
		"https://www.audiolib.fr/genre/romans", "Romans",
		"https://www.audiolib.fr/genre/policiers-thrillers", "Policiers et thrillers",
		"https://www.audiolib.fr/genre/jeunesse", "Jeunesse",
		"https://www.audiolib.fr/genre/documents-essais", "Documents et essais",
		"https://www.audiolib.fr/genre/classiques", "Classiques"}),
	/**
	 * Five pairs in ten elements: department i has its URL at index 2i and its label at 2i+1, so
	 * "Jeunesse" is at index 5.
	 */
	RAYONS_FNAC          ("9802z" ,"" ,"Fnac, livres audio", new String[] {
		"https://www.fnac.com/SearchResult/ResultList.aspx?Search=livre+audio+roman", "Romans",
		"https://www.fnac.com/SearchResult/ResultList.aspx?Search=livre+audio+policier", "Policiers et thrillers",
		"https://www.fnac.com/SearchResult/ResultList.aspx?Search=livre+audio+jeunesse", "Jeunesse",
		"https://www.fnac.com/SearchResult/ResultList.aspx?Search=livre+audio+document", "Documents",
		"https://www.fnac.com/SearchResult/ResultList.aspx?Search=livre+audio+classique", "Classiques"}),
	/**
	 * Ten pairs in twenty elements; an odd length would leave a URL without a label.
	 */
	RAYONS_PICARD        ("9800z" ,"" ,"Picard", new String[] {
		"https://www.picard.fr/rayons/aperitifs-et-traiteur/aperitifs", "Apéritifs et glaces de saison",
		"https://www.picard.fr/rayons/legumes-et-fruits", "Légumes et fruits",
		"https://www.picard.fr/rayons/plats-cuisines", "Plats cuisinés",
		"https://www.picard.fr/rayons/aperitifs-et-traiteur", "Apéritifs et traiteur",
		"https://www.picard.fr/rayons/viandes-et-poissons", "Viandes et poissons",
		"https://www.picard.fr/rayons/cuisine-du-monde", "Cuisine du monde",
		"https://www.picard.fr/rayons/pizzas-et-tartes", "Pizzas et tartes",
		"https://www.picard.fr/rayons/glaces-et-sorbets", "Glaces et sorbets",
		"https://www.picard.fr/rayons/pains-et-patisseries", "Pains et pâtisseries",
		"https://www.picard.fr/rayons/epicerie", "Epicerie et Accessoires"}),
	/**
	 * Six pairs; the last label, "Desserts et glaces", sits at index 11.
	 */
	RAYONS_THIRIET       ("9812z" ,"" ,"Thiriet", new String[] {
		"https://livraison.thiriet.com/entrees-aperitifs.html", "Entrées et apéritifs",
		"https://livraison.thiriet.com/viandes.html", "Viandes",
		"https://livraison.thiriet.com/poissons.html", "Poissons",
		"https://livraison.thiriet.com/plats-cuisines.html", "Plats cuisinés",
		"https://livraison.thiriet.com/legumes.html", "Légumes",
		"https://livraison.thiriet.com/desserts-glaces.html", "Desserts et glaces"});

	public final String code; // code pour le menu
	public final String letter; // raccourci
	public final String label; // titre affiché
	// the label under the names the pages read
	public final String title;
	/**
	 * Holds the label, not an address; title holds it too.
	 */
	public final String url;
	/**
	 * Stays "x" for constants built without form data.
	 */
	String iconUrl = "x"; // type de formulaire
	String extraValues = "";
	String subtitle = "";
	String altLabel = "";
	/**
	 * Null unless the eight-value constructor sets it.
	 */
	String description = null;
	/**
	 * URL and label pairs; rayons is the same array under the name the Picard page reads.
	 */
	public final String[] entries;
	/**
	 * Same array reference as entries, so both are null or both point to one array.
	 */
	public final String[] rayons;

	/**
	 * Passes a null array, so constants without pairs have null entries and rayons.
	 */
	private SiteId(String code, String letter, String label) {
		this(code, letter, label, (String[]) null);
	}

	private SiteId(String code, String letter, String label, String[] entries) {
		this.code = code;
		this.letter = letter;
		this.label = label;
		this.title = label;
		this.url = label;
		this.entries = entries;
		this.rayons = entries;
	}

	/**
	 * Runs the three-value constructor first, then replaces the form defaults.
	 */
	private SiteId(String code, String letter, String label, String iconUrl, String extraValues, String subtitle, String altLabel, String description) {
		this(code, letter, label);
		this.iconUrl = iconUrl;
		this.extraValues = extraValues;
		this.subtitle = subtitle;
		this.altLabel = altLabel;
		this.description = description;
	}

	public final String getCode() {	return this.code;}
	/**
	 * Static, so the icon and section id are the same for every constant.
	 */
	public static String getDefaultIcon() {	return "Commerce";}
	public static String getSectionId() {	return "7";}
}
