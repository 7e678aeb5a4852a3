/*
 * Builds a fixed catalogue of menu entries. Each constant is one of three kinds: a section header
 * built by the three-argument constructor, a hand-filled entry built by the eleven-argument
 * constructor, or an item copied from a value of one of several source enums by the matching
 * two-argument constructor. Every constructor sets the type flags and fills public fields such as
 * title, code, description and section id. Item constructors read per-value data from the source
 * value and per-source defaults from that source's static getters. Callers test flags with
 * hasHeader and isMenu, and read the packed extra, attribute, option and path strings, which use
 * "!!" as a separator, through the getters at the end.
 */
package unnamed;

/**
 * Most groups open with a header constant that carries a section title, icon name and id, followed
 * by that group's items. Java picks the constructor for each constant from the static type of its
 * second argument.
 */
public enum MenuEntry {
    /**
     * These leading entries have empty type flags, so hasHeader and isMenu both return false for
     * them.
     */
    NAVIGATION_ADDRESS("", ApiEndpoint.NAVIGATION_ADDRESS_ARRIVEE),
    BALISE_ADDRESS("", ApiEndpoint.BALISE_ADRESSE),
    TVSOIREE_AUDIODESCRIPTION("", Destination.TVSOIREE_AUDIODESCRIPTION),
    TVSOIREE_TITRE("", Destination.TVSOIREE_TITRE),
    UPLOAD_ECOUTER_DETAIL("", BnfaSection.UPLOAD_ECOUTER_DETAIL),

    Favoris("a", "Mes Favoris", "custom", "", "", "", "", "0", "", "", ""),
    ANNUAIRE("Annuaires", "Annuaire", "13"),
    DOCTOLIB("ahm", AccesPlusId.DOCTOLIB),
    DOCTOLIB_SPECIALITE("ahm", AccesPlusId.DOCTOLIB_SPECIALITE),
    PARTICULIER("ahm", AccesPlusId.PAR118712),
    PROFESSIONNEL("ahm", AccesPlusId.PRO118712),
    INVERSE("ahm", AccesPlusId.PAGESJAUNES_INVERSE),
    ACCESPLUS("ahm", AccesPlusId.ACCESPLUS),
    URGENCES("ahm", AccesPlusId.URGENCE),

    COMMERCE("Commerce en ligne", "Commerce", "7"),
    AMAZON("ah", SiteId.AMAZON),
    PICARD("ahm", SiteId.PICARD_RECHERCHE),
    PICARDTREE("ahm", SiteId.PICARDTREE),
    THIRIET_RECHERCHE("a", SiteId.THIRIET_RECHERCHE),
    THIRIET("ahm", SiteId.THIRIETTREE),
    FNAC_TREE("ahm", SiteId.FNAC_TREE),
    AUDIOLIB_TREE("ahm", SiteId.AUDIOLIB_TREE),

    culture("Culture", "culture", "14"),
    ACCESCULTURE("ahm", ConjugationId.ACCESCULTURE),
    BIOGRAPHIE_COMPOSITEUR_CLASSIQUE("ahm", ConjugationId.BIOGRAPHIE_COMPOSITEUR),
    BIOGRAPHIE_SAVANT("ahm", ConjugationId.BIOGRAPHIE_SAVANT),
    CONJUGAISON("ahm", ConjugationId.CONJUGAISON),
    MOTSCROISES("ah", ConjugationId.MOTSCROISES),
    REVE("ahm", ConjugationId.REVE),
    REVERSO("ahm", ConjugationId.REVERSO),
    PAYS("ahm", ConjugationId.PAYS),
    SYNONYME("ahm", ConjugationId.SYNONYME),
    WIKIPEDIA("ahm", ConjugationId.WIKIPEDIA),
    WIKTIONNAIRE("ahm", ConjugationId.WIKTIONNAIRE),
    HISTOIRETREE("ahm", ConjugationId.HISTOIRETREE),

    FINANCE("Economie, finance", "finance", "5"),
    HISTORIQUE_VALEUR("ahm", StockIndex.HISTORIQUE_FINANCE),
    CAC("ahm", StockIndex.CAC),
    CAC40("ahm", StockIndex.CAC40),
    SBF("ahm", StockIndex.SBF),
    OR("ahm", StockIndex.OR),

    MUSIC("Flux audio vidéo, musique", "rf", "6"),
    RADIO("m", RadioType.HISTORIQUE_RADIO),
    SRF("ahm", RadioType.SRF),
    SRI("ahm", RadioType.SRI),
    SRL("a", RadioType.SRL),
    SRCH("ahm", RadioType.SRCHERIEFM),
    SRCL("ahm", RadioType.SRCL),
    SRFB("ahm", RadioType.SRFB),
    SRNOSTALGIE("ahm", RadioType.SRNOSTALGIE),
    SRNRJ("ahm", RadioType.SRNRJ),
    SRR("ahm", RadioType.SRR),
    SRRIR("ahm", RadioType.SRRIRECHANSONS),
    SRW("ahm", RadioType.SRW),
    STF("a", RadioType.STF),
    PAROLESMUSIQUE("ahm", RadioType.PAROLESCHANSONS),
    Youtube("ahm", RadioType.YOUTUBE),
    CHANNELYOUTUBE("ahm", RadioType.YOUTUBE_CHANNEL),
    DEEZER("a", RadioType.DEEZER),

