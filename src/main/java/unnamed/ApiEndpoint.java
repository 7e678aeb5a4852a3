/*
 * Holds the menu entries of the transport, proximity and address pages, plus two lookup tables:
 * stations grouped by city, and pairs of label and place type for the nearby search. Each constant
 * has a code, a one-letter shortcut and a label; the three-argument constructor copies the code
 * into four alias fields and the label into three. The nine-argument constructor adds a form type,
 * up to four prompts and a description, which are read through the package-private fields and
 * getDescriptionText. Constants without a form keep "x" and empty strings.
 */
package unnamed;

/**
 * Codes and labels of the transport, proximity and address pages. Every routed code starts with
 * "95"; a detail page adds "d" to the code of its list page.
 */
public enum ApiEndpoint {
	/**
	 * Nine-argument form with form type "x": there is no prompt, only the description that
	 * getDescriptionText returns.
	 */
	HISTORIQUE_PASSAGE   ("9500"  ,"H" ,"Historique des passages","x","","","","","<p>Retrouvez les derniers arrêts consultés</p>"),
	/**
	 * The single prompt, "label!!value", lands in extraValues; attributes, options and paths stay
	 * empty, which matches form type "1".
	 */
	PROXIMITE_MENU       ("9501"  ,"P" ,"Proximité d'une adresse","1","Adresse!!12 rue de la Paix Paris","","","","<p>Saisissez une adresse pour connaître les transports, les commerces et les services autour</p>"),
	/**
	 * Three-argument form: sourceId, endpoint, name and url become "9502", title, separator and
	 * path become the label, and getDescriptionText returns an empty string.
	 */
	PROXIMITE_GOOGLEPLACE("9502"  ,"P" ,"Points d'intérêt à proximité"),
	PROXIMITE_GOOGLEPLACE_DETAIL("9502d" ,"P" ,"Points d'intérêt à proximité"),
	PROXIMITE_STATION    ("9503"  ,"S" ,"Stations à proximité"),
	/**
	 * A detail page has its own letter and label, here "I" and a walking-route label where the
	 * list has "S", so neither is derived from the list constant.
	 */
	PROXIMITE_STATION_DETAIL("9503d" ,"I" ,"Itinéraire à pied vers la station"),
	/**
	 * Suffixes other than "d" also occur, as "m" here and "h", "i" and "s" below; each one stays
	 * within the four-digit family of its list page.
	 */
	PROXIMITE_STATION_MOBILE("9503m" ,"S" ,"Stations à proximité"),
	PROXIMITE_HORAIRE_SNCF_CONNECT("9504" ,"G" ,"Gares SNCF à proximité"),
	PROXIMITE_HORAIRE_SNCF_CONNECT_DETAIL("9504d" ,"H" ,"Horaires SNCF"),
	ALENTOURS            ("9505"  ,"R" ,"Rues alentours"),
	PASSAGESONORE        ("9506"  ,"P" ,"Passages sonores"),
	GIC                  ("9507"  ,"G" ,"Places de stationnement GIC GIG"),
	PROXIMITE_HORAIRETRANSPORT("9508" ,"P" ,"Prochains passages à proximité"),
	PROXIMITE_HORAIRETRANSPORT_DETAIL("9508d" ,"P" ,"Prochains passages"),
	TAXI                 ("9509"  ,"T" ,"Stations de taxi"),
	/**
	 * A form with an empty description: getDescriptionText gives "" even though a prompt is set.
	 */
	BALISE_ADRESSE       ("9510"  ,"A" ,"Adresse de la balise","1","Adresse!!12 rue de la Paix Paris","","","",""),
	NAVIGATION_ADDRESS_ARRIVEE("9511" ,"A" ,"Adresse d'arrivée","1","Adresse!!12 rue de la Paix Paris","","","",""),
	/**
	 * Codes 9512 to 9515 mix both forms; only 9514 has prompts.
	 */
	ADRESSEDATA          ("9512"  ,"A" ,"Adresse de ma position"),
	GOOGLEMAP_ADDRESS    ("9513"  ,"A" ,"Adresse Google Maps"),
	/**
	 * Two prompts fill extraValues and attributes in that order, hence form type "2".
	 */
	GOOGLEMAP_ITINERAIRE ("9514"  ,"I" ,"Itinéraire Google Maps","2","Départ!!Adresse de départ","Arrivée!!Adresse d'arrivée","","","<p>Saisissez une adresse de départ et une adresse d'arrivée</p>"),
	GOOGLEMAP_ITINERAIRE_DETAIL("9514d" ,"I" ,"Itinéraire Google Maps"),
	GOOGLEMAPS_GEOLOCALISATION("9515" ,"G" ,"Géolocalisation Google Maps"),
	SNCF_CONNECT         ("9516"  ,"S" ,"SNCF Connect, horaires des gares","x","","","","","<p>Choisissez une ville puis une gare de départ ou d'arrivée</p>"),
	SNCF_CONNECT_DETAIL  ("9516d" ,"S" ,"SNCF Connect, horaires des gares"),
	/**
	 * A third code in the 9516 family, next to 9516 and 9516d.
	 */
	SNCF_CONNECT_DETAIL_DETAIL("9516h" ,"S" ,"SNCF Connect, horaires des gares"),
	/**
	 * The only form type "4": its four prompts fill extraValues, attributes, options and paths, in
	 * that order.
	 */
	DEUTSCHEBAHN         ("9517"  ,"D" ,"Deutsche Bahn, horaires des trains","4","Départ!!Paris","Arrivée!!Strasbourg","Date!!jjmm","Heure!!hh","<p>Saisissez les gares de départ et d'arrivée, la date au format jjmm et l'heure au format hh</p>"),
	DEUTSCHEBAHN_DETAIL  ("9517d" ,"D" ,"Deutsche Bahn, horaires des trains"),
	DEUTSCHEBAHN_INTERMEDIAIRE("9517i" ,"D" ,"Deutsche Bahn, arrêts intermédiaires"),
	/**
	 * 9518 and 9519 are three-argument constants, with no form and an empty description; 9519d is
	 * the detail code of 9519.
	 */
	OD_SNCF_INSEE        ("9518"  ,"C" ,"Codes des communes"),
	OD_SNCF_TRAJET       ("9519"  ,"T" ,"Trajets SNCF"),
	OD_SNCF_TRAJET_DETAIL("9519d" ,"T" ,"Trajets SNCF"),
	/**
	 * A prompt's value can show the expected format, as "Date!!jjmm", and the description states
	 * the same format in words.
	 */
	ADP                  ("9520"  ,"A" ,"Aéroports de Paris, départs","2","Ville!!Nice","Date!!jjmm","","","<p>Saisissez la ville de destination et la date au format jjmm</p>"),
	ADP_DETAIL           ("9520d" ,"A" ,"Aéroports de Paris, départs"),
	/**
	 * 9520h adds a third code to the 9520 family, as 9516h does for 9516.
	 */
	ADP_DETAIL_DETAIL    ("9520h" ,"A" ,"Aéroports de Paris, détail du vol"),
	RUEDEPARIS           ("9521"  ,"R" ,"Rues de Paris","1","Rue!!rue de Rivoli","","","","<p>Saisissez le nom d'une rue de Paris</p>"),
	RUEDEPARIS_DETAIL    ("9521d" ,"R" ,"Rues de Paris"),
	METROCONNEXION       ("9522"  ,"M" ,"Métro connexion, itinéraire","2","Départ!!Châtelet","Arrivée!!Nation","","","<p>Saisissez une station de départ et une station d'arrivée</p>"),
	IMETROCONNEXION      ("9522"  ,"M" ,"Métro connexion, itinéraire","2","Départ!!Châtelet","Arrivée!!Nation","","","<p>Saisissez une station de départ et une station d'arrivée</p>"),
	METROCONNEXION_DETAIL("9522d" ,"M" ,"Métro connexion, itinéraire"),
	METROCONNEXION_DETAIL_DETAIL("9522h" ,"M" ,"Métro connexion, itinéraire"),
	METROCONNEXION_INFOPARCOURS("9522i" ,"M" ,"Métro connexion, info parcours"),
	/**
	 * Another family, 9523, with suffixed codes "i" and "s"; only the "s" constant has a form.
	 */
	METROCONNEXION_SORTIR("9523"  ,"M" ,"Métro connexion, sorties"),
	METROCONNEXION_SORTIR_INDEXATION("9523i" ,"M" ,"Métro connexion, sorties"),
	METROCONNEXION_SORTIR_STATION("9523s" ,"M" ,"Métro connexion, sortir à une station","1","Station!!Châtelet","","","","<p>Saisissez le nom d'une station de métro</p>"),
	/**
	 * Local networks run from 9530 to 9567, each with one stop prompt and form type "1"; only some
	 * of them carry a description.
	 */
	AIX                  ("9530"  ,"A" ,"Aix-en-Provence, Aix en bus","1","Arrêt!!Nom de l'arrêt","","","",""),
	ANGERS               ("9531"  ,"A" ,"Angers, Irigo","1","Arrêt!!Nom de l'arrêt","","","",""),
	ANNECY               ("9532"  ,"A" ,"Annecy, Sibra","1","Arrêt!!Nom de l'arrêt","","","",""),
	AVIGNON              ("9533"  ,"A" ,"Avignon, Orizo","1","Arrêt!!Nom de l'arrêt","","","",""),
	GINKO                ("9534"  ,"B" ,"Besançon, Ginko","1","Arrêt!!Nom de l'arrêt","","","","<p>Prochains passages du réseau Ginko</p>"),
	BORDEAUX             ("9535"  ,"B" ,"Bordeaux, TBM","1","Arrêt!!Nom de l'arrêt","","","",""),
	CAEN                 ("9536"  ,"C" ,"Caen, Twisto","1","Arrêt!!Nom de l'arrêt","","","",""),
	CHAMBERY             ("9537"  ,"C" ,"Chambéry, Synchro Bus","1","Arrêt!!Nom de l'arrêt","","","",""),
	CHARTRES             ("9538"  ,"C" ,"Chartres, Filibus","1","Arrêt!!Nom de l'arrêt","","","",""),
	DIJON                ("9539"  ,"D" ,"Dijon, Divia","1","Arrêt!!Nom de l'arrêt","","","",""),
	GRENOBLE             ("9540"  ,"G" ,"Grenoble, M réso","1","Arrêt!!Nom de l'arrêt","","","",""),
	LAROCHELLE           ("9541"  ,"L" ,"La Rochelle, Yélo","1","Arrêt!!Nom de l'arrêt","","","",""),
	LEMANS               ("9542"  ,"L" ,"Le Mans, Setram","1","Arrêt!!Nom de l'arrêt","","","",""),
	LILLE                ("9543"  ,"L" ,"Lille, Ilévia","1","Arrêt!!Nom de l'arrêt","","","",""),
	LORIENT              ("9544"  ,"L" ,"Lorient, Izilo","1","Arrêt!!Nom de l'arrêt","","","",""),
	LYON                 ("9545"  ,"L" ,"Lyon, TCL","1","Arrêt!!Nom de l'arrêt","","","",""),
	RTM                  ("9546"  ,"M" ,"Marseille, RTM","1","Arrêt!!Nom de l'arrêt","","","","<p>Prochains passages du réseau RTM</p>"),
	METZ                 ("9547"  ,"M" ,"Metz, Le Met'","1","Arrêt!!Nom de l'arrêt","","","",""),
	MONTPELLIER          ("9548"  ,"M" ,"Montpellier, TaM","1","Arrêt!!Nom de l'arrêt","","","",""),
	NANCY                ("9549"  ,"N" ,"Nancy, Stan","1","Arrêt!!Nom de l'arrêt","","","",""),
	NANTES               ("9550"  ,"N" ,"Nantes, Naolib","1","Arrêt!!Nom de l'arrêt","","","","<p>Prochains passages du réseau Naolib</p>"),
	NICE                 ("9551"  ,"N" ,"Nice, Lignes d'Azur","1","Arrêt!!Nom de l'arrêt","","","",""),
	NIMES                ("9552"  ,"N" ,"Nîmes, Tango","1","Arrêt!!Nom de l'arrêt","","","",""),
	ORLEANS              ("9553"  ,"O" ,"Orléans, TAO","1","Arrêt!!Nom de l'arrêt","","","",""),
	QUIMPER              ("9554"  ,"Q" ,"Quimper, QUB","1","Arrêt!!Nom de l'arrêt","","","",""),
	PRIM                 ("9555"  ,"R" ,"RATP, Paris et Île-de-France","1","Arrêt!!Nom de l'arrêt","","","","<p>Prochains passages du réseau RATP</p>"),
	Rennes               ("9556"  ,"R" ,"Rennes, STAR","1","Arrêt!!Nom de l'arrêt","","","",""),
	ROUEN                ("9557"  ,"R" ,"Rouen, Astuce","1","Arrêt!!Nom de l'arrêt","","","",""),
	STETIENNE            ("9558"  ,"S" ,"Saint-Etienne, STAS","1","Arrêt!!Nom de l'arrêt","","","",""),
	SETE                 ("9559"  ,"S" ,"Sète, Sète agglopôle mobilité","1","Arrêt!!Nom de l'arrêt","","","",""),
	STRASBOURG           ("9560"  ,"S" ,"Strasbourg, CTS","1","Arrêt!!Nom de l'arrêt","","","","<p>Prochains passages du réseau CTS</p>"),
	TIBUS                ("9561"  ,"T" ,"Côtes-d'Armor, Tibus","1","Arrêt!!Nom de l'arrêt","","","",""),
	TOULON               ("9562"  ,"T" ,"Toulon, Réseau Mistral","1","Arrêt!!Nom de l'arrêt","","","",""),
	TOULOUSE             ("9563"  ,"T" ,"Toulouse, Tisséo","1","Arrêt!!Nom de l'arrêt","","","","<p>Prochains passages du réseau Tisséo</p>"),
	TOURS                ("9564"  ,"T" ,"Tours, Fil Bleu","1","Arrêt!!Nom de l'arrêt","","","",""),
	TRANSILIEN_IDF       ("9565"  ,"T" ,"Transilien, Île-de-France","1","Arrêt!!Nom de l'arrêt","","","",""),
	VANNES               ("9566"  ,"V" ,"Vannes, Kicéo","1","Arrêt!!Nom de l'arrêt","","","",""),
	/**
	 * The semicolon ends the constants; the static tables that follow are shared by all of them.
	 */
	VAUCLUSE             ("9567"  ,"V" ,"Vaucluse, TransVaucluse","1","Arrêt!!Nom de l'arrêt","","","","");

