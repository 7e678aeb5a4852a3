/*
 * Enumerates news publications, each with a string code, an index letter, a display label, and
 * either a category or an HTML note. Four-argument constants set the category to one of the eight
 * strings in categories and keep an empty note. Five-argument constants set the note and keep an
 * empty category. Codes are stored as written and are not all decimal, so they are matched as
 * text. Three static methods return fixed key strings that do not depend on any constant.
 */
package unnamed;

public enum Publication {

  /**
   * The arguments are code, letter, label and category. The letter is stored as given and not
   * derived from the label: some entries use the label's first character, others the initial after
   * an article, and later entries whose label opens with a number use a digit.
   */
  AFP           ("0000", "A", "AFP",                                                          "Nationale"),
  YANOUS        ("0002", "Y", "Yanous",                                                       "Spécialisée"),
  LMI           ("0003", "I", "Le Monde Informatique",                                         "Spécialisée"),
  ATLANTICO     ("0004", "A", "Atlantico",                                                    "Nationale"),
  AVANTAGES     ("0005", "A", "Avantages",                                           "Féminin, santé, loisir"),
  LEBERRY       ("0006", "B", "Le Berry Républicain",                                          "Régionale"),
  CHALLANGES    ("0007", "C", "Challenges",                                                  "Economique"),
  CHARENTELIBRE ("0008", "C", "Charente Libre",                                                "Régionale"),
  COURRIERINTERNATIONAL("0009", "C", "Courrier International",                                 "Internationale"),
  LACROIX       ("0010", "C", "La-Croix",                                                      "Nationale"),
  LEDAUPHINE    ("0011", "D", "Le Dauphiné Libéré",                                            "Régionale"),
  LADEPECHE     ("0012", "D", "La Dépêche du Midi",                                            "Régionale"),
  DNA           ("0013", "D", "Les Dernières Nouvelles d'Alsace",                              "Régionale"),
  LESECHOS      ("0014", "E", "Les Echos",                                                   "Economique"),
  ELLE          ("0015", "E", "Elle",                                                "Féminin, santé, loisir"),
  LEQUIPE       ("0016", "E", "L'Equipe",                                                           "Sport"),
  FEMMEACTUELLE ("0017", "F", "Femme actuelle",                                      "Féminin, santé, loisir"),
  LEFIGARO      ("0018", "F", "Le Figaro",                                                     "Nationale"),
  FUTURA        ("0019", "F", "Futura Sciences",                                              "Spécialisée"),
  HANDICAPFR    ("0020", "H", "Handicap.fr",                                                  "Spécialisée"),
  HUMANITE      ("0021", "H", "L'Humanité",                                                    "Nationale"),
  LINDEPENDANT  ("0022", "I", "L'Indépendant",                                                 "Régionale"),
  LEJDD         ("0023", "J", "Le JDD",                                                        "Nationale"),
  LIBERATION    ("0024", "L", "Libération",                                                    "Nationale"),
  MARIECLAIRE   ("0025", "M", "Marie Claire",                                        "Féminin, santé, loisir"),
  LEMONDE       ("0026", "M", "Le Monde",                                                      "Nationale"),
  LEMONDEDIPLOMATIQUE("0027", "M", "Le Monde Diplomatique",                              "Internationale"),
  LEMONITEUR    ("0028", "M", "Le Moniteur",                                                  "Spécialisée"),
  LAMONTAGNE    ("0029", "M", "La Montagne",                                                   "Régionale"),
  LENOUVELECONOMISTE("0030", "N", "Le Nouvel Economiste",                                      "Economique"),
  LOBS          ("0031", "O", "L'Obs",                                                         "Nationale"),
  COURRIEROUEST ("0032", "C", "Courrier de l'Ouest",                                           "Régionale"),
  OUESTFRANCE   ("0033", "O", "Ouest-France",                                                  "Régionale"),
  LEPARISIEN    ("0034", "P", "Le Parisien",                                                   "Régionale"),
  PARISMATCH    ("0035", "P", "Paris Match",                                         "Féminin, santé, loisir"),
  PELERIN       ("0036", "P", "Pèlerin",                                                      "Spécialisée"),
  LEPOINT       ("0037", "P", "Le Point",                                                      "Nationale"),
  LEPROGRES     ("0038", "P", "Le Progrès",                                                    "Régionale"),
  NOUVELLEREPUBLIQUE("0039", "R", "La Nouvelle République",                                    "Régionale"),
  REPUBLIQUECENTRE("0040", "R", "La République du Centre",                                     "Régionale"),
  REPUBLIQUEPYRENEES("0041", "R", "La République des Pyrénées",                                "Régionale"),
  REPUBLICAINLORRAIN("0042", "R", "Le Républicain Lorrain",                                    "Régionale"),
  SCIENCEAVENIR ("0044", "S", "Science et Avenir",                                             "Spécialisée"),
  SLATE         ("0045", "S", "Slate",                                                     "Internationale"),
  SUDOUEST      ("0046", "S", "Sud-Ouest",                                                     "Régionale"),
  LETELEGRAMME  ("0047", "T", "Le Télégramme",                                                 "Régionale"),
  TELERAMA      ("0048", "T", "Télérama",                                            "Féminin, santé, loisir"),
  TOPSANTE      ("0049", "T", "Top Santé",                                            "Féminin, santé, loisir"),
  VINGTMN       ("0050", "V", "20 minutes",                                                   "Régionale"),
  LAVOIXDUNORD  ("0051", "V", "La Voix du Nord",                                               "Régionale"),
  PARISNORMANDIE("0052", "P", "Paris-Normandie",                                               "Régionale"),
  LEXPRESS      ("0053", "X", "L'Express",                                                    "Nationale"),
  /**
   * A label that opens with a number gets a digit as its letter, here "6"; "0" and "3" appear
   * further down for the same reason.
   */
  MAG60MC       ("0054", "6", "60 millions de consommateurs",                                 "Spécialisée"),
  BOURSIER      ("0055", "B", "Boursier.com, Flux d'actualités sur la bourse",               "Economique"),
  VALEURSACTUELLES("0056", "V", "Valeurs actuelles",                                           "Nationale"),
  COURRIERPICARD("0057", "C", "Courrier Picard",                                               "Régionale"),
  NICEMATIN     ("0058", "N", "Nice Matin",                                                    "Régionale"),
  VARMATIN      ("0059", "V", "Var Matin",                                                     "Régionale"),
  LEBIENPUBLIC  ("0060", "B", "Le Bien public",                                                "Régionale"),
  LUNION        ("0061", "U", "L'Union",                                                       "Régionale"),
  LESTREPUBLICAIN("0062", "E", "L'Est Républicain",                                            "Régionale"),
  PRESSEOCEAN   ("0063", "P", "Presse océan",                                                  "Régionale"),
  LECHOREPUBLICAIN("0064", "E", "L'Echo Républicain",                                          "Régionale"),
  PRESSEDARMOR  ("0065", "P", "Presse d'Armor",                                                "Régionale"),
  ZINFOS        ("0066", "Z", "ZInfos 974, l'info de l'ile de La Réunion",                     "Régionale"),
  FRANCEFOOTBALL("0067", "F", "France Football",                                               "Sport"),
  LIRE          ("0068", "L", "Lire, magasine Culture L'Express",                             "Spécialisée"),
  ACTU          ("0069", "A", "Actu.fr, l'info en continu",                                    "Régionale"),
  AUTOJOURNAL   ("0070", "A", "Autojournal",                                                   "Sport"),
  LAPROVENCE    ("0071", "P", "La Provence",                                                   "Régionale"),
  CORSEMATIN    ("0072", "C", "Corse matin",                                                   "Régionale"),
  CAUSEUR       ("0073", "C", "Causeur",                                             "Féminin, santé, loisir"),
  LEPERCHE      ("0074", "L", "Le Perche",                                                     "Régionale"),
  BIBA          ("0075", "B", "Biba",                                                "Féminin, santé, loisir"),
  COSMOPOLITAN  ("0076", "C", "Cosmopolitan",                                        "Féminin, santé, loisir"),
  MACGENERATION ("0077", "M", "Mac Génération",                                                "Spécialisée"),
  IGENERATION   ("0078", "I", "iGénération",                                                   "Spécialisée"),
  MIDILIBRE     ("0079", "M", "Midi Libre",                                                    "Régionale"),
  LAMARNE       ("0080", "M", "La Marne",                                                      "Régionale"),
  RSS01NET      ("0081", "0", "01NET",                                                        "Spécialisée"),
  MAG30MILLIONSAMIS("0082", "3", "30 millions d'amis",                                          "Spécialisée"),
  VOILESETVOILIERS("0083", "V", "Voiles et voiliers",                                          "Spécialisée"),
  PLEINEVIE     ("0084", "P", "Pleine vie",                                                   "Spécialisée"),
  ALTERNATIVESECONOMIQUE("0085", "A", "Alternatives economique",                                "Internationale"),
  CENTREPRESSE  ("0086", "C", "Centre Presse",                                                 "Régionale"),
  LEJSL         ("0087", "J", "Le journal de la Saône et Loires",                              "Régionale"),
  QUECHOISIR    ("0088", "Q", "que choisir",                                                   "Régionale"),
  PARISZIGZAG   ("0089", "P", "Paris Zigzag",                                                  "Régionale"),
  CAPITAL       ("0090", "C", "Capital.fr",                                                  "Economique"),
  CAMINTERESSE  ("0091", "C", "ça m'intéresse",                                      "Féminin, santé, loisir"),
  CERVEAUPSYCHO ("0092", "C", "Cerveau et Psycho",                                   "Féminin, santé, loisir"),
  GALA          ("0093", "G", "Gala",                                                "Féminin, santé, loisir"),
  NOTRETEMPS    ("0094", "N", "Notre Temps",                                         "Féminin, santé, loisir"),
  CHANNELNEWS   ("0095", "C", "Channel News",                                                  "Spécialisée"),
  REPORTERRE    ("0096", "R", "Reporterre",                                                     "Nationale"),
  VOICI         ("0097", "V", "Voici",                                               "Féminin, santé, loisir"),
  LE10SPORT     ("0098", "L", "Le10Sport",                                                          "Sport"),
  RMCSPORT      ("0099", "R", "RMC Sport",                                                          "Sport"),
  /**
   * After "0099", codes continue as "00a0", "00a1" and "00a2". Integer.parseInt on these throws
   * NumberFormatException, and in string order they sort after "0099", because 'a' follows '9'
   * among characters.
   */
  MAXIFOOT      ("00a0", "M", "MaxiFoot",                                                           "Sport"),
  LEJDC         ("00a1", "J", "Le journal du Centre",                                          "Régionale"),
  MUNICIPALE    ("00a2", "M", "Municipale",                                                    "Régionale"),
  /**
   * In this form the fourth argument is an HTML paragraph that lands in note, while category keeps
   * its empty default, so this entry matches none of the categories strings.
   */
  YVANMONKA_CHANNEL("9197", "S", "Scolaire, mathématiques, Yvan MONKA ", "<p>Yvan MONKA, maths-et-ques.fr</p>", (byte) 0),
  /**
   * These two codes carry a letter suffix and never equal any purely numeric code string; their
   * letter, label and note are all empty strings.
   */
  YVANMONKA_INDEXATION("9198i", "", "", "", (byte) 0),
  YVANMONKA_CHANNEL_DETAIL("9197d", "", "", "", (byte) 0),
  /**
   * ordinal() and the order of values() follow declaration order, not code order, so this entry
   * with code "8510" comes before the "0103" entry that follows.
   */
  SERVICEPUBLIC_RSS("8510", "R", "Fils rss pour les particuliers",                             "<p>service-public.fr</p>", (byte) 0),
  /**
   * The foreign titles all use the last categories entry, "Presse étrangère".
   */
  LESOIR        ("0103", "S", "Le Soir, Belgique",                                             "Presse étrangère"),
  WASHINGTONPOST("0104", "W", "The Washington Post, USA",                                      "Presse étrangère"),
  LETEMPS       ("0105", "T", "Le Temps, Suisse",                                              "Presse étrangère"),
  LEDEVOIR      ("0106", "L", "Le Devoir, Canada",                                             "Presse étrangère");