    Hobby("Hobby, loisirs, jeux", "Hobby", "11"),
    CUISINEAZ_TREE("ahm", RecipeSource.CUISINEAZ_TREE),
    CUISINEAZ("ahm", RecipeSource.CUISINEAZ),
    MARMITON("ahm", RecipeSource.MARMITON),
    THERMOMIX("ahm", RecipeSource.THERMOMIX),
    FDJ("ahm", RecipeSource.FDJ),

    LANGUE("Langue", "Langue", "15"),
    VIA("ah", LanguageSource.VIA),
    GOOGLETRANSLATE("a", LanguageSource.GOOGLETRANSLATE),
    IGOOGLETRANSLATE("h", LanguageSource.IGOOGLETRANSLATE),
    WORDREFERENCE_EN_FR("ah", LanguageSource.WORDREFERENCE_EN_FR),
    WORDREFERENCE_ES_FR("ah", LanguageSource.WORDREFERENCE_ES_FR),
    WORDREFERENCE_FR_EN("ah", LanguageSource.WORDREFERENCE_FR_EN),
    WORDREFERENCE_FR_ES("ah", LanguageSource.WORDREFERENCE_FR_ES),
    WORDREFERENCE_FR_IT("ah", LanguageSource.WORDREFERENCE_FR_IT),

    OUVRAGE("Ouvrage", "Ouvrage", "12"),
    AUDIOTHEQUES("ahm", BnfaSection.AUDIOTHEQUES),
    AUDIBLE_RECHERCHE("a", BnfaSection.AUDIBLE),
    AUDIBLETREE("ahm", BnfaSection.AUDIBLE_TREE),
    EOLE_MENU("hm", BnfaSection.EOLE_MENU),
    ABS78_MENU("hm", BnfaSection.ABS78_MENU),
    /**
     * Several constants wrap the same source value: ABS78_GENRE and VESINET, IBSR_GENRE and BSR,
     * BNFA and BNFA_MOBILE. Each pair shares its code and texts and differs only in type flags, so
     * a code alone does not identify one constant.
     */
    ABS78_GENRE("", BnfaSection.ABS78),
    EOLERECHERCHESIMPLE("", BnfaSection.EOLERECHERCHESIMPLE),
    AUDIBLE_RECHERCHESIMPLE("", BnfaSection.AUDIBLE),
    IBSR_GENRE("", BnfaSection.BSR),
    BSR_MENU("hm", BnfaSection.BSR_MENU),
    BNFA_MENU("hm", BnfaSection.BNFA_MENU),
    EOLECONNEXION("a", BnfaSection.EOLECONNEXION),

    EOLE("a", BnfaSection.EOLE),
    EOLENEWS("a", BnfaSection.EOLENEWS),
    EOLEBRAILLE("a", BnfaSection.EOLEBRAILLE),

    ABS78CONNEXION("a", BnfaSection.ABS78CONNEXION),
    VESINET("a", BnfaSection.ABS78),
    VESINETALEATOIRE("a", BnfaSection.ABS78ALEATOIRE),
    VESINETNOUVEAUTES("a", BnfaSection.ABS78NEWS),
    IVESINETUSER("", BnfaSection.ABS78CONNEXIONINTERNETMOBILE),

    BSRCONNEXION("a", BnfaSection.BSRCONNEXION),
    BSR("a", BnfaSection.BSR),
    BSRNEWS("a", BnfaSection.BSRNEWS),

    BNFAUSER("a", BnfaSection.BNFACONNEXION),
    BNFA("a", BnfaSection.BNFA),
    BNFA_MOBILE("", BnfaSection.BNFA),
    BNFANEWS("a", BnfaSection.BNFANEWS),

    /**
     * Flag letters are tested with indexOf, so their order does not matter: "amh" behaves exactly
     * like "ahm".
     */
    INSCRIPTION("amh", BnfaSection.INSCRIPTION),
    AUDIOCITE("ahm", BnfaSection.AUDIOCITE),
    CRITIQUESLIVRE("ahm", BnfaSection.CRITIQUELIVRE),
    UPLOAD("a", BnfaSection.UPLOAD),
    UPLOAD_ECOUTER("m", BnfaSection.UPLOAD_ECOUTER),

