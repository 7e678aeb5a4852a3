package unnamed;

/**
 * Codes and labels of the recipe and game pages. Every code starts with "97"; a list page links
 * to its detail code plus "d", so a detail of a detail ends in "dd".
 */
public enum RecipeSource {
	/**
	 * Column order is code, letter, label, iconUrl, extraValues, subtitle, altLabel, description.
	 * This differs from RadioType, so "tree" goes third from last here.
	 */
	CUISINEAZ            ("9701"  ,"C" ,"Cuisine AZ, recettes","1","Recette!!poulet basquaise","","","<p>Recherchez une recette de cuisine</p>"),
	CUISINEAZ_DETAIL     ("9701d" ,"C" ,"Cuisine AZ, recettes"),
	CUISINEAZ_DETAIL_DETAIL("9701dd" ,"C" ,"Cuisine AZ, recettes"),
	/**
	 * A categories page, ending in "r" rather than "d".
	 */
	CUISINEAZ_RAYONS     ("9701r" ,"C" ,"Cuisine AZ, catégories"),
	CUISINEAZ_TREE       ("9701t" ,"C" ,"Cuisine AZ, catégories","x","","tree","catégorie","<p>Parcourez les recettes par catégorie</p>"),
	MARMITON             ("9702"  ,"M" ,"Marmiton, recettes","1","Recette!!tarte aux pommes","","","<p>Recherchez une recette de cuisine</p>"),
	MARMITON_DETAIL      ("9702d" ,"M" ,"Marmiton, recettes"),
	MARMITON_DETAIL_DETAIL("9702dd" ,"M" ,"Marmiton, recettes"),
	THERMOMIX            ("9703"  ,"T" ,"Thermomix, recettes","1","Recette!!risotto","","","<p>Recherchez une recette pour le Thermomix</p>"),
	THERMOMIX_DETAIL     ("9703d" ,"T" ,"Thermomix, recettes"),
	FDJ                  ("9704"  ,"F" ,"Française des jeux, résultats","x","","","","<p>Les derniers résultats des jeux de tirage</p>"),
	/**
	 * URL and label pairs of the recipe categories, in the order of the tree.
	 */
	RAYONS_CUISINEAZ     ("9701z" ,"" ,"Cuisine AZ, catégories", new String[] {
		"https://www.cuisineaz.com/recettes/recherche_terme.aspx?recherche=entree", "Entrées",
		"https://www.cuisineaz.com/recettes/recherche_terme.aspx?recherche=plat", "Plats",
		"https://www.cuisineaz.com/recettes/recherche_terme.aspx?recherche=dessert", "Desserts",
		"https://www.cuisineaz.com/recettes/recherche_terme.aspx?recherche=aperitif", "Apéritifs",
		"https://www.cuisineaz.com/recettes/recherche_terme.aspx?recherche=soupe", "Soupes"});

	public final String code; // code pour le menu
	public final String letter; // raccourci
	public final String label; // titre affiché
	public final String title; // the label under the name the pages read
	String iconUrl = "x"; // type de formulaire
	String extraValues = "";
	String subtitle = "";
	String altLabel = "";
	/**
	 * Stays null for entries built with the short forms.
	 */
	String description = null;
	/**
	 * URL and label pairs.
	 */
	public final String[] paths;

	private RecipeSource(String code, String letter, String label) {
		// Entries without paths get null, so readers of paths must allow for it.
		this(code, letter, label, (String[]) null);
	}

	private RecipeSource(String code, String letter, String label, String[] paths) {
		this.code = code;
		this.letter = letter;
		this.label = label;
		this.title = label;
		this.paths = paths;
	}

	private RecipeSource(String code, String letter, String label, String iconUrl, String extraValues, String subtitle, String altLabel, String description) {
		// Chains to the short form first, so paths is null and title is label before the optional
		// fields are set.
		this(code, letter, label);
		this.iconUrl = iconUrl;
		this.extraValues = extraValues;
		this.subtitle = subtitle;
		this.altLabel = altLabel;
		this.description = description;
	}

	public final String getCode() {	return this.code;}
	public static String getDefaultIcon() {	return "Hobby";}
	public static String getSectionId() {	return "11";}
}