  /**
   * getCode returns this same public final field, so either access yields the same string.
   */
  public final String code;

  /**
   * Package-private and final; it holds one character except in the two suffix-coded constants,
   * where it is empty.
   */
  final String letter;

  /**
   * Public and final; empty for the two suffix-coded constants.
   */
  public final String label;

  /**
   * The "" initializer runs before the constructor body, so four-argument constants keep an empty
   * note.
   */
  String note = "";

  /**
   * Not final: it is set only by the four-argument constructor but can be reassigned within the
   * package, and because each enum constant is a single shared instance, any reassignment is seen
   * by every user of that constant.
   */
  String category = "";


  /**
   * Copies the four arguments; note keeps its empty default.
   */
  Publication(final String code, final String letter, final String label, final String category) {
    this.code = code;
    this.letter = letter;
    this.label = label;
    this.category = category;
  }

  // The byte argument only selects this constructor, which sets the note instead of the category.
  Publication(final String code, final String letter, final String label, final String note, final byte note2) {
    this.code = code;
    this.letter = letter;
    this.label = label;
    this.note = note;
  }

  /**
   * Returns the public code field; it is final, so an enum cannot override it.
   */
  public final String getCode() {
    return this.code;
  }

  /**
   * These key accessors return constants and read no instance state. The page key is capitalised
   * as "Page", unlike "news" and "tree", so a case-sensitive comparison must use the value exactly
   * as returned.
   */
  public static String getNewsKey() {
    return "news";
  }

  public static String getTreeKey() {
    return "tree";
  }

  public static String getPageKey() {
    return "Page";
  }

  /**
   * Exactly eight strings. Each four-argument constant's category equals one of them character for
   * character, accents and the comma-separated "Féminin, santé, loisir" included, so grouping by
   * equals needs no normalisation. Five-argument constants match none of them.
   */
  public static final String[] categories = {"Nationale", "Régionale", "Féminin, santé, loisir", "Sport", "Spécialisée", "Economique", "Internationale", "Presse étrangère"};

}