    News("Presse", "news", "1"),
    AFP("ah", Publication.AFP),
    ALTERNATIVES("ah", Publication.ALTERNATIVESECONOMIQUE),
    ATLANTICO("ah", Publication.ATLANTICO),
    AUTOJOURNAL("ah", Publication.AUTOJOURNAL),
    AVANTAGES("ah", Publication.AVANTAGES),
    LEBERRY("ah", Publication.LEBERRY),
    BIBA("ah", Publication.BIBA),
    LEBIENPUBLIC("ah", Publication.LEBIENPUBLIC),
    CAMINTERESSE("ah", Publication.CAMINTERESSE),
    CERVEAUPSYCHO("ah", Publication.CERVEAUPSYCHO),
    CAPITAL("ah", Publication.CAPITAL),
    CENTREPRESSE("ah", Publication.CENTREPRESSE),
    CHALLANGES("ah", Publication.CHALLANGES),
    CHANNELNEWS("ah", Publication.CHANNELNEWS),
    CHARENTELIBRE("ah", Publication.CHARENTELIBRE),
    COSMOPOLITAN("ah", Publication.COSMOPOLITAN),
    COURRIERINTERNATIONAL("ah", Publication.COURRIERINTERNATIONAL),
    COURRIEROUEST("ah", Publication.COURRIEROUEST),
    COURRIERPICARD("ah", Publication.COURRIERPICARD),
    LACROIX("ah", Publication.LACROIX),
    LEDAUPHINE("ah", Publication.LEDAUPHINE),
    LADEPECHE("ah", Publication.LADEPECHE),
    DNA("ah", Publication.DNA),
    LESECHOS("ah", Publication.LESECHOS),
    LECHOREP("ah", Publication.LECHOREPUBLICAIN),
    ELLE("ah", Publication.ELLE),
    LESTREPUBLICAIN("ah", Publication.LESTREPUBLICAIN),
    LEQUIPE("ah", Publication.LEQUIPE),
    FEMMEACTUELLE("ah", Publication.FEMMEACTUELLE),
    FIGARO("ah", Publication.LEFIGARO),
    FUTURA("ah", Publication.FUTURA),
    GALA("ah", Publication.GALA),
    HANDICAPFR("ah", Publication.HANDICAPFR),
    HUMANITE("ah", Publication.HUMANITE),
    IGENERATION("ah", Publication.IGENERATION),
    LINDEPENDANT("ah", Publication.LINDEPENDANT),
    LE10SPORT("ah", Publication.LE10SPORT),
    LMI("ah", Publication.LMI),
    LEJDC("ah", Publication.LEJDC),
    LEJDD("ah", Publication.LEJDD),
    LEJSL("ah", Publication.LEJSL),
    LEPERCHE("ah", Publication.LEPERCHE),
    LIBERATION("ah", Publication.LIBERATION),
    LIRE("ah", Publication.LIRE),
    MACGENERATION("ah", Publication.MACGENERATION),
    MARIECLAIRE("ah", Publication.MARIECLAIRE),
    LAMARNE("ah", Publication.LAMARNE),
    MAXIFOOT("ah", Publication.MAXIFOOT),
    MIDILIBRE("ah", Publication.MIDILIBRE),
    LEMONDE("ah", Publication.LEMONDE),
    LEMONDEDIPLOMATIQUE("ah", Publication.LEMONDEDIPLOMATIQUE),
    LEMONITEUR("ah", Publication.LEMONITEUR),
    LAMONTAGNE("ah", Publication.LAMONTAGNE),
    NICEMATIN("ah", Publication.NICEMATIN),
    NOTRETEMPS("ah", Publication.NOTRETEMPS),
    LENOUVELECONOMISTE("ah", Publication.LENOUVELECONOMISTE),
    LOBS("ah", Publication.LOBS),
    OUESTFRANCE("ah", Publication.OUESTFRANCE),
    LEPARISIEN("ah", Publication.LEPARISIEN),
    PARISMATCH("ah", Publication.PARISMATCH),
    PARISNORMANDIE("ah", Publication.PARISNORMANDIE),
    PARISZIGZAG("ah", Publication.PARISZIGZAG),
    PELERIN("ah", Publication.PELERIN),
    PLEINEVIE("ah", Publication.PLEINEVIE),
    LEPOINT("ah", Publication.LEPOINT),
    PRESSEOCEAN("ah", Publication.PRESSEOCEAN),
    LEPROGRES("ah", Publication.LEPROGRES),
    LAPROVENCE("ah", Publication.LAPROVENCE),
    REPORTERRE("ah", Publication.REPORTERRE),
    REPUBLIQUECENTRE("ah", Publication.REPUBLIQUECENTRE),
    REPUBLIQUEPYRENEES("ah", Publication.REPUBLIQUEPYRENEES),
    REPUBLICAINLORRAIN("ah", Publication.REPUBLICAINLORRAIN),
    RMCSPORT("ah", Publication.RMCSPORT),
    SCIENCEAVENIRAVENIR("ah", Publication.SCIENCEAVENIR),
    SLATE("ah", Publication.SLATE),
    SUDOUEST("ah", Publication.SUDOUEST),
    LETELEGRAMME("ah", Publication.LETELEGRAMME),
    TELERAMA("ah", Publication.TELERAMA),
    TOPSANTE("ah", Publication.TOPSANTE),
    LUNION("ah", Publication.LUNION),
    VALEURSACTUELLES("ah", Publication.VALEURSACTUELLES),
    VARMATIN("ah", Publication.VARMATIN),
    VOICI("ah", Publication.VOICI),
    VOILES("ah", Publication.VOILESETVOILIERS),
    VINGTMN("ah", Publication.VINGTMN),
    LAVOIXDUNORD("ah", Publication.LAVOIXDUNORD),
    LEXPRESS("ah", Publication.LEXPRESS),
    YANOUS("ah", Publication.YANOUS),
    RSS01NET("ah", Publication.RSS01NET),
    MAG30AMIS("ah", Publication.MAG30MILLIONSAMIS),
    MAG60MC("ah", Publication.MAG60MC),

    news("Presse étrangère", "news", "2"),
    LEDEVOIR("ah", Publication.LEDEVOIR),
    LESOIR("ah", Publication.LESOIR),
    LETEMPS("ah", Publication.LETEMPS),
    WASHINGTONPOST("ah", Publication.WASHINGTONPOST),

