package unnamed;

/**
 * Same dispatch pattern as PageFactory, but keyed on ContentType values; returns null for any
 * unknown type.
 */
public final class ContentPageFactory
{
  private String url = "a";

  public ContentPageFactory(String paramString)
  {
    this.url = paramString;
  }

  /**
   * Only HOROSCOPE and the JOUR pages use url. arg is read for JOUR, TVTREE and CINEMA_TREE and
   * must be non-null for those, or equals throws.
   */
  public final Feed createPage(String searchedType, String arg)
{
    if (searchedType.equals(ContentType.METEO_OPENWEATHER.value)) {
        return new WeatherCityPicker();
    }
    if (searchedType.equals(ContentType.METEO_OPENWEATHER_DETAIL.value)) {
        return new OpenWeatherDetailPage();
    }
    if (searchedType.equals(ContentType.METEO_OPENWEATHER_DETAIL.value + "d")) {
      return new OpenWeatherWindPage();
    }
    if (searchedType.equals(ContentType.UGC.value)) {
      return new UgcCinemaPage();
    }
    if (searchedType.equals(ContentType.UGC_DETAIL.value)) {
      return new UgcCinemas();
    }
    if (searchedType.equals(ContentType.UGC_DETAIL_DETAIL.value)) {
      return new UgcCinemaDetail();
    }
    if (searchedType.equals(ContentType.HOROSCOPE.value)) {
      return new ElleHoroscopePage(url);
    }
    if (searchedType.equals(ContentType.TV_DETAIL.value)) {
      return new TvDetailPage();
    }
    if (searchedType.equals(ContentType.TVTNT.value)) {
      return new TvTntHourPage();
    }
    if (searchedType.equals(ContentType.TVTNT_CHOISIRHEURE.value)) {
      return new TvTntChoicePage();
    }
    if (searchedType.equals(ContentType.TVSPORT_CHOISIRHEURE.value)) {
      return new TvSportChoicePage();
    }
    if (searchedType.equals(ContentType.TV_LIST.value)) {
      return new TvAudioSelectPage();
    }
    if (searchedType.equals(ContentType.TVCANAL_CHOISIRHEURE.value)) {
      return new CanalTvHourPage();
    }
    if (searchedType.equals(ContentType.TVCINE_CHOISIRHEURE.value)) {
      return new TvCinemaChoicePage();
    }
    if (searchedType.equals(ContentType.TVAUTRE_CHOISIRHEURE.value)) {
      return new OtherTvHourPage();
    }
    if (searchedType.equals(ContentType.TVOCS_CHOISIRHEURE.value)) {
      return new TvOcsChoicePage();
    }
    if (searchedType.equals(ContentType.TVCABLE_CHOISIRHEURE.value)) {
      return new CableTvHourPage();
    }
    if (searchedType.equals(ContentType.TVAUDIODESCRIPTION.value)) {
      return new TvAudioDayPicker();
    }
    if (searchedType.equals(ContentType.TVAUDIODESCRIPTION_LIST.value)) {
      return new TvAudioDescriptionList();
    }
    if (searchedType.equals(ContentType.JOUR.value)) {
      // An empty arg returns the menu here, so the empty-string test in the next condition can
      // never be true; only "0" reaches the RTL horoscope.
      if (arg.equals(""))
        return new HoroscopeMenuPage(url);
      if ((arg.equals("")) || (arg.equals("0")))
        return new HoroscopeRtlPage(url);
      // Any arg other than "", "0" or "1" falls out of this block and continues to the checks
      // below, ending at null unless a later type matches.
      if (arg.equals("1")) {
        return new MeteoRtlPage(url);
      }
    }
    if (searchedType.equals(ContentType.TVSOIREE_MAIL.value)) {
      return new TvEveningMailPage();
    }
    // Maps arg "1" to "10" to single TV pages, which are also reachable by their own types below.
    // An empty arg gives the tree page, and any other value gives the evening page.
    if (searchedType.equals(ContentType.TVTREE.value)) {
      if (arg.equals("")) {
        return new TvTreePage();
      }
      if (arg.equals("1")) {
        return new TvAudioDescriptionPage();
      }
      if (arg.equals("2")) {
        return new TvTitlePage();
      }
      if (arg.equals("3")) {
        return new TvAudioDayPicker();
      }
      if (arg.equals("4")) {
        return new TvTntHourPage();
      }
      if (arg.equals("5")) {
        return new TvSportHourPage();
      }
      if (arg.equals("6")) {
        return new CanalTvDayPage();
      }
      if (arg.equals("7")) {
        return new CableTvDayPage();
      }
      if (arg.equals("8")) {
        return new TvCinemaHourPage();
      }
      if (arg.equals("9")) {
        return new TvOcsHourPage();
      }
      if (arg.equals("10")) {
        return new OtherTvDayPage();
      }
      return new TvEveningPage();
    }
    if (searchedType.equals(ContentType.TVTREEMOBILE.value)) {
      return new TvTreeMobilePage();
    }
    if (searchedType.equals(ContentType.TVSOIREE_TITRE.value)) {
      return new TvTitlePage();
    }
    if (searchedType.equals(ContentType.TVSOIREE.value)) {
      return new TvEveningPage();
    }
    if (searchedType.equals(ContentType.TVSOIREE_AUDIODESCRIPTION.value)) {
      return new TvAudioDescriptionPage();
    }
    if (searchedType.equals(ContentType.TVCANAL.value)) {
      return new CanalTvDayPage();
    }
    if (searchedType.equals(ContentType.TVCINE.value)) {
      return new TvCinemaHourPage();
    }
    if (searchedType.equals(ContentType.TVOCS.value)) {
      return new TvOcsHourPage();
    }
    if (searchedType.equals(ContentType.TVCABLE.value)) {
      return new CableTvDayPage();
    }
    if (searchedType.equals(ContentType.TVAUTRE.value)) {
      return new OtherTvDayPage();
    }
    if (searchedType.equals(ContentType.TVSPORT.value)) {
      return new TvSportHourPage();
    }
    // Only the "d" variant of ALLOCINE is handled; plain ALLOCINE.value falls through to null.
    if (searchedType.equals(ContentType.ALLOCINE.value + "d")) {
      return new AllocineSorties();
    }
    if (searchedType.equals(ContentType.CINEMA_TREE.value)) {
      if (arg.equals("0")) {
        return new UgcCinemaPage();
      }
      // Converts arg to a zero-based index: "1" gives 0 and "3" gives 2. Because only these three
      // strings reach valueOf, it cannot throw NumberFormatException.
      if ((arg.equals("1")) || (arg.equals("2")) || (arg.equals("3"))) {
        return new CinemaListPage(Integer.valueOf(arg).intValue() - 1);
      }
      // Any other arg, including "", opens the cinema menu.
      return new CinemaMenuPage();
    }
    return null;
  }
}
