/*
 * Maps a string code, plus a secondary value, to a new SearchPage, or to null when no rule
 * matches. All routing happens in route as one ordered chain of tests. A few prefix tests hand the
 * code to FeedFactory, PageFactory, ScreenFactory or ContentPageFactory. Every other code is
 * compared for exact equality with the getCode() result of constants such as ApiEndpoint,
 * RadioType, MenuItem, SiteId and ServiceItem. The only instance state is sourceKey, which the
 * router passes to the factories and to some page constructors and never changes after
 * construction. A handful of codes also read value to choose between a root page and a department,
 * tariff or biography page.
 */
package unnamed;

/**
 * Keeps no state besides sourceKey, and route never writes to it, so repeated calls on the same
 * router always see the same key.
 */
public final class RequestRouter extends DalvevoServices
{
  /**
   * Key handed to PageFactory, ScreenFactory, ContentPageFactory and to the page constructors that
   * take one. It stays "a" when the no-argument constructor is used.
   */
  private String sourceKey = "a";

  public RequestRouter()
  {
  }

  /**
   * Stores the given key as is, with no check, so a null or empty key reaches every factory and
   * page built from it unchanged.
   */
  public RequestRouter(String sourceKey)
  {
    this.sourceKey = sourceKey;
  }

  /**
   * The first matching test wins, so the order of the tests is part of the routing. A code that
   * matches a prefix test is never compared against the exact codes further down. code
   * must not be null, because startsWith and equals are called on it straight away. value
   * is only read by the tree branches and the prefix factories. Those branches call equals on it,
   * so there it must not be null either. The method returns null when nothing matches.
   */
  public final SearchPage route(String code, String value)
  {
    // Runs before every other test, so any code beginning with "0" goes to FeedFactory, even one
    // equal to an endpoint, menu or service code below. Only the code is passed here: value and
    // sourceKey are not used on this path.
    if (code.startsWith("0"))
    {
      return FeedFactory.createFeed(code);
    }
    // Codes starting with "pc" go to PageFactory together with value and the source key.
    if (code.startsWith("pc"))
    {
      // A new factory is built on each call with the router's key. Its result is returned as is,
      // null included, so a "pc" code never falls through to the exact matches below.
      PageFactory factory1 = new PageFactory(sourceKey);
      return factory1.createPage(code, value);
    }
    // Location, transport and passage history pages
    if ((code.equals(ApiEndpoint.HISTORIQUE_PASSAGE.getCode())) || (code.startsWith("95")))
    {
      // Entered for every code starting with "95", and for the passage history code whatever its
      // prefix. Inside, only exact matches count and the first equal code wins. None of the pages
      // built in this block receives sourceKey or value. An endpoint code listed here can only
      // reach its branch if it does not start with "0" or "pc", because those tests ran first.
      if (code.equals(ApiEndpoint.PASSAGESONORE.getCode()))
        return new PassagesSonoreSource();
      if (code.equals(ApiEndpoint.GIC.getCode()))
        return new GicSource();
      if (code.equals(ApiEndpoint.TAXI.getCode()))
        return new TaxiSource();
      if (code.equals(ApiEndpoint.ALENTOURS.getCode()))
        return new NearbyStreetsCommand();
      if (code.equals(ApiEndpoint.GINKO.getCode()))
        return new BesanconSearch();
      if (code.equals(ApiEndpoint.GOOGLEMAP_ADDRESS.getCode()))
        return new AddressLookupCommand();
      if (code.equals(ApiEndpoint.ADRESSEDATA.getCode()))
        return new AddressReverseGeocoder();
      if (code.equals(ApiEndpoint.NAVIGATION_ADDRESS_ARRIVEE.getCode()))
        return new ArrivalAddressPage();
      if (code.equals(ApiEndpoint.BALISE_ADRESSE.getCode()))
        return new AddressBalisePage();
      if (code.equals(ApiEndpoint.PROXIMITE_MENU.getCode()))
        return new AddressSearchService();
      if (code.equals(ApiEndpoint.PROXIMITE_GOOGLEPLACE.getCode()))
        return new ProximiteGooglePlace();
      if (code.equals(ApiEndpoint.PROXIMITE_GOOGLEPLACE_DETAIL.getCode()))
        return new NearbyPlacesService();
      if (code.equals(ApiEndpoint.PROXIMITE_STATION.getCode()))
        return new NearbyStationMenu();
      if (code.equals(ApiEndpoint.PROXIMITE_STATION_DETAIL.getCode()))
        return new WalkingDirectionsScreen();
      if (code.equals(ApiEndpoint.PROXIMITE_STATION_MOBILE.getCode()))
        return new StationListMenu();
      if (code.equals(ApiEndpoint.PROXIMITE_HORAIRE_SNCF_CONNECT.getCode()))
        return new NearbyTransportMenu();
      if (code.equals(ApiEndpoint.PROXIMITE_HORAIRE_SNCF_CONNECT_DETAIL.getCode()))
        return new ScheduleDetailScreen();
      if (code.equals(ApiEndpoint.PROXIMITE_HORAIRETRANSPORT.getCode()))
        return new TransitScheduleService();
      if (code.equals(ApiEndpoint.PROXIMITE_HORAIRETRANSPORT_DETAIL.getCode()))
        return new TransitTimetableService();
      // From here to the RTM test, each city or network constant maps to one search class. Adding
      // a network means adding its constant and one more equality test anywhere before the final
      // return null of this block.
      if (code.equals(ApiEndpoint.DIJON.getCode()))
        return new DijonSearch();
      if (code.equals(ApiEndpoint.CHARTRES.getCode()))
        return new ChartresSearch();
      if (code.equals(ApiEndpoint.AIX.getCode()))
        return new AixSearch();
      if (code.equals(ApiEndpoint.CAEN.getCode()))
        return new CaenSearch();
      if (code.equals(ApiEndpoint.STETIENNE.getCode()))
        return new SaintEtienneNetwork();
      if (code.equals(ApiEndpoint.LORIENT.getCode()))
        return new LorientSearch();
      if (code.equals(ApiEndpoint.TIBUS.getCode()))
        return new TibusNetwork();
      if (code.equals(ApiEndpoint.VANNES.getCode()))
        return new VannesNetwork();
      if (code.equals(ApiEndpoint.NICE.getCode()))
        return new NiceSearch();
      if (code.equals(ApiEndpoint.NIMES.getCode()))
        return new NimesCity();
      if (code.equals(ApiEndpoint.ANNECY.getCode()))
        return new AnnecySearch();
      if (code.equals(ApiEndpoint.MONTPELLIER.getCode()))
        return new MontpellierSearch();
      if (code.equals(ApiEndpoint.STRASBOURG.getCode()))
        return new StrasbourgNetwork();
      if (code.equals(ApiEndpoint.GRENOBLE.getCode()))
        return new GrenobleSearch();
      if (code.equals(ApiEndpoint.BORDEAUX.getCode()))
        return new BordeauxSearch();
      if (code.equals(ApiEndpoint.CHAMBERY.getCode()))
        return new ChamberySearch();
      if (code.equals(ApiEndpoint.SETE.getCode()))
        return new SeteNetwork();
      if (code.equals(ApiEndpoint.LAROCHELLE.getCode()))
        return new LaRochelleSearch();
      if (code.equals(ApiEndpoint.TRANSILIEN_IDF.getCode()))
        return new TransilienIdfNetwork();
      if (code.equals(ApiEndpoint.Rennes.getCode()))
        return new RennesNetwork();
      if (code.equals(ApiEndpoint.TOULOUSE.getCode()))
        return new ToulouseNetwork();
      if (code.equals(ApiEndpoint.ANGERS.getCode()))
        return new AngersSearch();
      if (code.equals(ApiEndpoint.LYON.getCode()))
        return new LyonSearch();
      if (code.equals(ApiEndpoint.ORLEANS.getCode()))
        return new OrleansCity();
      if (code.equals(ApiEndpoint.LILLE.getCode()))
        return new LilleSearch();
      if (code.equals(ApiEndpoint.NANTES.getCode()))
        return new NantesSearch();
      if (code.equals(ApiEndpoint.NANCY.getCode()))
        return new NancySearch();
      if (code.equals(ApiEndpoint.METZ.getCode()))
        return new MetzSearch();
      if (code.equals(ApiEndpoint.LEMANS.getCode()))
        return new LeMansSearch();
      if (code.equals(ApiEndpoint.AVIGNON.getCode()))
        return new AvignonSearch();
      if (code.equals(ApiEndpoint.QUIMPER.getCode()))
        return new QuimperCity();
      if (code.equals(ApiEndpoint.TOURS.getCode()))
        return new ToursNetwork();
      if (code.equals(ApiEndpoint.TOULON.getCode()))
        return new ToulonNetwork();
      if (code.equals(ApiEndpoint.ROUEN.getCode()))
        return new RouenNetwork();
      if (code.equals(ApiEndpoint.VAUCLUSE.getCode()))
        return new VaucluseNetwork();
      if (code.equals(ApiEndpoint.ADP_DETAIL.getCode()))
        return new ParisAirportDepartures();
      if (code.equals(ApiEndpoint.ADP_DETAIL_DETAIL.getCode()))
        return new ParisAirportDetails();
      if (code.equals(ApiEndpoint.ADP.getCode()))
        return new ParisDateSource();
      // The SNCF Connect, Deutsche Bahn and journey levels are separate constants, each with its
      // own class. The page level is chosen by the code alone and never by value.
      if (code.equals(ApiEndpoint.SNCF_CONNECT.getCode()))
        return new SncfConnectSearch();
      if (code.equals(ApiEndpoint.SNCF_CONNECT_DETAIL.getCode()))
        return new SncfConnectDetail();
      if (code.equals(ApiEndpoint.SNCF_CONNECT_DETAIL_DETAIL.getCode()))
        return new SncfConnectTimetable();
      if (code.equals(ApiEndpoint.DEUTSCHEBAHN.getCode()))
        return new DeutscheBahnProvider();
      if (code.equals(ApiEndpoint.DEUTSCHEBAHN_INTERMEDIAIRE.getCode()))
        return new DeutscheBahnIntermediateProvider();
      if (code.equals(ApiEndpoint.DEUTSCHEBAHN_DETAIL.getCode()))
        return new DeutscheBahnDetailProvider();
      if (code.equals(ApiEndpoint.OD_SNCF_INSEE.getCode()))
        return new CityCodeSearch();
      if (code.equals(ApiEndpoint.OD_SNCF_TRAJET.getCode()))
        return new JourneySearch();
      if (code.equals(ApiEndpoint.OD_SNCF_TRAJET_DETAIL.getCode()))
        return new JourneyDetail();
      if (code.equals(ApiEndpoint.PRIM.getCode()))
        return new RatpNetwork();
      if (code.equals(ApiEndpoint.RUEDEPARIS.getCode()))
        return new ParisStreetSearch();
      if (code.equals(ApiEndpoint.RUEDEPARIS_DETAIL.getCode()))
        return new ParisStreetDetail();
      // Each of the seven METROCONNEXION constants maps to a different class. The tests are exact,
      // so a code that merely begins with one of these codes does not match it.
      if (code.equals(ApiEndpoint.METROCONNEXION.getCode()))
        return new MetroConnexionItinerary();
      if (code.equals(ApiEndpoint.METROCONNEXION_DETAIL.getCode()))
        return new MetroConnexionRouteDetail();
      if (code.equals(ApiEndpoint.METROCONNEXION_DETAIL_DETAIL.getCode()))
        return new MetroConnexionSectionDetail();
      if (code.equals(ApiEndpoint.METROCONNEXION_INFOPARCOURS.getCode()))
        return new MetroConnexionJourney();
      if (code.equals(ApiEndpoint.METROCONNEXION_SORTIR.getCode()))
        return new MetroConnexionExitSearch();
      if (code.equals(ApiEndpoint.METROCONNEXION_SORTIR_INDEXATION.getCode()))
        return new MetroConnexionExitIndex();
      if (code.equals(ApiEndpoint.METROCONNEXION_SORTIR_STATION.getCode()))
        return new MetroConnexionStationSearch();
      if (code.equals(ApiEndpoint.GOOGLEMAP_ITINERAIRE.getCode()))
        return new ItineraryModesCommand();
      if (code.equals(ApiEndpoint.GOOGLEMAP_ITINERAIRE_DETAIL.getCode()))
        return new ItineraryDetailCommand();
      if (code.equals(ApiEndpoint.GOOGLEMAPS_GEOLOCALISATION.getCode()))
        return new GeoLocalisationCommand();
      if (code.equals(ApiEndpoint.RTM.getCode()))
        return new MarseilleSearch();
      // This test is what turns the passage history code into a page when the block was entered
      // through the equality test rather than the "95" prefix. Without it, that code would reach
      // the null below.
      if (code.equals(ApiEndpoint.HISTORIQUE_PASSAGE.getCode()))
        return new PassageHistoryPage();
      // Reached when the code starts with "95" but equals none of the codes above. The method
      // returns here, so such a code is never compared with the radio, menu or service codes
      // further down.
      return null;
    }
    if (code.startsWith("96"))
    {
      SearchPage result;
      // A new ScreenFactory is built per call. Unlike the "92" branch, a null from createScreen
      // does not end routing.
      ScreenFactory factory = new ScreenFactory(sourceKey);
      // Assigns and tests in one step. The result is returned only when it is non-null. Otherwise
      // control leaves the if and continues at the radio codes, so a "96" code can still match an
      // exact code below.
      if ((result = factory.createScreen(code)) != null)
        return result;
    } else if ((code.startsWith("92")) || (code.startsWith("prgtv")))
    {
      // Codes starting with "92" or "prgtv" go to ContentPageFactory together with value. Its
      // result is returned even when null, so these codes never reach the exact tests below.
      // Because of the else, a "96" code is never tried here.
      ContentPageFactory factory = new ContentPageFactory(sourceKey);
      return factory.createPage(code, value);
    }

    // From here on only exact matches remain. Each radio search page in this group receives the
    // router's key. The SRF and SRL codes both build SearchRadioF with the same argument, so that
    // page cannot tell the two codes apart from its constructor.
    if (code.equals(RadioType.SRF.getCode()))
      return new SearchRadioF(sourceKey);
    if (code.equals(RadioType.SRI.getCode()))
      return new SearchRadioI(sourceKey);
    if (code.equals(RadioType.SRL.getCode()))
      return new SearchRadioF(sourceKey);
    if (code.equals(RadioType.SRR.getCode()))
      return new SearchRadioR(sourceKey);
    if (code.equals(RadioType.SRFB.getCode()))
      return new SearchRadioFb(sourceKey);
    if (code.equals(RadioType.SRW.getCode()))
      return new SearchRadioW(sourceKey);
    if (code.equals(RadioType.SRNRJ.getCode()))
      return new SearchRadioNrj(sourceKey);
    if (code.equals(RadioType.SRNOSTALGIE.getCode()))
      return new SearchRadioNostalgie(sourceKey);
    if (code.equals(RadioType.SRRIRECHANSONS.getCode()))
      return new SearchRadioRireChansons(sourceKey);
    if (code.equals(RadioType.SRCHERIEFM.getCode()))
      return new SearchRadioFm(sourceKey);
    if (code.equals(RadioType.SRCL.getCode()))
      return new SearchRadioLive(sourceKey);
    if (code.equals(RadioType.STF.getCode()))
      return new DefaultSearch(sourceKey);
    // Each menu code builds a MobileMenu from the same constant's code and label plus a fixed
    // third string. ACCUEIL passes the empty string there. Changing a constant's label changes the
    // menu built for it without touching this method.
    if (code.equals(MenuItem.PRESSE.getCode()))
      return new MobileMenu(MenuItem.PRESSE.getCode(), MenuItem.PRESSE.getLabel(), "news");
    if (code.equals(MenuItem.PODCAST.getCode()))
      return new MobileMenu(MenuItem.PODCAST.getCode(), MenuItem.PODCAST.getLabel(), "podcast");
    if (code.equals(MenuItem.VIEPRATIQUE.getCode()))
      return new MobileMenu(MenuItem.VIEPRATIQUE.getCode(), MenuItem.VIEPRATIQUE.getLabel(), "Quotidien");
    if (code.equals(MenuItem.CULTURE.getCode()))
      return new MobileMenu(MenuItem.CULTURE.getCode(), MenuItem.CULTURE.getLabel(), "culture");
    if (code.equals(MenuItem.ECONOMIE.getCode()))
      return new MobileMenu(MenuItem.ECONOMIE.getCode(), MenuItem.ECONOMIE.getLabel(), "finance");
    if (code.equals(MenuItem.COMMERCE.getCode()))
      return new MobileMenu(MenuItem.COMMERCE.getCode(), MenuItem.COMMERCE.getLabel(), "Commerce");
    if (code.equals(MenuItem.OUVRAGES.getCode()))
      return new MobileMenu(MenuItem.OUVRAGES.getCode(), MenuItem.OUVRAGES.getLabel(), "Ouvrage");
    if (code.equals(MenuItem.TRANSPORT.getCode()))
      return new MobileMenu(MenuItem.TRANSPORT.getCode(), MenuItem.TRANSPORT.getLabel(), "Transport");
    if (code.equals(MenuItem.FLUX.getCode()))
      return new MobileMenu(MenuItem.FLUX.getCode(), MenuItem.FLUX.getLabel(), "rf");
    if (code.equals(MenuItem.ACCUEIL.getCode()))
      return new MobileMenu(MenuItem.ACCUEIL.getCode(), MenuItem.ACCUEIL.getLabel(), "");
    if (code.equals(MenuItem.HOBBY.getCode()))
      return new MobileMenu(MenuItem.HOBBY.getCode(), MenuItem.HOBBY.getLabel(), "Hobby");
    if (code.equals(MenuItem.SERVICE.getCode()))
      return new MobileMenu(MenuItem.SERVICE.getCode(), MenuItem.SERVICE.getLabel(), "service");
    if (code.equals(MenuItem.SERVICESPUBLICS.getCode()))
      return new MobileMenu(MenuItem.SERVICESPUBLICS.getCode(), MenuItem.SERVICESPUBLICS.getLabel(), "c19");
    if (code.equals(MenuItem.ANNUAIRES.getCode()))
      return new MobileMenu(MenuItem.ANNUAIRES.getCode(), MenuItem.ANNUAIRES.getLabel(), "Annuaire");
    if (code.equals(ScriptMode.CALC.getCode()))
      return new CalcSource();
    if (code.equals(ScriptMode.ICALC.getCode()))
      return new CalculatorService();
    // Either of two translation codes yields the same page. The page gets no argument telling
    // which code matched.
    if ((code.equals(LanguageSource.GOOGLETRANSLATE.getCode())) || (code.equals(LanguageSource.IGOOGLETRANSLATE.getCode())))
      return new GoogleTranslatePage();
    // Directory and health codes from AccesPlusId. Each builds its page with no arguments, so
    // value plays no part anywhere in this group.
    if (code.equals(AccesPlusId.NUMEROSUTILES.getCode()))
      return new NumerosUtiles();
    if (code.equals(AccesPlusId.ACCESPLUS.getCode()))
      return new AccesPlusScreen();
    if (code.equals(AccesPlusId.URGENCE.getCode()))
      return new UrgencesSource();
    if (code.equals(AccesPlusId.PRO118218.getCode()))
      return new Search118218Source();
    if (code.equals(AccesPlusId.PAR118218.getCode()))
      return new SearchPages118218();
    if (code.equals(AccesPlusId.DOCTOLIB.getCode()))
      return new DoctolibSearch();
    if (code.equals(AccesPlusId.DOCTOLIB_SPECIALITE.getCode()))
      return new DoctolibSpecialty();
    if (code.equals(AccesPlusId.DOCTOLIB_SPECIALITE_DETAIL.getCode()))
      return new DoctolibSearch2();
    if (code.equals(AccesPlusId.DOCTOLIB_DETAIL.getCode()))
      return new DoctolibPage();
    if (code.equals(AccesPlusId.PAGESJAUNES.getCode()))
      return new PagesJaunesSearch();
    if (code.equals(AccesPlusId.PAGESJAUNES_DETAIL.getCode()))
      return new PagesJaunesDetailSource();
    if (code.equals(AccesPlusId.PAR118712.getCode()))
      return new PersonPage();
    if (code.equals(AccesPlusId.PAR118712_DETAIL.getCode()))
      return new PareilPage();
    if (code.equals(AccesPlusId.PRO118712.getCode()))
      return new BusinessProvider();
    if (code.equals(AccesPlusId.PRO118712_DETAIL.getCode()))
      return new PhoneDirectoryPro();
    if (code.equals(AccesPlusId.PAGESBLANCHES.getCode()))
      return new PagesBlanchesSearch();
    // Three ServiceKind codes sit between AccesPlusId tests. Because each test is an exact
    // comparison, their position only matters if two constants return the same string, in which
    // case the earlier test wins.
    if (code.equals(ServiceKind.BPM.getCode()))
      return new MedicineLeafletListPage();
    if (code.equals(ServiceKind.BPM_DETAIL.getCode()))
      return new MedicineLeafletPage();
    if (code.equals(ServiceKind.BPM_DETAIL_DETAIL.getCode()))
      return new BpmServicePage();
    if (code.equals(AccesPlusId.PAGESJAUNES_INVERSE.getCode()))
      return new PagesJaunesSearch2();
    if (code.equals(AccesPlusId.PRO118718_INVERSE.getCode()))
      return new PhoneDirectory118718();
    // Guidance and beacon menu codes. Every page here is built with no arguments, so one code
    // always yields the same class regardless of value or key.
    if (code.equals(MenuItem.SHAKE_OPTION.getCode()))
      return new ShakeSettingsScreen();
    if (code.equals(MenuItem.AIDEGUIDAGE_MENU.getCode()))
      return new AideGuidageMenuPage();
    if (code.equals(MenuItem.BALISE_MENU.getCode()))
      return new BaliseMenuPage();
    if (code.equals(MenuItem.AIDEGUIDAGE_OUSUISJE.getCode()))
      return new OuSuisJePage();
    if (code.equals(MenuItem.POSER_BALISE.getCode()))
      return new BalisePlacementPage();
    if (code.equals(MenuItem.MESACTIONS_BALISE.getCode()))
      return new BaliseActionMenu();
    if (code.equals(MenuItem.LISTER_BALISE.getCode()))
      return new BaliseListPage();
    if (code.equals(MenuItem.RENOMMER_BALISE.getCode()))
      return new RenameBeaconScreen();
    if (code.equals(MenuItem.SUPPRIMER_BALISE.getCode()))
      return new DeleteBaliseService();
    if (code.equals(MenuItem.SUPPRIMER_CONFIRMER_BALISE.getCode()))
      return new DeleteBaliseConfirmService();
    if (code.equals(MenuItem.AIDEGUIDAGE_OPTIONS.getCode()))
      return new AideGuidageOptionsPage();
    if (code.equals(MenuItem.AIDEGUIDAGE_OPTIONS_VALUE.getCode()))
      return new AideGuidageOptionValuePage();
    if (code.equals(MenuItem.AIDEGUIDAGE_TOUTES_ANNONCES.getCode()))
      return new AllAnnouncementsPage();
    if (code.equals(MenuItem.NAVIGATION.getCode()))
      return new NavigationPage();
    if (code.equals(ScriptMode.MONEY.getCode()))
      return new MoneyPage();
    if (code.equals(ScriptMode.MONEY_DETAIL.getCode()))
      return new MoneyDetailPage();
    // The REVE detail-detail code is tested before the plain detail code. As with all exact tests,
    // this order only changes the result if two of these constants return the same code.
    if (code.equals(ConjugationId.SYNONYME.getCode()))
      return new SynonymePage();
    if (code.equals(ConjugationId.REVE.getCode()))
      return new ReveSearchPage();
    if (code.equals(ConjugationId.REVE_DETAIL_DETAIL.getCode()))
      return new ReveDetailDetailPage();
    if (code.equals(ConjugationId.REVE_DETAIL.getCode()))
      return new ReveDetailPage();
    if (code.equals(ConjugationId.CONJUGAISON.getCode()))
      return new ConjugationSearch();
    if (code.equals(ConjugationId.CONJUGAISON_DETAIL.getCode()))
      return new ConjugationPage();
    if (code.equals(ConjugationId.CONJUGAISON_DETAIL_DETAIL.getCode()))
      return new ConjugationDetailPage();
    if (code.equals(ConjugationId.REVERSO.getCode()))
      return new ReversoPage();
    if (code.equals(ConjugationId.WIKIPEDIA.getCode()))
      return new WikipediaPage();
    if (code.equals(ConjugationId.WIKIPEDIA_DETAIL.getCode()))
      return new WikipediaArticleSource();
    if (code.equals(ConjugationId.WIKIPEDIA_DETAIL_DETAIL.getCode()))
      return new WikipediaSectionSource();
    if (code.equals(ConjugationId.WIKTIONNAIRE.getCode()))
      return new WiktionaryArticleSource();
    if (code.equals(ConjugationId.WIKTIONNAIRE_DETAIL.getCode()))
      return new WiktionaryDetailSource();
    if (code.equals(ServiceItem.GUI.getCode()))
      return new ChannelMenu();
    if (code.equals(RadioType.DEEZER.getCode()))
      return new DeezerPage();
    if (code.equals(RadioType.DEEZER_DETAIL.getCode()))
      return new VideoPage();
    // Of the channel and video codes in this stretch, only the YouTube channel page receives the
    // router's key.
    if (code.equals(RadioType.YOUTUBE_CHANNEL.getCode()))
      return new YoutubeChannel(sourceKey);
    if (code.equals(Publication.YVANMONKA_CHANNEL.getCode()))
      return new YvanmonkaMathsSource();
    if (code.equals(Publication.YVANMONKA_CHANNEL_DETAIL.getCode()))
      return new YvanmonkaVideosSource();
    if (code.equals(Publication.YVANMONKA_INDEXATION.getCode()))
      return new MathsEtTiquesSource();
    if (code.equals(RadioType.YOUTUBE.getCode()))
      return new YoutubeSearch();
    if (code.equals(RadioType.YOUTUBE_DETAIL.getCode()))
      return new YoutubePlaylist2();
    if (code.equals(RadioType.PAROLESCHANSONS.getCode()))
      return new LyricsPage();
    // The lyrics detail code is not a constant of its own. It is the PAROLESCHANSONS code with "d"
    // appended, so if that code were "abc", the string "abcd" would select LyricsSource. A later
    // test against a constant with that same string would never be reached.
    if (code.equals(RadioType.PAROLESCHANSONS.getCode() + "d"))
      return new LyricsSource();
    if (code.equals(SiteId.PICARD_RECHERCHE.getCode()))
      return new PicardSearchSource();
    if (code.equals(SiteId.AMAZON.getCode()))
      return new AmazonSearch();
    if (code.equals(SiteId.AMAZON_DETAIL.getCode()))
      return new AmazonDetail();
    if (code.equals(SiteId.FNAC_RAYON.getCode()))
      return new FnacRayon();
    if (code.equals(SiteId.FNAC_RAYON_DETAIL.getCode()))
      return new FnacRayonDetail();
    // In tree codes, an empty value asks for the tree root. Any other value opens a
    // department page, and that page does not receive the value.
    if (code.equals(SiteId.FNAC_TREE.getCode()))
    {
      // equals is called on value, so a null value throws NullPointerException for this code. Only
      // the root page gets sourceKey. The department page is built with no arguments at all.
      if (value.equals(""))
        return new FnacTree(sourceKey);
      return new FnacRayon();
    }
    if (code.equals(SiteId.AUDIOLIB_RAYON.getCode()))
      return new AudiolibRayon();
    if (code.equals(SiteId.AUDIOLIB_DETAIL_DETAIL.getCode()))
      return new AudiolibDetailInfo();
    if (code.equals(SiteId.AUDIOLIB_DETAIL.getCode()))
      return new AudiolibDownloadDetail();
    if (code.equals(SiteId.AUDIOLIB_TREE.getCode()))
    {
      // Same rule as the Fnac tree. "" builds AudiolibTree with the key, while "x" or any other
      // non-empty value builds a plain AudiolibRayon, the same page the AUDIOLIB_RAYON code
      // builds.
      if (value.equals(""))
        return new AudiolibTree(sourceKey);
      return new AudiolibRayon();
    }
    if (code.equals(BnfaSection.AUDIBLE.getCode()))
      return new AudibleSearch();
    if (code.equals(BnfaSection.AUDIBLE_RAYON.getCode()))
      return new AudibleRayonPage();
    if (code.equals(BnfaSection.AUDIBLE_DETAIL.getCode()))
      return new AudibleBookPage();
    // Unlike the other tree codes, the Audible tree ignores value and always builds the same page,
    // without the key.
    if (code.equals(BnfaSection.AUDIBLE_TREE.getCode()))
      return new AudibleTree();
    if (code.equals(SiteId.PICARDTREE.getCode()))
    {
      // An empty value builds the root source with the key. Any other value builds
      // PicardRayonsPage, which is also what the PICARD code builds on its own.
      if (value.equals(""))
        return new PicardTreeSource(sourceKey);
      return new PicardRayonsPage();
    }
    if (code.equals(SiteId.PICARD.getCode()))
      return new PicardRayonsPage();
    if (code.equals(SiteId.PICARD_PRODUIT.getCode()))
      return new PicardProductList();
    if (code.equals(SiteId.PICARD_PRODUITDETAIL.getCode()))
      return new PicardProductSource();
    if (code.equals(LanguageSource.VIA.getCode()))
      return new ViaPage();
    // Each WordReference language pair has its own constant and class. The pair is fixed by the
    // code, and value is not consulted.
    if (code.equals(LanguageSource.WORDREFERENCE_FR_EN.getCode()))
      return new WordReferenceFrEnSearch();
    if (code.equals(LanguageSource.WORDREFERENCE_EN_FR.getCode()))
      return new WordReferenceEnFr();
    if (code.equals(LanguageSource.WORDREFERENCE_FR_ES.getCode()))
      return new WordReferenceFrEsSearch();
    if (code.equals(LanguageSource.WORDREFERENCE_FR_IT.getCode()))
      return new WordReferenceFrItSearch();
    if (code.equals(LanguageSource.WORDREFERENCE_ES_FR.getCode()))
      return new WordReferenceEsFr();
    if (code.equals(LanguageSource.WORDREFERENCE_IT_FR.getCode()))
      return new WordReferenceItFrSearch();
    if (code.equals(RecipeSource.FDJ.getCode()))
      return new FdjResults();
    if (code.equals(ServiceKind.SERVICEPUBLIC_RSS.getCode()))
      return new ServicePublicFeed();
    // Uses the same suffix rule as the lyrics codes: the public service feed code plus "d" selects
    // the filter page instead of the feed.
    if (code.equals(ServiceKind.SERVICEPUBLIC_RSS.getCode() + "d"))
      return new ServicePublicFilter();
    if (code.equals(ServiceKind.ANNUAIRE.getCode()))
      return new PublicDirectoryPage();
    if (code.equals(ServiceKind.ANNUAIRE_DETAIL.getCode()))
      return new PublicDirectoryDetailPage();
    if (code.equals(ServiceKind.LETTRE.getCode()))
      return new ServicePublicNewsletter();
    if (code.equals(ServiceKind.LETTRE_DETAIL.getCode()))
      return new LettreService();
    if (code.equals(ServiceKind.LETTRE_DETAIL_DETAIL.getCode()))
      return new LettreDetailService();
    if (code.equals(ConjugationId.MOTSCROISES.getCode()))
      return new CrosswordPage();
    if (code.equals(ScriptMode.QUELJOUR.getCode()))
      return new CalendarPage();
    if (code.equals(ScriptMode.PROGACCESS.getCode()))
      return new ProgAccessListService();
    if (code.equals(ScriptMode.PROGACCESS_DETAIL.getCode()))
      return new ProgAccessPage();
    if (code.equals(ScriptMode.NVDA.getCode()))
      return new NvdaListService();
    if (code.equals(ScriptMode.NVDA_DETAIL.getCode()))
      return new NvdaDetailService();
    if (code.equals(ScriptMode.NVDA_PRESENTATION.getCode()))
      return new NvdaPresentationService();
    if (code.equals(ScriptMode.PROGACCESS_PRESENTATION.getCode()))
      return new ProgAccessPresentationPage();
    if (code.equals(ServiceKind.COVID.getCode()))
      return new CovidPage();
    if (code.equals(ServiceKind.VITEMADOSE.getCode()))
      return new VitemadoseService();
    if (code.equals(ServiceKind.CS.getCode()))
      return new CsCalendarPage2();
    if (code.equals(ServiceKind.CS_DETAIL.getCode()))
      return new CsDetailPage();
    if (code.equals(ServiceKind.CS_DETAIL_DETAIL.getCode()))
      return new CsCalendarPage();
    if (code.equals(ScriptMode.COMMUNE.getCode()))
      return new CommuneSearch();
    if (code.equals(ScriptMode.COMMUNE_DETAIL.getCode()))
      return new CommuneDetail();
    // The tariff detail codes are tested before the list codes and the tree code. A tariff list
    // page can be reached either through its own code or through the tree code with the matching
    // value.
    if (code.equals(ScriptMode.TARIFSPOSTAUXFRANCE_DETAIL.getCode()))
      return new FranceTariffDetailPage();
    if (code.equals(ScriptMode.TARIFSPOSTAUXINTERNATIONAL_DETAIL.getCode()))
      return new InternationalTariffDetailPage();
    if (code.equals(ScriptMode.TARIFSPOSTAUXCOLISSIMO_DETAIL.getCode()))
      return new ColissimoTariffDetailPage();
    if (code.equals(ScriptMode.TARIFSPOSTAUXFRANCE.getCode()))
      return new FranceTariffPage();
    if (code.equals(ScriptMode.TARIFSPOSTAUXINTERNATIONAL.getCode()))
      return new InternationalTariffPage();
    if (code.equals(ScriptMode.TARIFSPOSTAUXCOLISSIMO.getCode()))
      return new ColissimoTariffPage();
    // value selects the tariff page. For example, "" gives the tree, "1" international, "2"
    // Colissimo. Any other value, such as "3", gives the France tariffs.
    if (code.equals(ScriptMode.TARIFSPOSTAUXTREE.getCode()))
    {
      // The tests run in order, so "" is checked before "1" and "2". A null value throws here
      // before any page is built.
      if (value.equals(""))
        return new TariffTreePage();
      if (value.equals("1"))
        return new InternationalTariffPage();
      if (value.equals("2"))
        return new ColissimoTariffPage();
      return new FranceTariffPage();
    }
    // In the recipe group, the search and category pages (Thermomix, CuisineAz, Marmiton) receive
    // sourceKey, while every detail page is built without it.
    if (code.equals(RecipeSource.THERMOMIX.getCode()))
      return new EspaceRecettesSearchPage(sourceKey);
    if (code.equals(RecipeSource.THERMOMIX_DETAIL.getCode()))
      return new ThermomixDetailPage();
    // Empty value gives the tree root. Anything else gives the department source.
    if (code.equals(SiteId.THIRIETTREE.getCode()))
    {
      // The root source receives the router's key. The non-empty case returns the same source
      // class that the THIRIET_RAYON code below builds.
      if (value.equals(""))
        return new ThirietTreeSource(sourceKey);
      return new ThirietRayonSource();
    }
    if (code.equals(SiteId.THIRIET_RAYON.getCode()))
      return new ThirietRayonSource();
    if (code.equals(SiteId.THIRIET_RAYON_DETAIL.getCode()))
      return new ThirietProductSource();
    if (code.equals(SiteId.THIRIET_RECHERCHE.getCode()))
      return new ThirietSearchSource();
    if (code.equals(RecipeSource.CUISINEAZ_DETAIL_DETAIL.getCode()))
      return new RecipeDetail();
    if (code.equals(RecipeSource.CUISINEAZ_RAYONS.getCode()))
      return new CuisineAzCategories(sourceKey);
    // Unlike the other tree codes, both outcomes here receive sourceKey. An empty value builds
    // CuisineAzTree, and any other value builds CuisineAzCategories, just as the CUISINEAZ_RAYONS
    // code does.
    if (code.equals(RecipeSource.CUISINEAZ_TREE.getCode()))
    {
      if (value.equals(""))
        return new CuisineAzTree(sourceKey);
      return new CuisineAzCategories(sourceKey);
    }
    if (code.equals(RecipeSource.CUISINEAZ.getCode()))
      return new CuisineAzSearch(sourceKey);
    if (code.equals(RecipeSource.CUISINEAZ_DETAIL.getCode()))
      return new CuisineAzDetail();
    if (code.equals(RecipeSource.MARMITON.getCode()))
      return new MarmitonSearchPage(sourceKey);
    if (code.equals(RecipeSource.MARMITON_DETAIL.getCode()))
      return new MarmitonDetailPage();
    if (code.equals(RecipeSource.MARMITON_DETAIL_DETAIL.getCode()))
      return new MarmitonJsonDetailPage();
    if (code.equals(ServiceItem.BROWSER.getCode()))
      return new BrowserPage();
    if (code.equals(ServiceItem.VERSION.getCode()))
      return new VersionCheckPage();
    if (code.equals(ServiceItem.DELETE.getCode()))
      return new DeletePage();
    if (code.equals(ServiceItem.SHAKE.getCode()))
      return new ShakePage();
    if (code.equals(ServiceItem.MOBILE_NUMBER.getCode()))
      return new MobileNumberPage();
    if (code.equals(ServiceItem.UNZIP.getCode()))
      return new UnzipPage();
    if (code.equals(ConjugationId.ACCESCULTURE.getCode()))
      return new AccesCultureSource(sourceKey);
    if (code.equals(ConjugationId.PAYS.getCode()))
      return new CountryPage(sourceKey);
    if (code.equals(ConjugationId.PAYS_DETAIL.getCode()))
      return new CountryPage2();
    if (code.equals(ConjugationId.HISTOIRETREE.getCode()))
    {
      // Here the empty string is not special. Value "0" builds BiographyPage, "1" builds
      // SavantBiographyPage, and anything else, "" and "2" included, builds ChaptersPage with the
      // key. A null value throws on this first comparison.
      if (value.equals("0"))
        return new BiographyPage();
      if (value.equals("1"))
        return new SavantBiographyPage();
      return new ChaptersPage(sourceKey);
    }
    if (code.equals(ConjugationId.HISTOIREBIOGRAPHIE_DETAIL.getCode()))
      return new BiographyDetailPage();
    if (code.equals(ConjugationId.BIOGRAPHIE_COMPOSITEUR.getCode()))
      return new ComposerBiographyPage();
    if (code.equals(ConjugationId.BIOGRAPHIE_SAVANT.getCode()))
      return new SavantBiographyPage();
    if (code.equals(ConjugationId.ACCESCULTURE_DETAIL.getCode()))
      return new AccesCultureSaison(sourceKey);
    // Finance codes from StockIndex. Each maps to its own page built with no arguments, and value
    // is not read.
    if (code.equals(StockIndex.OR.getCode()))
      return new GoldPricePage();
    if (code.equals(StockIndex.CAC40.getCode()))
      return new Cac40Page();
    if (code.equals(StockIndex.HISTORIQUE_FINANCE.getCode()))
      return new FinanceHistoryPage();
    if (code.equals(StockIndex.CAC.getCode()))
      return new BoursoramaCacService();
    if (code.equals(StockIndex.CAC_DETAIL.getCode()))
      return new CacDetailPage();
    if (code.equals(StockIndex.SBF.getCode()))
      return new SbfPage();
    if (code.equals(ServiceItem.WS.getCode()))
      return new UndefinedSourcePage();
    if (code.equals(ServiceItem.SENDMAIL.getCode()))
      return new SendMailPage();
    if (code.equals(ServiceItem.DOWNLOADGTFS.getCode()))
      return new AudioTask();
    if (code.equals(ServiceItem.COPYRIGHT.getCode()))
      return new CopyrightPage();
    if (code.equals(ServiceItem.MOBILE_AIDE.getCode()))
      return new MobileHelpPage();
    if (code.equals(ServiceItem.STAT_VERSION.getCode()))
      return new StatVersionPage();
    if (code.equals(ServiceItem.ADD_PODCAST.getCode()))
      return new AddPodcastAction();
    if (code.equals(ServiceItem.YOUTUBE_ADD_COOKIE.getCode()))
      return new YoutubeAddAction();
    if (code.equals(RadioType.YOUTUBE_PLAYLIST.getCode()))
      return new YoutubePlaylist();
    if (code.equals(ServiceItem.REMOVE_PODCAST.getCode()))
      return new ListingItem();
    if (code.equals(ServiceItem.FLASH.getCode()))
      return new FlashDocPage();
    if (code.equals(ServiceItem.SYNCHRO.getCode()))
      return new SynchroConfig();
    if (code.equals(ServiceItem.STAT_PUBLIC.getCode()))
      return new StatPublicPage();
    if (code.equals(ServiceItem.STAT_PRIVATE.getCode()))
      return new StatPrivatePage();
    if (code.equals(ServiceItem.DOCWINDOWS.getCode()))
      return new WindowsDocPage();
    if (code.equals(ServiceItem.DOCWINDOWS_DETAIL.getCode()))
      return new WindowsDocDetailPage();
    if (code.equals(ServiceItem.DOCWINDOWS_DETAIL_DETAIL.getCode()))
      return new WindowsDocSimplePage();
    if (code.equals(ServiceItem.NOUVEAUTESWINDOWS.getCode()))
      return new NewWindowsPage();
    if (code.equals(ServiceItem.NOUVEAUTESWINDOWS_DETAIL.getCode()))
      return new NewWindowsDetailPage();
    if (code.equals(ServiceItem.NOUVEAUTESWINDOWS_DETAIL_DETAIL.getCode()))
      return new NewWindowsTextPage();
    // Among all ServiceItem codes in this method, this is the only one whose page is built with
    // sourceKey.
    if (code.equals(ServiceItem.TUTORIEL.getCode()))
      return new DalvevoPage(sourceKey);
    if (code.equals(ServiceItem.LOCALISATEURORG.getCode()))
      return new DalvevoOrgPage();
    // Matches the TRACKER constant or the literal "st". That means "st" reaches TrackerPage
    // whatever code the constant returns.
    if ((code.equals(ServiceItem.TRACKER.getCode())) || (code.equals("st")))
      return new TrackerPage();
    if (code.equals(ServiceItem.VERSION.getCode()))
      return new VersionCheckPage();
    if (code.equals(ServiceItem.JAVA_INFO.getCode()))
      return new JavaVersionInfoPage();
    if (code.equals(ServiceItem.BOOKMARK.getCode()))
      return new BookmarkPage();
    if (code.equals(ServiceItem.BOOKMARK_ADD_REMOVE.getCode()))
      return new BookmarkToggleCommand();
    if (code.equals(ServiceItem.HISTORIQUE_PASSAGE_REMOVE.getCode()))
      return new PassageRemovePage();
    if (code.equals(ServiceItem.BOOKMARK_ADD.getCode()))
      return new BookmarkAddCommand();
    if (code.equals(ScriptMode.GOOGLESEARCH.getCode()))
      return new GoogleSearchService();
    if (code.equals(ScriptMode.QUELLEHEURE.getCode()))
      return new CurrentTimePage();
    if (code.equals(ScriptMode.BING.getCode()))
      return new BingSearch();
    if (code.equals(RadioType.HISTORIQUE_RADIO.getCode()))
      return new RadioHistoryPage();
    if (code.equals(ServiceItem.HISTORIQUE_MOBILE.getCode()))
      return new RadioPlayerPage();
    if (code.equals(ServiceItem.TESTPOST.getCode()))
      return new PamBooksService();
    if (code.equals(ServiceItem.TESTRADIOFRANCE.getCode()))
      return new RadioFranceGraphqlService();
    if (code.equals(ServiceItem.BANK_MUSICIEN.getCode()))
      return new WikipediaComposers();
    if (code.equals(ServiceItem.TESTGET.getCode()))
      return new BibliboomSearchService();
    if (code.equals(ServiceItem.TESTGET_TEXT.getCode()))
      return new LarousseDictionaryService();
    // One of only two codes written as a bare literal instead of being read from a constant. It is
    // the last test before the final null.
    if (code.equals("8780"))
      return new TestMobileService();

    // Ends here with null when a code is not caught by any prefix test and equals none of the
    // codes above, including a "96" code that ScreenFactory declined. A caller must check for null
    // before using the result.
    return null;
  }
}