    PODCAST("Replay, podcast", "podcast", "9"),
    /**
     * Wraps HISTORIQUE_PODCAST, so the Category constructor gives this entry the podcast-list
     * description instead of the generic one.
     */
    PCUSERLIST("ahm", Category.HISTORIQUE_PODCAST),
    PCUSER("ah", Category.PCADD),
    PCSEARCH("ahm", Category.PCSEARCH),
    PCMENURADIO("hm", Category.PCMENURADIO),
    PCTV("hm", Category.MENUTV),
    IHANDICAP("hm", Category.HANDICAP),
    IHISTOIRE("hm", Category.HISTOIRE),
    ISCIENCE("hm", Category.SCIENCE),
    IVOYAGE("hm", Category.VOYAGE),
    PCMENUAUTRE("hm", Category.MENUPODCASTAUTRE),
    PCBFM("a", Category.BFM),
    PCFB("a", Category.FRANCEBLEU),
    PCCHERIE("a", Category.CHERIEFM),
    PCFC("a", Category.FRANCECULTURE),
    PCFC_REPLAY("a", Category.FRANCECULTURE_REPLAY),
    PCEUR("a", Category.EUROPE1),
    PCFIP("a", Category.FIP),
    PCFO("a", Category.FRANCEINFO),
    PCFI("a", Category.FRANCEINTER),
    PCFI_REPLAY("a", Category.FRANCEINTER_REPLAY),
    PCLNG("a", Category.LANGUEETRANGERE),
    PCLOC("a", Category.DALVEVO),
    PCMUSEE("a", Category.MUSEE),
    PCFM("a", Category.FRANCEMUSIQUE),
    PCM("a", Category.MRADIO),
    PCNOSTALGIE("a", Category.NOSTALGIE),
    PCNRJ("a", Category.NRJ),
    PCRC("a", Category.RADIOCLASSIQUE),
    PCRN("a", Category.RADIONOTREDAME),
    PCRCF("a", Category.RCF),
    PCRFI("a", Category.RFI),
    PCREC("a", Category.RIREETCHANSONS),
    PCRMC("a", Category.RMC),
    PCRTL("a", Category.RTL),
    PCRTL2("a", Category.RTL2),
    PCRUSTICA("a", Category.RUSTICA),
    PCSR("a", Category.SUDRADIO),
    PCVFM("a", Category.VIVREFM),

    TVNOUVEAUTES("a", Category.TVNOUVEAUTES),
    TVBFM("a", Category.TVBFM),
    TVCNEWS("a", Category.TVCNEWS),
    TVLCI("a", Category.TVLCI),
    TVLEQUIPE("a", Category.TVLEQUIPE),
    TVFT("a", Category.TVFRANCETELEVISION),
    TVKTO("a", Category.TVKTO),
    TVTF1("a", Category.TVTF1),

    /**
     * These four repeat the Category values behind IHANDICAP to IVOYAGE, but with flags "a"
     * instead of "hm", so each of those codes belongs to two constants.
     */
    PCHANDICAP("a", Category.HANDICAP),
    PCHISTOIRE("a", Category.HISTOIRE),
    PCSCIENCE("a", Category.SCIENCE),
    PCVOYAGE("a", Category.VOYAGE),

    SERVICES("Services", "service", "8"),
    CALC("a", ScriptMode.CALC),
    COMMUNE("amh", ScriptMode.COMMUNE),
    ICALC("h", ScriptMode.ICALC),
    BINGSearch("a", ScriptMode.BING),
    TIME("amh", ScriptMode.QUELLEHEURE),
    MONEY("ahm", ScriptMode.MONEY),
    NVDA("a", ScriptMode.NVDA),
    PROGACCESS("a", ScriptMode.PROGACCESS),
    QUELJOUR("ahm", ScriptMode.QUELJOUR),
    TARIFSPOSTAUXTREE("ahm", ScriptMode.TARIFSPOSTAUXTREE),

    SERVICESPUBLICS("Services publics", "c19", "19"),
    ANNUAIRESERVICEPUBLIC("ahm", ServiceKind.ANNUAIRE),
    COVID("ahm", ServiceKind.COVID),
    CS("ahm", ServiceKind.CS),
    LETTRETREE("ahm", ServiceKind.LETTRE),
    BPM("ahm", ServiceKind.BPM),
    RSS("ahm", ServiceKind.SERVICEPUBLIC_RSS),

    TRANSPORT("Transport, déplacement", "Transport", "4"),
    PHISTORIQUE("ahm", ApiEndpoint.HISTORIQUE_PASSAGE),
    PROXIMITE_MENU("ahm", ApiEndpoint.PROXIMITE_MENU),
    GMI("ahm", ApiEndpoint.GOOGLEMAP_ITINERAIRE),
    SNCF_CONNECT("ahm", ApiEndpoint.SNCF_CONNECT),
    DEUTSCHEBAHN("ahm", ApiEndpoint.DEUTSCHEBAHN),
    ADP("ahm", ApiEndpoint.ADP),
    METROCONNEXION("a", ApiEndpoint.METROCONNEXION),
    IMETROCONNEXION("hm", ApiEndpoint.IMETROCONNEXION),
    METROCONNEXION_SORTIR("ahm", ApiEndpoint.METROCONNEXION_SORTIR_STATION),
    RUEPARISParis("ahm", ApiEndpoint.RUEDEPARIS),
    BESANCON("ahm", ApiEndpoint.GINKO),
    RTM("ahm", ApiEndpoint.RTM),
    NANTES("ahm", ApiEndpoint.NANTES),
    RATP_IDF("ahm", ApiEndpoint.PRIM),
    STRASBOURG("ahm", ApiEndpoint.STRASBOURG),
    TOULOUSE("ahm", ApiEndpoint.TOULOUSE),

