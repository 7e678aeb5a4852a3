package unnamed;

/**
 * Maps a page code to the SearchPage that serves it. Pages that need to know their source receive
 * sourceKey.
 */
public final class RequestRouter extends DalvevoServices
{
  /**
   * Source key passed to the pages and factories built with it. The no-argument constructor keeps
   * this default.
   */
  private String sourceKey = "a";

  public RequestRouter()
  {
  }

  /**
   * The given key replaces the default for every page this router builds that takes a source key.
   */
  public RequestRouter(String param1String)
  {
    this.sourceKey = param1String;
  }

  /**
   * The first matching test wins, so the order of the tests is part of the routing. A code that
   * matches a prefix test is never compared against the exact codes further down. paramString1
   * must not be null, because startsWith and equals are called on it straight away. paramString2
   * is only read by the tree branches and the prefix factories. Those branches call equals on it,
   * so there it must not be null either. The method returns null when nothing matches.
   */
  public final SearchPage route(String paramString1, String paramString2)
  {
    // Any code starting with "0" goes to the feed factory, whatever follows the prefix. This test
    // runs before every exact match below, so an exact code starting with "0" would never be
    // reached.
    if (paramString1.startsWith("0"))
    {
      FeedFactory factory = new FeedFactory();
      return FeedFactory.createFeed(paramString1);
    }
    // Codes starting with "pc" go to PageFactory together with paramString2 and the source key.
    if (paramString1.startsWith("pc"))
    {
      PageFactory factory1 = new PageFactory(sourceKey);
      return factory1.createPage(paramString1, paramString2);
    }
    // Location, transport and passage history pages
    if ((paramString1.equals(ApiEndpoint.HISTORIQUE_PASSAGE.getCode())) || (paramString1.startsWith("95")))
    {
      LocationPageFactory locationFactory = new LocationPageFactory();
      if (paramString1.equals(ApiEndpoint.PASSAGESONORE.getCode()))
        return new PassagesSonoreSource();
      if (paramString1.equals(ApiEndpoint.GIC.getCode()))
        return new GicSource();
      if (paramString1.equals(ApiEndpoint.TAXI.getCode()))
        return new TaxiSource();
      if (paramString1.equals(ApiEndpoint.ALENTOURS.getCode()))
        return new NearbyStreetsCommand();
      if (paramString1.equals(ApiEndpoint.GINKO.getCode()))
        return new BesanconSearch();
      if (paramString1.equals(ApiEndpoint.GOOGLEMAP_ADDRESS.getCode()))
        return new AddressLookupCommand();
      if (paramString1.equals(ApiEndpoint.ADRESSEDATA.getCode()))
        return new AddressReverseGeocoder();
      if (paramString1.equals(ApiEndpoint.NAVIGATION_ADDRESS_ARRIVEE.getCode()))
        return new ArrivalAddressPage();
      if (paramString1.equals(ApiEndpoint.BALISE_ADRESSE.getCode()))
        return new AddressBalisePage();
      if (paramString1.equals(ApiEndpoint.PROXIMITE_MENU.getCode()))
        return new AddressSearchService();
      if (paramString1.equals(ApiEndpoint.PROXIMITE_GOOGLEPLACE.getCode()))
        return new ProximiteGooglePlace();
      if (paramString1.equals(ApiEndpoint.PROXIMITE_GOOGLEPLACE_DETAIL.getCode()))
        return new NearbyPlacesService();
      if (paramString1.equals(ApiEndpoint.PROXIMITE_STATION.getCode()))
        return new NearbyStationMenu();
      if (paramString1.equals(ApiEndpoint.PROXIMITE_STATION_DETAIL.getCode()))
        return new WalkingDirectionsScreen();
      if (paramString1.equals(ApiEndpoint.PROXIMITE_STATION_MOBILE.getCode()))
        return new StationListMenu();
      if (paramString1.equals(ApiEndpoint.PROXIMITE_HORAIRE_SNCF_CONNECT.getCode()))
        return new NearbyTransportMenu();
      if (paramString1.equals(ApiEndpoint.PROXIMITE_HORAIRE_SNCF_CONNECT_DETAIL.getCode()))
        return new ScheduleDetailScreen();
      if (paramString1.equals(ApiEndpoint.PROXIMITE_HORAIRETRANSPORT.getCode()))
        return new TransitScheduleService();
      if (paramString1.equals(ApiEndpoint.PROXIMITE_HORAIRETRANSPORT_DETAIL.getCode()))
        return new TransitTimetableService();
      if (paramString1.equals(ApiEndpoint.DIJON.getCode()))
        return new DijonSearch();
      if (paramString1.equals(ApiEndpoint.CHARTRES.getCode()))
        return new ChartresSearch();
      if (paramString1.equals(ApiEndpoint.AIX.getCode()))
        return new AixSearch();
      if (paramString1.equals(ApiEndpoint.CAEN.getCode()))
        return new CaenSearch();
      if (paramString1.equals(ApiEndpoint.STETIENNE.getCode()))
        return new SaintEtienneNetwork();
      if (paramString1.equals(ApiEndpoint.LORIENT.getCode()))
        return new LorientSearch();
      if (paramString1.equals(ApiEndpoint.TIBUS.getCode()))
        return new TibusNetwork();
      if (paramString1.equals(ApiEndpoint.VANNES.getCode()))
        return new VannesNetwork();
      if (paramString1.equals(ApiEndpoint.NICE.getCode()))
        return new NiceSearch();
      if (paramString1.equals(ApiEndpoint.NIMES.getCode()))
        return new NimesCity();
      if (paramString1.equals(ApiEndpoint.ANNECY.getCode()))
        return new AnnecySearch();
      if (paramString1.equals(ApiEndpoint.MONTPELLIER.getCode()))
        return new MontpellierSearch();
      if (paramString1.equals(ApiEndpoint.STRASBOURG.getCode()))
        return new StrasbourgNetwork();
      if (paramString1.equals(ApiEndpoint.GRENOBLE.getCode()))
        return new GrenobleSearch();
      if (paramString1.equals(ApiEndpoint.BORDEAUX.getCode()))
        return new BordeauxSearch();
      if (paramString1.equals(ApiEndpoint.CHAMBERY.getCode()))
        return new ChamberySearch();
      if (paramString1.equals(ApiEndpoint.SETE.getCode()))
        return new SeteNetwork();
      if (paramString1.equals(ApiEndpoint.LAROCHELLE.getCode()))
        return new LaRochelleSearch();
      if (paramString1.equals(ApiEndpoint.TRANSILIEN_IDF.getCode()))
        return new TransilienIdfNetwork();
      if (paramString1.equals(ApiEndpoint.Rennes.getCode()))
        return new RennesNetwork();
      if (paramString1.equals(ApiEndpoint.TOULOUSE.getCode()))
        return new ToulouseNetwork();
      if (paramString1.equals(ApiEndpoint.ANGERS.getCode()))
        return new AngersSearch();
      if (paramString1.equals(ApiEndpoint.LYON.getCode()))
        return new LyonSearch();
      if (paramString1.equals(ApiEndpoint.ORLEANS.getCode()))
        return new OrleansCity();
      if (paramString1.equals(ApiEndpoint.LILLE.getCode()))
        return new LilleSearch();
      if (paramString1.equals(ApiEndpoint.NANTES.getCode()))
        return new NantesSearch();
      if (paramString1.equals(ApiEndpoint.NANCY.getCode()))
        return new NancySearch();
      if (paramString1.equals(ApiEndpoint.METZ.getCode()))
        return new MetzSearch();
      if (paramString1.equals(ApiEndpoint.LEMANS.getCode()))
        return new LeMansSearch();
      if (paramString1.equals(ApiEndpoint.AVIGNON.getCode()))
        return new AvignonSearch();
      if (paramString1.equals(ApiEndpoint.QUIMPER.getCode()))
        return new QuimperCity();
      if (paramString1.equals(ApiEndpoint.TOURS.getCode()))
        return new ToursNetwork();
      if (paramString1.equals(ApiEndpoint.TOULON.getCode()))
        return new ToulonNetwork();
      if (paramString1.equals(ApiEndpoint.ROUEN.getCode()))
        return new RouenNetwork();
      if (paramString1.equals(ApiEndpoint.VAUCLUSE.getCode()))
        return new VaucluseNetwork();
      if (paramString1.equals(ApiEndpoint.ADP_DETAIL.getCode()))
        return new ParisAirportDepartures();
      if (paramString1.equals(ApiEndpoint.ADP_DETAIL_DETAIL.getCode()))
        return new ParisAirportDetails();
      if (paramString1.equals(ApiEndpoint.ADP.getCode()))
        return new ParisDateSource();
      if (paramString1.equals(ApiEndpoint.SNCF_CONNECT.getCode()))
        return new SncfConnectSearch();
      if (paramString1.equals(ApiEndpoint.SNCF_CONNECT_DETAIL.getCode()))
        return new SncfConnectDetail();
      if (paramString1.equals(ApiEndpoint.SNCF_CONNECT_DETAIL_DETAIL.getCode()))
        return new SncfConnectTimetable();
      if (paramString1.equals(ApiEndpoint.DEUTSCHEBAHN.getCode()))
        return new DeutscheBahnProvider();
      if (paramString1.equals(ApiEndpoint.DEUTSCHEBAHN_INTERMEDIAIRE.getCode()))
        return new DeutscheBahnIntermediateProvider();
      if (paramString1.equals(ApiEndpoint.DEUTSCHEBAHN_DETAIL.getCode()))
        return new DeutscheBahnDetailProvider();
      if (paramString1.equals(ApiEndpoint.OD_SNCF_INSEE.getCode()))
        return new CityCodeSearch();
      if (paramString1.equals(ApiEndpoint.OD_SNCF_TRAJET.getCode()))
        return new JourneySearch();
      if (paramString1.equals(ApiEndpoint.OD_SNCF_TRAJET_DETAIL.getCode()))
        return new JourneyDetail();
      if (paramString1.equals(ApiEndpoint.PRIM.getCode()))
        return new RatpNetwork();
      if (paramString1.equals(ApiEndpoint.RUEDEPARIS.getCode()))
        return new ParisStreetSearch();
      if (paramString1.equals(ApiEndpoint.RUEDEPARIS_DETAIL.getCode()))
        return new ParisStreetDetail();
      if (paramString1.equals(ApiEndpoint.METROCONNEXION.getCode()))
        return new MetroConnexionItinerary();
      if (paramString1.equals(ApiEndpoint.METROCONNEXION_DETAIL.getCode()))
        return new MetroConnexionRouteDetail();
      if (paramString1.equals(ApiEndpoint.METROCONNEXION_DETAIL_DETAIL.getCode()))
        return new MetroConnexionSectionDetail();
      if (paramString1.equals(ApiEndpoint.METROCONNEXION_INFOPARCOURS.getCode()))
        return new MetroConnexionJourney();
      if (paramString1.equals(ApiEndpoint.METROCONNEXION_SORTIR.getCode()))
        return new MetroConnexionExitSearch();
      if (paramString1.equals(ApiEndpoint.METROCONNEXION_SORTIR_INDEXATION.getCode()))
        return new MetroConnexionExitIndex();
      if (paramString1.equals(ApiEndpoint.METROCONNEXION_SORTIR_STATION.getCode()))
        return new MetroConnexionStationSearch();
      if (paramString1.equals(ApiEndpoint.GOOGLEMAP_ITINERAIRE.getCode()))
        return new ItineraryModesCommand();
      if (paramString1.equals(ApiEndpoint.GOOGLEMAP_ITINERAIRE_DETAIL.getCode()))
        return new ItineraryDetailCommand();
      if (paramString1.equals(ApiEndpoint.GOOGLEMAPS_GEOLOCALISATION.getCode()))
        return new GeoLocalisationCommand();
      if (paramString1.equals(ApiEndpoint.RTM.getCode()))
        return new MarseilleSearch();
      // The passage-history code is tested last in this block. Any of the codes above that equals
      // it would be taken first.
      if (paramString1.equals(ApiEndpoint.HISTORIQUE_PASSAGE.getCode()))
        return new PassageHistoryPage();
      // A "95" code with no match ends routing here with null.
      return null;
    }
    // Unlike the "92" branch, a null result from the screen factory is not returned. An
    // unrecognised "96" code falls through to the exact-match tests below.
    if (paramString1.startsWith("96"))
    {
      SearchPage result;
      ScreenFactory factory = new ScreenFactory(sourceKey);
      if ((result = factory.createScreen(paramString1)) != null)
        return result;
    } else if ((paramString1.startsWith("92")) || (paramString1.startsWith("prgtv")))
    {
      ContentPageFactory factory = new ContentPageFactory(sourceKey);
      return factory.createPage(paramString1, paramString2);
    }

    // From here on, routing is by exact equality with enum codes. If two enums share a code, the
    // earlier test wins.
    if (paramString1.equals(RadioType.SRF.getCode()))
      return new SearchRadioF(sourceKey);
    if (paramString1.equals(RadioType.SRI.getCode()))
      return new SearchRadioI(sourceKey);
    if (paramString1.equals(RadioType.SRL.getCode()))
      return new SearchRadioF(sourceKey);
    if (paramString1.equals(RadioType.SRR.getCode()))
      return new SearchRadioR(sourceKey);
    if (paramString1.equals(RadioType.SRFB.getCode()))
      return new SearchRadioFb(sourceKey);
    if (paramString1.equals(RadioType.SRW.getCode()))
      return new SearchRadioW(sourceKey);
    if (paramString1.equals(RadioType.SRNRJ.getCode()))
      return new SearchRadioNrj(sourceKey);
    if (paramString1.equals(RadioType.SRNOSTALGIE.getCode()))
      return new SearchRadioNostalgie(sourceKey);
    if (paramString1.equals(RadioType.SRRIRECHANSONS.getCode()))
      return new SearchRadioRireChansons(sourceKey);
    if (paramString1.equals(RadioType.SRCHERIEFM.getCode()))
      return new SearchRadioFm(sourceKey);
    if (paramString1.equals(RadioType.SRCL.getCode()))
      return new SearchRadioLive(sourceKey);
    if (paramString1.equals(RadioType.STF.getCode()))
      return new DefaultSearch(sourceKey);
    if (paramString1.equals(MenuItem.PRESSE.getCode()))
      return new MobileMenu(MenuItem.PRESSE.getCode(), MenuItem.PRESSE.getLabel(), "news");
    if (paramString1.equals(MenuItem.PODCAST.getCode()))
      return new MobileMenu(MenuItem.PODCAST.getCode(), MenuItem.PODCAST.getLabel(), "podcast");
    if (paramString1.equals(MenuItem.VIEPRATIQUE.getCode()))
      return new MobileMenu(MenuItem.VIEPRATIQUE.getCode(), MenuItem.VIEPRATIQUE.getLabel(), "Quotidien");
    if (paramString1.equals(MenuItem.CULTURE.getCode()))
      return new MobileMenu(MenuItem.CULTURE.getCode(), MenuItem.CULTURE.getLabel(), "culture");
    if (paramString1.equals(MenuItem.ECONOMIE.getCode()))
      return new MobileMenu(MenuItem.ECONOMIE.getCode(), MenuItem.ECONOMIE.getLabel(), "finance");
    if (paramString1.equals(MenuItem.COMMERCE.getCode()))
      return new MobileMenu(MenuItem.COMMERCE.getCode(), MenuItem.COMMERCE.getLabel(), "Commerce");
    if (paramString1.equals(MenuItem.OUVRAGES.getCode()))
      return new MobileMenu(MenuItem.OUVRAGES.getCode(), MenuItem.OUVRAGES.getLabel(), "Ouvrage");
    if (paramString1.equals(MenuItem.TRANSPORT.getCode()))
      return new MobileMenu(MenuItem.TRANSPORT.getCode(), MenuItem.TRANSPORT.getLabel(), "Transport");
    if (paramString1.equals(MenuItem.FLUX.getCode()))
      return new MobileMenu(MenuItem.FLUX.getCode(), MenuItem.FLUX.getLabel(), "rf");
    // The home menu is built with an empty category string. Every other menu entry passes a
    // non-empty one.
    if (paramString1.equals(MenuItem.ACCUEIL.getCode()))
      return new MobileMenu(MenuItem.ACCUEIL.getCode(), MenuItem.ACCUEIL.getLabel(), "");
    if (paramString1.equals(MenuItem.HOBBY.getCode()))
      return new MobileMenu(MenuItem.HOBBY.getCode(), MenuItem.HOBBY.getLabel(), "Hobby");
    if (paramString1.equals(MenuItem.SERVICE.getCode()))
      return new MobileMenu(MenuItem.SERVICE.getCode(), MenuItem.SERVICE.getLabel(), "service");
    if (paramString1.equals(MenuItem.SERVICESPUBLICS.getCode()))
      return new MobileMenu(MenuItem.SERVICESPUBLICS.getCode(), MenuItem.SERVICESPUBLICS.getLabel(), "c19");
    if (paramString1.equals(MenuItem.ANNUAIRES.getCode()))
      return new MobileMenu(MenuItem.ANNUAIRES.getCode(), MenuItem.ANNUAIRES.getLabel(), "Annuaire");
    if (paramString1.equals(ScriptMode.CALC.getCode()))
      return new CalcSource();
    if (paramString1.equals(ScriptMode.ICALC.getCode()))
      return new CalculatorService();
    // Both translate codes lead to the same page type.
    if ((paramString1.equals(LanguageSource.GOOGLETRANSLATE.getCode())) || (paramString1.equals(LanguageSource.IGOOGLETRANSLATE.getCode())))
      return new GoogleTranslatePage();
    if (paramString1.equals(AccesPlusId.NUMEROSUTILES.getCode()))
      return new NumerosUtiles();
    if (paramString1.equals(AccesPlusId.ACCESPLUS.getCode()))
      return new AccesPlusScreen();
    if (paramString1.equals(AccesPlusId.URGENCE.getCode()))
      return new UrgencesSource();
    if (paramString1.equals(AccesPlusId.PRO118218.getCode()))
      return new Search118218Source();
    if (paramString1.equals(AccesPlusId.PAR118218.getCode()))
      return new SearchPages118218();
    if (paramString1.equals(AccesPlusId.DOCTOLIB.getCode()))
      return new DoctolibSearch();
    if (paramString1.equals(AccesPlusId.DOCTOLIB_SPECIALITE.getCode()))
      return new DoctolibSpecialty();
    if (paramString1.equals(AccesPlusId.DOCTOLIB_SPECIALITE_DETAIL.getCode()))
      return new DoctolibSearch2();
    if (paramString1.equals(AccesPlusId.DOCTOLIB_DETAIL.getCode()))
      return new DoctolibPage();
    if (paramString1.equals(AccesPlusId.PAGESJAUNES.getCode()))
      return new PagesJaunesSearch();
    if (paramString1.equals(AccesPlusId.PAGESJAUNES_DETAIL.getCode()))
      return new PagesJaunesDetailSource();
    if (paramString1.equals(AccesPlusId.PAR118712.getCode()))
      return new PersonPage();
    if (paramString1.equals(AccesPlusId.PAR118712_DETAIL.getCode()))
      return new PareilPage();
    if (paramString1.equals(AccesPlusId.PRO118712.getCode()))
      return new BusinessProvider();
    if (paramString1.equals(AccesPlusId.PRO118712_DETAIL.getCode()))
      return new PhoneDirectoryPro();
    if (paramString1.equals(AccesPlusId.PAGESBLANCHES.getCode()))
      return new PagesBlanchesSearch();
    if (paramString1.equals(ServiceKind.BPM.getCode()))
      return new MedicineLeafletListPage();
    if (paramString1.equals(ServiceKind.BPM_DETAIL.getCode()))
      return new MedicineLeafletPage();
    if (paramString1.equals(ServiceKind.BPM_DETAIL_DETAIL.getCode()))
      return new BpmServicePage();
    if (paramString1.equals(AccesPlusId.PAGESJAUNES_INVERSE.getCode()))
      return new PagesJaunesSearch2();
    if (paramString1.equals(AccesPlusId.PRO118718_INVERSE.getCode()))
      return new PhoneDirectory118718();
    if (paramString1.equals(MenuItem.SHAKE_OPTION.getCode()))
      return new ShakeSettingsScreen();
    if (paramString1.equals(MenuItem.AIDEGUIDAGE_MENU.getCode()))
      return new AideGuidageMenuPage();
    if (paramString1.equals(MenuItem.BALISE_MENU.getCode()))
      return new BaliseMenuPage();
    if (paramString1.equals(MenuItem.AIDEGUIDAGE_OUSUISJE.getCode()))
      return new OuSuisJePage();
    if (paramString1.equals(MenuItem.POSER_BALISE.getCode()))
      return new BalisePlacementPage();
    if (paramString1.equals(MenuItem.MESACTIONS_BALISE.getCode()))
      return new BaliseActionMenu();
    if (paramString1.equals(MenuItem.LISTER_BALISE.getCode()))
      return new BaliseListPage();
    if (paramString1.equals(MenuItem.RENOMMER_BALISE.getCode()))
      return new RenameBeaconScreen();
    if (paramString1.equals(MenuItem.SUPPRIMER_BALISE.getCode()))
      return new DeleteBaliseService();
    if (paramString1.equals(MenuItem.SUPPRIMER_CONFIRMER_BALISE.getCode()))
      return new DeleteBaliseConfirmService();
    if (paramString1.equals(MenuItem.AIDEGUIDAGE_OPTIONS.getCode()))
      return new AideGuidageOptionsPage();
    if (paramString1.equals(MenuItem.AIDEGUIDAGE_OPTIONS_VALUE.getCode()))
      return new AideGuidageOptionValuePage();
    if (paramString1.equals(MenuItem.AIDEGUIDAGE_TOUTES_ANNONCES.getCode()))
      return new AllAnnouncementsPage();
    if (paramString1.equals(MenuItem.NAVIGATION.getCode()))
      return new NavigationPage();
    if (paramString1.equals(ScriptMode.MONEY.getCode()))
      return new MoneyPage();
    if (paramString1.equals(ScriptMode.MONEY_DETAIL.getCode()))
      return new MoneyDetailPage();
    if (paramString1.equals(ConjugationId.SYNONYME.getCode()))
      return new SynonymePage();
    if (paramString1.equals(ConjugationId.REVE.getCode()))
      return new ReveSearchPage();
    if (paramString1.equals(ConjugationId.REVE_DETAIL_DETAIL.getCode()))
      return new ReveDetailDetailPage();
    if (paramString1.equals(ConjugationId.REVE_DETAIL.getCode()))
      return new ReveDetailPage();
    if (paramString1.equals(ConjugationId.CONJUGAISON.getCode()))
      return new ConjugationSearch();
    if (paramString1.equals(ConjugationId.CONJUGAISON_DETAIL.getCode()))
      return new ConjugationPage();
    if (paramString1.equals(ConjugationId.CONJUGAISON_DETAIL_DETAIL.getCode()))
      return new ConjugationDetailPage();
    if (paramString1.equals(ConjugationId.REVERSO.getCode()))
      return new ReversoPage();
    if (paramString1.equals(ConjugationId.WIKIPEDIA.getCode()))
      return new WikipediaPage();
    if (paramString1.equals(ConjugationId.WIKIPEDIA_DETAIL.getCode()))
      return new WikipediaArticleSource();
    if (paramString1.equals(ConjugationId.WIKIPEDIA_DETAIL_DETAIL.getCode()))
      return new WikipediaSectionSource();
    if (paramString1.equals(ConjugationId.WIKTIONNAIRE.getCode()))
      return new WiktionaryArticleSource();
    if (paramString1.equals(ConjugationId.WIKTIONNAIRE_DETAIL.getCode()))
      return new WiktionaryDetailSource();
    if (paramString1.equals(ServiceItem.GUI.getCode()))
      return new ChannelMenu();
    if (paramString1.equals(RadioType.DEEZER.getCode()))
      return new DeezerPage();
    if (paramString1.equals(RadioType.DEEZER_DETAIL.getCode()))
      return new VideoPage();
    if (paramString1.equals(RadioType.YOUTUBE_CHANNEL.getCode()))
      return new YoutubeChannel(sourceKey);
    if (paramString1.equals(Publication.YVANMONKA_CHANNEL.getCode()))
      return new YvanmonkaMathsSource();
    if (paramString1.equals(Publication.YVANMONKA_CHANNEL_DETAIL.getCode()))
      return new YvanmonkaVideosSource();
    if (paramString1.equals(Publication.YVANMONKA_INDEXATION.getCode()))
      return new MathsEtTiquesSource();
    if (paramString1.equals(RadioType.YOUTUBE.getCode()))
      return new YoutubeSearch();
    if (paramString1.equals(RadioType.YOUTUBE_DETAIL.getCode()))
      return new YoutubePlaylist2();
    if (paramString1.equals(RadioType.PAROLESCHANSONS.getCode()))
      return new LyricsPage();
    // The detail variant uses the base lyrics code with "d" appended. If the base code changes,
    // this variant changes with it.
    if (paramString1.equals(RadioType.PAROLESCHANSONS.getCode() + "d"))
      return new LyricsSource();
    if (paramString1.equals(SiteId.PICARD_RECHERCHE.getCode()))
      return new PicardSearchSource();
    if (paramString1.equals(SiteId.AMAZON.getCode()))
      return new AmazonSearch();
    if (paramString1.equals(SiteId.AMAZON_DETAIL.getCode()))
      return new AmazonDetail();
    if (paramString1.equals(SiteId.FNAC_RAYON.getCode()))
      return new FnacRayon();
    if (paramString1.equals(SiteId.FNAC_RAYON_DETAIL.getCode()))
      return new FnacRayonDetail();
    // In tree codes, an empty paramString2 asks for the tree root. Any other value opens a
    // department page, and that page does not receive the value.
    if (paramString1.equals(SiteId.FNAC_TREE.getCode()))
    {
      if (paramString2.equals(""))
        return new FnacTree(sourceKey);
      return new FnacRayon();
    }
    if (paramString1.equals(SiteId.AUDIOLIB_RAYON.getCode()))
      return new AudiolibRayon();
    if (paramString1.equals(SiteId.AUDIOLIB_DETAIL_DETAIL.getCode()))
      return new AudiolibDetailInfo();
    if (paramString1.equals(SiteId.AUDIOLIB_DETAIL.getCode()))
      return new AudiolibDownloadDetail();
    // Same tree rule as above: empty selects the tree, anything else selects the department page.
    if (paramString1.equals(SiteId.AUDIOLIB_TREE.getCode()))
    {
      if (paramString2.equals(""))
        return new AudiolibTree(sourceKey);
      return new AudiolibRayon();
    }
    if (paramString1.equals(BnfaSection.AUDIBLE.getCode()))
      return new AudibleSearch();
    if (paramString1.equals(BnfaSection.AUDIBLE_RAYON.getCode()))
      return new AudibleRayonPage();
    if (paramString1.equals(BnfaSection.AUDIBLE_DETAIL.getCode()))
      return new AudibleBookPage();
    if (paramString1.equals(BnfaSection.AUDIBLE_TREE.getCode()))
      return new AudibleTree();
    // Same tree rule: empty gives the tree built with the source key, anything else gives the
    // departments page.
    if (paramString1.equals(SiteId.PICARDTREE.getCode()))
    {
      if (paramString2.equals(""))
        return new PicardTreeSource(sourceKey);
      return new PicardRayonsPage();
    }
    if (paramString1.equals(SiteId.PICARD.getCode()))
      return new PicardRayonsPage();
    if (paramString1.equals(SiteId.PICARD_PRODUIT.getCode()))
      return new PicardProductList();
    if (paramString1.equals(SiteId.PICARD_PRODUITDETAIL.getCode()))
      return new PicardProductSource();
    if (paramString1.equals(LanguageSource.VIA.getCode()))
      return new ViaPage();
    if (paramString1.equals(LanguageSource.WORDREFERENCE_FR_EN.getCode()))
      return new WordReferenceFrEnSearch();
    if (paramString1.equals(LanguageSource.WORDREFERENCE_EN_FR.getCode()))
      return new WordReferenceEnFr();
    if (paramString1.equals(LanguageSource.WORDREFERENCE_FR_ES.getCode()))
      return new WordReferenceFrEsSearch();
    if (paramString1.equals(LanguageSource.WORDREFERENCE_FR_IT.getCode()))
      return new WordReferenceFrItSearch();
    if (paramString1.equals(LanguageSource.WORDREFERENCE_ES_FR.getCode()))
      return new WordReferenceEsFr();
    if (paramString1.equals(LanguageSource.WORDREFERENCE_IT_FR.getCode()))
      return new WordReferenceItFrSearch();
    if (paramString1.equals(RecipeSource.FDJ.getCode()))
      return new FdjResults();
    if (paramString1.equals(ServiceKind.SERVICEPUBLIC_RSS.getCode()))
      return new ServicePublicFeed();
    // The filter page's code is the feed code with "d" appended.
    if (paramString1.equals(ServiceKind.SERVICEPUBLIC_RSS.getCode() + "d"))
      return new ServicePublicFilter();
    if (paramString1.equals(ServiceKind.ANNUAIRE.getCode()))
      return new PublicDirectoryPage();
    if (paramString1.equals(ServiceKind.ANNUAIRE_DETAIL.getCode()))
      return new PublicDirectoryDetailPage();
    if (paramString1.equals(ServiceKind.LETTRE.getCode()))
      return new ServicePublicNewsletter();
    if (paramString1.equals(ServiceKind.LETTRE_DETAIL.getCode()))
      return new LettreService();
    if (paramString1.equals(ServiceKind.LETTRE_DETAIL_DETAIL.getCode()))
      return new LettreDetailService();
    if (paramString1.equals(ConjugationId.MOTSCROISES.getCode()))
      return new CrosswordPage();
    if (paramString1.equals(ScriptMode.QUELJOUR.getCode()))
      return new CalendarPage();
    if (paramString1.equals(ScriptMode.PROGACCESS.getCode()))
      return new ProgAccessListService();
    if (paramString1.equals(ScriptMode.PROGACCESS_DETAIL.getCode()))
      return new ProgAccessPage();
    if (paramString1.equals(ScriptMode.NVDA.getCode()))
      return new NvdaListService();
    if (paramString1.equals(ScriptMode.NVDA_DETAIL.getCode()))
      return new NvdaDetailService();
    if (paramString1.equals(ScriptMode.NVDA_PRESENTATION.getCode()))
      return new NvdaPresentationService();
    if (paramString1.equals(ScriptMode.PROGACCESS_PRESENTATION.getCode()))
      return new ProgAccessPresentationPage();
    if (paramString1.equals(ServiceKind.COVID.getCode()))
      return new CovidPage();
    if (paramString1.equals(ServiceKind.VITEMADOSE.getCode()))
      return new VitemadoseService();
    if (paramString1.equals(ServiceKind.CS.getCode()))
      return new CsCalendarPage2();
    if (paramString1.equals(ServiceKind.CS_DETAIL.getCode()))
      return new CsDetailPage();
    if (paramString1.equals(ServiceKind.CS_DETAIL_DETAIL.getCode()))
      return new CsCalendarPage();
    if (paramString1.equals(ScriptMode.COMMUNE.getCode()))
      return new CommuneSearch();
    if (paramString1.equals(ScriptMode.COMMUNE_DETAIL.getCode()))
      return new CommuneDetail();
    if (paramString1.equals(ScriptMode.TARIFSPOSTAUXFRANCE_DETAIL.getCode()))
      return new FranceTariffDetailPage();
    if (paramString1.equals(ScriptMode.TARIFSPOSTAUXINTERNATIONAL_DETAIL.getCode()))
      return new InternationalTariffDetailPage();
    if (paramString1.equals(ScriptMode.TARIFSPOSTAUXCOLISSIMO_DETAIL.getCode()))
      return new ColissimoTariffDetailPage();
    if (paramString1.equals(ScriptMode.TARIFSPOSTAUXFRANCE.getCode()))
      return new FranceTariffPage();
    if (paramString1.equals(ScriptMode.TARIFSPOSTAUXINTERNATIONAL.getCode()))
      return new InternationalTariffPage();
    if (paramString1.equals(ScriptMode.TARIFSPOSTAUXCOLISSIMO.getCode()))
      return new ColissimoTariffPage();
    // paramString2 selects the tariff page. For example, "" gives the tree, "1" international, "2"
    // Colissimo. Any other value, such as "3", gives the France tariffs.
    if (paramString1.equals(ScriptMode.TARIFSPOSTAUXTREE.getCode()))
    {
      if (paramString2.equals(""))
        return new TariffTreePage();
      if (paramString2.equals("1"))
        return new InternationalTariffPage();
      if (paramString2.equals("2"))
        return new ColissimoTariffPage();
      return new FranceTariffPage();
    }
    if (paramString1.equals(RecipeSource.THERMOMIX.getCode()))
      return new EspaceRecettesSearchPage(sourceKey);
    if (paramString1.equals(RecipeSource.THERMOMIX_DETAIL.getCode()))
      return new ThermomixDetailPage();
    // Empty paramString2 gives the tree root. Anything else gives the department source.
    if (paramString1.equals(SiteId.THIRIETTREE.getCode()))
    {
      if (paramString2.equals(""))
        return new ThirietTreeSource(sourceKey);
      return new ThirietRayonSource();
    }
    if (paramString1.equals(SiteId.THIRIET_RAYON.getCode()))
      return new ThirietRayonSource();
    if (paramString1.equals(SiteId.THIRIET_RAYON_DETAIL.getCode()))
      return new ThirietProductSource();
    if (paramString1.equals(SiteId.THIRIET_RECHERCHE.getCode()))
      return new ThirietSearchSource();
    if (paramString1.equals(RecipeSource.CUISINEAZ_DETAIL_DETAIL.getCode()))
      return new RecipeDetail();
    if (paramString1.equals(RecipeSource.CUISINEAZ_RAYONS.getCode()))
      return new CuisineAzCategories(sourceKey);
    // Both outcomes receive the source key. Empty gives the tree, anything else gives the
    // departments page.
    if (paramString1.equals(RecipeSource.CUISINEAZ_TREE.getCode()))
    {
      if (paramString2.equals(""))
        return new CuisineAzTree(sourceKey);
      return new CuisineAzCategories(sourceKey);
    }
    if (paramString1.equals(RecipeSource.CUISINEAZ.getCode()))
      return new CuisineAzSearch(sourceKey);
    if (paramString1.equals(RecipeSource.CUISINEAZ_DETAIL.getCode()))
      return new CuisineAzDetail();
    if (paramString1.equals(RecipeSource.MARMITON.getCode()))
      return new MarmitonSearchPage(sourceKey);
    if (paramString1.equals(RecipeSource.MARMITON_DETAIL.getCode()))
      return new MarmitonDetailPage();
    if (paramString1.equals(RecipeSource.MARMITON_DETAIL_DETAIL.getCode()))
      return new MarmitonJsonDetailPage();
    if (paramString1.equals(ServiceItem.BROWSER.getCode()))
      return new BrowserPage();
    if (paramString1.equals(ServiceItem.VERSION.getCode()))
      return new VersionCheckPage();
    if (paramString1.equals(ServiceItem.DELETE.getCode()))
      return new DeletePage();
    if (paramString1.equals(ServiceItem.SHAKE.getCode()))
      return new ShakePage();
    if (paramString1.equals(ServiceItem.MOBILE_NUMBER.getCode()))
      return new MobileNumberPage();
    if (paramString1.equals(ServiceItem.UNZIP.getCode()))
      return new UnzipPage();
    if (paramString1.equals(ConjugationId.ACCESCULTURE.getCode()))
      return new AccesCultureSource(sourceKey);
    if (paramString1.equals(ConjugationId.PAYS.getCode()))
      return new CountryPage(sourceKey);
    if (paramString1.equals(ConjugationId.PAYS_DETAIL.getCode()))
      return new CountryPage2();
    // Here "0" and "1" pick the biography pages. Every other value, the empty string included,
    // opens the chapters page. This differs from the other tree codes, where the empty string
    // means the root.
    if (paramString1.equals(ConjugationId.HISTOIRETREE.getCode()))
    {
      if (paramString2.equals("0"))
        return new BiographyPage();
      if (paramString2.equals("1"))
        return new SavantBiographyPage();
      return new ChaptersPage(sourceKey);
    }
    if (paramString1.equals(ConjugationId.HISTOIREBIOGRAPHIE_DETAIL.getCode()))
      return new BiographyDetailPage();
    if (paramString1.equals(ConjugationId.BIOGRAPHIE_COMPOSITEUR.getCode()))
      return new ComposerBiographyPage();
    if (paramString1.equals(ConjugationId.BIOGRAPHIE_SAVANT.getCode()))
      return new SavantBiographyPage();
    if (paramString1.equals(ConjugationId.ACCESCULTURE_DETAIL.getCode()))
      return new AccesCultureSaison(sourceKey);
    if (paramString1.equals(StockIndex.OR.getCode()))
      return new GoldPricePage();
    if (paramString1.equals(StockIndex.CAC40.getCode()))
      return new Cac40Page();
    if (paramString1.equals(StockIndex.HISTORIQUE_FINANCE.getCode()))
      return new FinanceHistoryPage();
    if (paramString1.equals(StockIndex.CAC.getCode()))
      return new BoursoramaCacService();
    if (paramString1.equals(StockIndex.CAC_DETAIL.getCode()))
      return new CacDetailPage();
    if (paramString1.equals(StockIndex.SBF.getCode()))
      return new SbfPage();
    if (paramString1.equals(ServiceItem.WS.getCode()))
      return new UndefinedSourcePage();
    if (paramString1.equals(ServiceItem.SENDMAIL.getCode()))
      return new SendMailPage();
    if (paramString1.equals(ServiceItem.DOWNLOADGTFS.getCode()))
      return new AudioTask();
    if (paramString1.equals(ServiceItem.COPYRIGHT.getCode()))
      return new CopyrightPage();
    if (paramString1.equals(ServiceItem.MOBILE_AIDE.getCode()))
      return new MobileHelpPage();
    if (paramString1.equals(ServiceItem.STAT_VERSION.getCode()))
      return new StatVersionPage();
    if (paramString1.equals(ServiceItem.ADD_PODCAST.getCode()))
      return new AddPodcastAction();
    if (paramString1.equals(ServiceItem.YOUTUBE_ADD_COOKIE.getCode()))
      return new YoutubeAddAction();
    if (paramString1.equals(RadioType.YOUTUBE_PLAYLIST.getCode()))
      return new YoutubePlaylist();
    if (paramString1.equals(ServiceItem.REMOVE_PODCAST.getCode()))
      return new ListingItem();
    if (paramString1.equals(ServiceItem.FLASH.getCode()))
      return new FlashDocPage();
    if (paramString1.equals(ServiceItem.SYNCHRO.getCode()))
      return new SynchroConfig();
    if (paramString1.equals(ServiceItem.STAT_PUBLIC.getCode()))
      return new StatPublicPage();
    if (paramString1.equals(ServiceItem.STAT_PRIVATE.getCode()))
      return new StatPrivatePage();
    if (paramString1.equals(ServiceItem.DOCWINDOWS.getCode()))
      return new WindowsDocPage();
    if (paramString1.equals(ServiceItem.DOCWINDOWS_DETAIL.getCode()))
      return new WindowsDocDetailPage();
    if (paramString1.equals(ServiceItem.DOCWINDOWS_DETAIL_DETAIL.getCode()))
      return new WindowsDocSimplePage();
    if (paramString1.equals(ServiceItem.NOUVEAUTESWINDOWS.getCode()))
      return new NewWindowsPage();
    if (paramString1.equals(ServiceItem.NOUVEAUTESWINDOWS_DETAIL.getCode()))
      return new NewWindowsDetailPage();
    if (paramString1.equals(ServiceItem.NOUVEAUTESWINDOWS_DETAIL_DETAIL.getCode()))
      return new NewWindowsTextPage();
    if (paramString1.equals(ServiceItem.TUTORIEL.getCode()))
      return new DalvevoPage(sourceKey);
    if (paramString1.equals(ServiceItem.LOCALISATEURORG.getCode()))
      return new DalvevoOrgPage();
    // The literal "st" is accepted as a second code for the tracker page, alongside the enum code.
    if ((paramString1.equals(ServiceItem.TRACKER.getCode())) || (paramString1.equals("st")))
      return new TrackerPage();
    if (paramString1.equals(ServiceItem.VERSION.getCode()))
      return new VersionCheckPage();
    if (paramString1.equals(ServiceItem.JAVA_INFO.getCode()))
      return new JavaVersionInfoPage();
    if (paramString1.equals(ServiceItem.BOOKMARK.getCode()))
      return new BookmarkPage();
    if (paramString1.equals(ServiceItem.BOOKMARK_ADD_REMOVE.getCode()))
      return new BookmarkToggleCommand();
    if (paramString1.equals(ServiceItem.HISTORIQUE_PASSAGE_REMOVE.getCode()))
      return new PassageRemovePage();
    if (paramString1.equals(ServiceItem.BOOKMARK_ADD.getCode()))
      return new BookmarkAddCommand();
    if (paramString1.equals(ScriptMode.GOOGLESEARCH.getCode()))
      return new GoogleSearchService();
    if (paramString1.equals(ScriptMode.QUELLEHEURE.getCode()))
      return new CurrentTimePage();
    if (paramString1.equals(ScriptMode.BING.getCode()))
      return new BingSearch();
    if (paramString1.equals(RadioType.HISTORIQUE_RADIO.getCode()))
      return new RadioHistoryPage();
    if (paramString1.equals(ServiceItem.HISTORIQUE_MOBILE.getCode()))
      return new RadioPlayerPage();
    if (paramString1.equals(ServiceItem.TESTPOST.getCode()))
      return new PamBooksService();
    if (paramString1.equals(ServiceItem.TESTRADIOFRANCE.getCode()))
      return new RadioFranceGraphqlService();
    if (paramString1.equals(ServiceItem.BANK_MUSICIEN.getCode()))
      return new WikipediaComposers();
    if (paramString1.equals(ServiceItem.TESTGET.getCode()))
      return new BibliboomSearchService();
    if (paramString1.equals(ServiceItem.TESTGET_TEXT.getCode()))
      return new LarousseDictionaryService();
    // This code is matched as a plain literal and not through an enum.
    if (paramString1.equals("8780"))
      return new TestMobileService();

    // An unrecognised code yields null. Callers must handle a missing page.
    return null;
  }
}