	/**
	 * Rows of SNCF Connect: a city name, then pairs of station name and UIC code.
	 */
	public static final Object[] endpoints = new Object[] {
		new String[] {"Paris", "Paris Gare de Lyon", "87686006", "Paris Montparnasse", "87391003", "Paris Nord", "87271007", "Paris Est", "87113001", "Paris Saint-Lazare", "87384008", "Paris Austerlitz", "87547000"},
		new String[] {"Lyon", "Lyon Part-Dieu", "87723197", "Lyon Perrache", "87722025"},
		new String[] {"Marseille", "Marseille Saint-Charles", "87751008"},
		new String[] {"Lille", "Lille Flandres", "87286005", "Lille Europe", "87223263"},
		new String[] {"Bordeaux", "Bordeaux Saint-Jean", "87581009"},
		new String[] {"Toulouse", "Toulouse Matabiau", "87611004"},
		new String[] {"Nantes", "Nantes", "87481002"},
		new String[] {"Strasbourg", "Strasbourg", "87212027"},
		new String[] {"Rennes", "Rennes", "87471003"},
		new String[] {"Nice", "Nice Ville", "87756056"},
		new String[] {"Montpellier", "Montpellier Saint-Roch", "87773002"},
		new String[] {"Grenoble", "Grenoble", "87747006"},
		new String[] {"Dijon", "Dijon Ville", "87713040"},
		new String[] {"Tours", "Tours", "87571000", "Saint-Pierre-des-Corps", "87571240"}
	};