    QUOTIDIEN("Vie pratique", "Quotidien", "3"),
    CINE_TREE("ahm", Destination.CINEMA_TREE),
    HOROSCOPE("ahm", Destination.HOROSCOPE),
    JOUR("ahm", Destination.JOUR),
    METEO("ahm", Destination.METEO_OPENWEATHER),
    TV("a", Destination.TVTREE),
    TVMOBILE("hm", Destination.TVTREEMOBILE),

    /**
     * Like Favoris, a hand-filled eleven-argument entry rather than a header, so its flags are "a"
     * and its section id stays empty.
     */
    DALVEVO("a", "Infos Dalvevo", "dalvevo", "", "", "", "", "0", "", "", ""),
    FLASHINFO("a", ServiceItem.FLASH),
    DOC("a", ServiceItem.DOCWINDOWS),
    TUTORIEL("a", ServiceItem.TUTORIEL),
    LOCALISATEURORG("a", ServiceItem.LOCALISATEURORG),
    COPYRIGHT("a", ServiceItem.COPYRIGHT),
    STAT("a", ServiceItem.STAT_PUBLIC);

    /**
     * Holds the letters the methods below test: "h" for hasHeader and "m" for isMenu. The exact
     * value "a", when passed to getExtra, changes how that method joins its parts.
     */
    public String typeFlags;
    public String iconName;
    /**
     * Java runs field initializers before each constructor body, so a field keeps its initial
     * value unless the chosen constructor overwrites it. For example, a header keeps code "" and
     * shortTitle "". These fields are public and non-final on singleton constants, so a write
     * through one reference changes the entry for every user.
     */
    public String code = "";
    public String title;
    public String description = "";
    public String iconUrl;
    public String subtitle = "";
    public String label = "";
    /**
     * A packed string of parts separated by "!!", read only through getExtra and getExtraValue.
     */
    private String extraValues = "";
    public String shortTitle = "";
    /**
     * Stays null except where the LanguageSource and BnfaSection constructors copy arrays from the
     * value; the ScriptMode constructor sets it to null explicitly.
     */
    public String[] aliases = null;
    String[] alternateCodes = null;
    String attributes = "";
    /**
     * Header constants store their own id here. Items take theirs from the source's static
     * getSectionId, except Publication items, which derive it from the code. Hand-filled entries
     * keep the empty string.
     */
    public String sectionId = "";
    String options = "";
    /**
     * Set only by the ApiEndpoint constructor. Every other constant keeps "" here, so both path
     * getters return "" for them.
     */
    private String paths = "";

    /**
     * Copies a Destination value. The title is the letter, a dot and a space, then the label, so
     * letter "b" with label "Menu" gives "b. Menu". Icon name and section id come from
     * Destination's static getters and are the same for all its entries.
     */
    MenuEntry(String typeFlags, Destination value) {
        this.typeFlags = typeFlags;
        this.title = value.letter + ". " + value.label;
        this.shortTitle = value.label;
        this.iconName = Destination.getDefaultIcon();
        this.code = value.code;
        this.extraValues = value.extraValues;
        this.attributes = "";
        this.options = "";
        this.iconUrl = value.iconUrl;
        this.label = value.altLabel;
        this.subtitle = value.subtitle;
        // An empty description is replaced by "@h" plus the code, so code "tv" gives "@htv". The
        // description must not be null, because equals is called on it.
        this.description = value.description.equals("") ? "@h" + value.code : value.description;
        this.sectionId = Destination.getSectionId();
    }

    /**
     * Unlike most source constructors, it copies aliases and alternate codes and takes the
     * description from getDescriptionText. Subtitle and label are forced to empty strings.
     */
    MenuEntry(String typeFlags, LanguageSource value) {
        this.typeFlags = typeFlags;
        this.title = value.letter + ". " + value.label;
        this.shortTitle = value.label;
        this.iconName = LanguageSource.getDefaultIcon();
        this.sectionId = LanguageSource.getSectionId();
        this.code = value.code;
        this.extraValues = value.extraValues;
        this.aliases = value.aliases;
        this.alternateCodes = value.alternateCodes;
        this.subtitle = "";
        this.iconUrl = value.iconUrl;
        this.description = value.getDescriptionText();
        this.label = "";
    }

    /**
     * Category items keep the value's note in the extra-values string and, further down, reuse the
     * value's icon URL as the label.
     */
    MenuEntry(String typeFlags, Category value) {
        this.typeFlags = typeFlags;
        this.title = value.letter + ". " + value.label;
        this.shortTitle = value.label;
        this.iconName = Category.getDefaultIcon();
        this.code = value.code;
        this.extraValues = value.note;
        this.attributes = "";
        this.options = "";
        this.subtitle = value.subtitle;
        this.iconUrl = value.iconUrl;
        // The description is chosen by code, and the first match wins. The PCADD and PCSEARCH
        // codes each get their own prompt, HISTORIQUE_PODCAST gets the list text, any other code
        // starting with "pcreplay" gets the replay text, and every remaining code gets the generic
        // podcast paragraph.
        this.description = value.code.equals(Category.PCADD.code) ?
                "<p>Saisissez l'url d'un flux rss ou ApplePodcast pour l'ajouter à votre liste</p>" :
                (value.code.equals(Category.PCSEARCH.code) ? "<p>Saisissez quelques lettres pour retrouver un podcast</p>" :
                        (value.code.equals(Category.HISTORIQUE_PODCAST.code) ? "<p>Retrouvez la liste de vos podcasts" :
                                (value.code.startsWith("pcreplay")) ? "<p>Le programme et le replay des émissions</p>" :
                        "<p>Podcast</p>"));
        this.label = value.iconUrl;
        this.sectionId = Category.getSectionId();
    }

    /**
     * Publication items take icon name, subtitle and label from Publication's static getters and
     * store the value's category in iconUrl. Their extra, attribute and option strings are all
     * empty. An empty note becomes the default press paragraph.
     */
    MenuEntry(String typeFlags, Publication value) {
        this.typeFlags = typeFlags;
        this.title = value.letter + ". " + value.label;
        this.shortTitle = value.label;
        this.iconName = Publication.getNewsKey();
        this.code = value.code;
        this.extraValues = "";
        this.attributes = "";
        this.options = "";
        this.subtitle = Publication.getTreeKey();
        this.iconUrl = value.category;
        this.description = value.note.equals("") ? "<p>La presse</p>" : value.note;
        this.label = Publication.getPageKey();
        // The code prefix picks the group: a code starting with "00" gets "1", the News header's
        // id, and any other code gets "2", the news header's id. The check below runs afterwards,
        // so a code starting with "91" ends up with "6", the MUSIC header's id.
        this.sectionId = value.code.startsWith("00") ? "1" : "2";
        // entries whose code starts with "91" go to the music section
        if (value.code.startsWith("91")) {
            this.iconName = "rf";
            this.sectionId = "6";
        }
    }

    MenuEntry(String typeFlags, RadioType value) {
        this.typeFlags = typeFlags;
        this.title = value.letter + ". " + value.label;
        this.shortTitle = value.label;
        this.iconName = RadioType.getDefaultIcon();
        this.code = value.code;
        this.extraValues = value.extraValues;
        this.attributes = "";
        this.options = "";
        this.subtitle = value.subtitle;
        this.iconUrl = value.iconUrl;
        this.description = value.description;
        this.label = value.altLabel;
        this.sectionId = RadioType.getSectionId();
    }

    MenuEntry(String typeFlags, ConjugationId value) {
        this.typeFlags = typeFlags;
        this.title = value.letter + ". " + value.label;
        this.shortTitle = value.label;
        this.iconName = ConjugationId.getDefaultIcon();
        this.code = value.code;
        this.extraValues = value.extraValues;
        this.attributes = "";
        this.options = "";
        this.iconUrl = value.iconUrl;
        this.label = value.altLabel;
        this.subtitle = value.subtitle;
        this.description = value.description == null ? ("@h" + value.code) : value.description;
        this.sectionId = ConjugationId.getSectionId();
    }

    MenuEntry(String typeFlags, RecipeSource value) {
        this.typeFlags = typeFlags;
        this.title = value.letter + ". " + value.label;
        this.shortTitle = value.label;
        this.iconName = RecipeSource.getDefaultIcon();
        this.code = value.code;
        this.extraValues = value.extraValues;
        this.iconUrl = value.iconUrl;
        this.description = value.description == null ? ("@h" + value.code) : value.description;
        this.label = value.altLabel;
        this.subtitle = value.subtitle;
        this.sectionId = RecipeSource.getSectionId();
    }

    /**
     * Copies attributes from the value, so the attribute getters can return non-empty parts for
     * these items; options stay empty.
     */
    MenuEntry(String typeFlags, ServiceKind value) {
        this.typeFlags = typeFlags;
        this.title = value.letter + ". " + value.label;
        this.shortTitle = value.label;
        this.iconName = ServiceKind.getDefaultIcon();
        this.code = value.code;
        this.extraValues = value.extraValues;
        this.attributes = value.attributes;
        this.iconUrl = value.iconUrl;
        this.description = value.description == null ? ("@h" + value.code) : value.description;
        // The public-service RSS value is special-cased: it gets label "Fil" and subtitle "tree"
        // instead of the value's own. contentEquals compares character content, the same way
        // equals does between two strings.
        this.label = value.code.contentEquals(ServiceKind.SERVICEPUBLIC_RSS.code) ? "Fil" : value.altLabel;
        this.subtitle = value.code.contentEquals(ServiceKind.SERVICEPUBLIC_RSS.code) ? "tree" : value.subtitle;
        this.sectionId = ServiceKind.getSectionId();
    }

    /**
     * ServiceItem uses different field names. Shortcut and title form the title, icon goes to
     * subtitle, flag to iconUrl and summary to description, and the section id comes from
     * getDefaultCode.
     */
    MenuEntry(String typeFlags, ServiceItem value) {
        this.typeFlags = typeFlags;
        this.title = value.shortcut + ". " + value.title;
        this.shortTitle = value.title;
        this.iconName = ServiceItem.getAppName();
        this.code = value.code;
        this.extraValues = "";
        this.attributes = "";
        this.options = "";
        this.subtitle = value.icon;
        this.iconUrl = value.flag;
        this.description = value.summary == null ? ("@h" + value.code) : value.summary;
        // A flag of exactly "x" leaves the label empty, while iconUrl above still holds "x".
        this.label = value.flag.equals("x") ? "" : value.flag;
        this.sectionId = ServiceItem.getDefaultCode();
    }