	/**
	 * Pairs of display label and place type for the nearby places search.
	 */
	public static final String[] codes = new String[] {
		"Pharmacies", "pharmacy",
		"Boulangeries", "bakery",
		"Restaurants", "restaurant",
		"Banques", "bank",
		"Bureaux de poste", "post_office",
		"Supermarchés", "supermarket",
		"Hôpitaux", "hospital",
		"Médecins", "doctor",
		"Stations-service", "gas_station"
	};

	/**
	 * Every code is four digits starting with "95", plus at most one letter suffix.
	 */
	public final String code; // code pour le menu
	public final String letter; // raccourci
	public final String label; // titre affiché
	// the same code and label under the names the pages read
	public final String sourceId;
	/**
	 * Each alias is final and set once, by the three-argument constructor: four take the code and
	 * three take the label.
	 */
	public final String endpoint;
	public final String name;
	public final String url;
	public final String title;
	public final String separator;
	public final String path;
	/**
	 * In every constant, this number equals how many prompts follow it, e.g. "2" for two and "x"
	 * for none.
	 */
	String iconUrl = "x"; // type de formulaire
	/**
	 * The four prompt slots, filled in this order; each filled slot reads "label!!value", as
	 * "Ville!!Nice".
	 */
	String extraValues = "";
	String attributes = "";
	String options = "";
	String paths = "";
	String subtitle = "";
	String altLabel = "";
	/**
	 * Returned by getDescriptionText; empty for every three-argument constant.
	 */
	String description = "";

	/**
	 * Sets every final field, so both constructor paths leave the aliases filled.
	 */
	private ApiEndpoint(String code, String letter, String label) {
		this.code = code;
		this.letter = letter;
		this.label = label;
		this.sourceId = code;
		this.endpoint = code;
		this.name = code;
		this.url = code;
		this.title = label;
		this.separator = label;
		this.path = label;
	}

	/**
	 * Delegates first: the field initializers run inside that call, then the assignments below
	 * replace the defaults "x" and "".
	 */
	private ApiEndpoint(String code, String letter, String label, String iconUrl, String extraValues, String attributes, String options, String paths, String description) {
		this(code, letter, label);
		this.iconUrl = iconUrl;
		this.extraValues = extraValues;
		this.attributes = attributes;
		this.options = options;
		this.paths = paths;
		this.description = description;
	}

	/**
	 * getCode returns the same value as sourceId, endpoint, name and url.
	 */
	public final String getCode() {	return this.code;}
	public final String getDescriptionText() {	return this.description;}
	/**
	 * Static, so the value is the same for every constant.
	 */
	public static String getDefaultIcon() {	return "Transport";}
	public static String getSectionId() {	return "4";}
}