    /**
     * Takes the description unchanged and copies attributes. The label mirrors iconUrl, except
     * that an iconUrl of "x" gives an empty label.
     */
    MenuEntry(String typeFlags, AccesPlusId value) {
        this.typeFlags = typeFlags;
        this.title = value.letter + ". " + value.label;
        this.shortTitle = value.label;
        this.iconName = AccesPlusId.getDefaultIcon();
        this.code = value.code;
        this.extraValues = value.extraValues;
        this.attributes = value.attributes;
        this.options = "";
        this.iconUrl = value.iconUrl;
        this.description = value.description;
        this.label = value.iconUrl.equals("x") ? "" : value.iconUrl;
        this.sectionId = AccesPlusId.getSectionId();
    }

    /**
     * Extra, attribute and option strings are forced empty, so getExtra and the attribute and
     * option getters return empty parts for these items. The label repeats iconUrl.
     */
    MenuEntry(String typeFlags, StockIndex value) {
        this.typeFlags = typeFlags;
        this.title = value.letter + ". " + value.label;
        this.shortTitle = value.label;
        this.iconName = StockIndex.getDefaultIcon();
        this.code = value.code;
        this.extraValues = "";
        this.attributes = "";
        this.options = "";
        this.subtitle = value.subtitle;
        this.iconUrl = value.iconUrl;
        this.description = value.description == null ? ("@h" + value.code) : value.description;
        this.label = value.iconUrl;
        this.sectionId = StockIndex.getSectionId();
    }

    /**
     * Same shape as the RecipeSource constructor, but it also sets attributes and options to empty
     * explicitly.
     */
    MenuEntry(String typeFlags, SiteId value) {
        this.typeFlags = typeFlags;
        this.title = value.letter + ". " + value.label;
        this.shortTitle = value.label;
        this.iconName = SiteId.getDefaultIcon();
        this.code = value.code;
        this.extraValues = value.extraValues;
        this.attributes = "";
        this.options = "";
        this.iconUrl = value.iconUrl;
        this.description = value.description == null ? ("@h" + value.code) : value.description;
        this.sectionId = SiteId.getSectionId();
        this.label = value.altLabel;
        this.subtitle = value.subtitle;
    }

    /**
     * The only constructor that fills paths. Together with the BnfaSection constructor, it is the
     * only item constructor that copies options, so the option getters can return non-empty parts
     * only for these two sources.
     */
    MenuEntry(String typeFlags, ApiEndpoint value) {
        this.typeFlags = typeFlags;
        this.title = value.letter + ". " + value.label;
        this.shortTitle = value.label;
        this.iconName = ApiEndpoint.getDefaultIcon();
        this.code = value.code;
        this.extraValues = value.extraValues;
        this.attributes = value.attributes;
        this.options = value.options;
        this.paths = value.paths;
        this.subtitle = value.subtitle;
        this.iconUrl = value.iconUrl;
        this.description = value.getDescriptionText();
        this.sectionId = ApiEndpoint.getSectionId();
        this.label = value.altLabel;
    }

    /**
     * Copies every packed string except paths, along with aliases and alternate codes. The
     * description comes from getDescriptionText, with no null or empty fallback here.
     */
    MenuEntry(String typeFlags, BnfaSection value) {
        this.typeFlags = typeFlags;
        this.title = value.letter + ". " + value.label;
        this.shortTitle = value.label;
        this.iconName = BnfaSection.getDefaultIcon();
        this.code = value.code;
        this.extraValues = value.extraValues;
        this.attributes = value.attributes;
        this.options = value.options;
        this.iconUrl = value.iconUrl;
        this.description = value.getDescriptionText();
        this.sectionId = BnfaSection.getSectionId();
        this.aliases = value.aliases;
        this.alternateCodes = value.alternateCodes;
        this.label = value.altLabel;
        this.subtitle = value.subtitle;
    }

    MenuEntry(String typeFlags, ScriptMode value) {
        this.typeFlags = typeFlags;
        this.title = value.letter + ". " + value.label;
        this.shortTitle = value.label;
        this.iconName = ScriptMode.getDefaultIcon();
        this.code = value.code;
        this.extraValues = value.extraValues;
        this.attributes = value.attributes;
        this.iconUrl = value.iconUrl;
        this.description = value.description;
        this.label = value.altLabel;
        this.subtitle = value.subtitle;
        this.sectionId = ScriptMode.getSectionId();
        this.aliases = null;
        this.alternateCodes = null;
    }

    /**
     * Copies every argument straight into its field and leaves shortTitle, sectionId, aliases and
     * alternateCodes at their initial values. The description must not be null, because equals is
     * called on it.
     */
    MenuEntry(String typeFlags, String title, String iconName, String code, String extraValues, String attributes, String options, String iconUrl, String description, String subtitle, String label) {
        this.typeFlags = typeFlags;
        this.title = title;
        this.iconName = iconName;
        this.code = code;
        this.extraValues = extraValues;
        this.attributes = attributes;
        this.options = options;
        this.iconUrl = iconUrl;
        this.description = description;
        // Only a description of exactly "@h" is completed with the code, so code "x1" gives
        // "@hx1". Any other description, "" included, is kept as given.
        if (description.equals("@h")) this.description += code;
        this.subtitle = subtitle;
        this.label = label;
    }

    MenuEntry(String title, String iconName, String sectionId) {
        this.typeFlags = "ah";
        this.title = title;
        this.iconName = iconName;
        this.sectionId = sectionId;
        this.iconUrl = "0";
        this.description = "@h" + sectionId;

    }

    /**
     * Splits extraValues at "!!", using the flags passed in rather than this entry's own
     * typeFlags. With no separator it returns the whole string. With flags other than exactly "a"
     * it returns the part before the first "!!". With "a" it joins the first two parts with a
     * comma and a space. For "p!!q!!r", "ah" gives "p" and "a" gives "p, q". A null field gives
     * "".
     */
    public final String getExtra(String typeflags) {

        if (this.extraValues == null) {
            return "";
        } else {
            int firstPos = this.extraValues.indexOf("!!");
            if (firstPos == -1) {
                return this.extraValues;
            } else {
                if (!typeflags.equals("a")) {
                    return this.extraValues.substring(0, firstPos);
                } else {
                    // Needs a non-empty part after the first separator, because String.split drops
                    // trailing empty strings. For example, "p!!q" gives "p, q".
                    String[] values=this.extraValues.split("!!");
                    return values[0]+", "+values[1];
                }
            }
        }
    }

    /**
     * True when "h" occurs anywhere in the flags, so "ah", "hm" and "amh" all qualify; empty flags
     * give false.
     */
    public final boolean hasHeader() {
        return this.typeFlags.indexOf("h") != -1;
    }

    /**
     * True when "m" occurs anywhere in the flags, so "ahm", "hm" and "m" qualify, while "ah" and
     * "a" do not.
     */
    public final boolean isMenu() {
        return this.typeFlags.indexOf("m") != -1;
    }

    /**
     * Returns the second "!!"-separated part: the text between the first and second separators, or
     * up to the end when there is only one. It returns "" when there is no separator or the field
     * is null. For "p!!q!!r" it returns "q", and for "p!!q" it also returns "q".
     */
    public final String getExtraValue() {
        if (extraValues == null) {
            return "";
        } else {
            int firstPos = extraValues.indexOf("!!");
            if (firstPos == -1) {
                return "";
            } else {
                // Starting at firstPos + 2 skips the first separator's own two characters, so
                // "p!!!!r" yields an empty second part.
                int secondPos = extraValues.indexOf("!!", firstPos + 2);
                if (secondPos == -1) {
                    return extraValues.substring(firstPos + 2);
                } else {
                    return extraValues.substring(firstPos + 2, secondPos);
                }
            }
        }
    }

    /**
     * Returns the part before the first "!!", or the whole string when there is no separator, so
     * "k!!v" gives "k". Unlike getAttributeSecond, it returns null rather than "" when the field
     * is null.
     */
    public final String getAttributeFirst() {
        if (attributes == null) {
            return null;
        } else {
            int firstPos = attributes.indexOf("!!");
            if (firstPos == -1) {
                return attributes;
            } else {
                return attributes.substring(0, firstPos);
            }
        }
    }

    /**
     * Parses attributes the same way getExtraValue parses extra values: "k!!v!!w" gives "v", and a
     * string without "!!" gives "".
     */
    public final String getAttributeSecond() {
        if (attributes == null) {
            return "";
        } else {
            int firstPos = attributes.indexOf("!!");
            if (firstPos == -1) {
                return "";
            } else {
                int secondPos = attributes.indexOf("!!", firstPos + 2);
                if (secondPos == -1) {
                    return attributes.substring(firstPos + 2);
                } else {
                    return attributes.substring(firstPos + 2, secondPos);
                }
            }
        }
    }

    /**
     * Returns the part of options before the first "!!", or the whole string when there is none. A
     * null field gives null, not "".
     */
    public final String getOptionFirst() {
        if (options == null) {
            return null;
        } else {
            int firstPos = options.indexOf("!!");
            if (firstPos == -1) {
                return options;
            } else {
                return options.substring(0, firstPos);
            }
        }
    }

    /**
     * Returns the second "!!"-separated part of options, or "" when there is no separator. For
     * "o1!!o2" it returns "o2".
     */
    public final String getOptionSecond() {
        if (options == null) {
            return "";
        } else {
            int firstPos = options.indexOf("!!");
            if (firstPos == -1) {
                return "";
            } else {
                int secondPos = options.indexOf("!!", firstPos + 2);
                if (secondPos == -1) {
                    return options.substring(firstPos + 2);
                } else {
                    return options.substring(firstPos + 2, secondPos);
                }
            }
        }
    }

    /**
     * Returns the first "!!"-separated part of paths. Only ApiEndpoint items can have a non-empty
     * one.
     */
    public final String getPathFirst() {
        if (paths == null) {
            return null;
        } else {
            int firstPos = paths.indexOf("!!");
            if (firstPos == -1) {
                return paths;
            } else {
                return paths.substring(0, firstPos);
            }
        }
    }

    /**
     * Returns the second "!!"-separated part of paths, or "" when there is no separator. For
     * "a!!b!!c" it returns "b".
     */
    public final String getPathSecond() {
        if (paths == null) {
            return "";
        } else {
            int firstPos = paths.indexOf("!!");
            if (firstPos == -1) {
                return "";
            } else {
                int secondPos = paths.indexOf("!!", firstPos + 2);
                if (secondPos == -1) {
                    return paths.substring(firstPos + 2);
                } else {
                    return paths.substring(firstPos + 2, secondPos);
                }
            }
        }
    }

}
