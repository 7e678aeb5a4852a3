/*
 * Maps a destination code and an optional argument string to a newly built SearchPage. createPage
 * compares searchedType with the code of each Destination constant in a fixed order and returns on
 * the first match; an unmatched code yields null. The url stored by the constructor is passed only
 * to ElleHoroscopePage and to the three pages built in the JOUR branch. Only three codes (JOUR,
 * TVTREE and CINEMA_TREE) also branch on arg, and arg is read nowhere else.
 */
package unnamed;

public final class ContentPageFactory
{
  /**
   * The initializer is always overwritten by the only constructor, so every instance holds the
   * string it was built with.
   */
  private String url = "a";

  public ContentPageFactory(String paramString)
  {
    this.url = paramString;
  }

  /**
   * Each call constructs a new page, and nothing is cached. searchedType must be non-null because
   * every test calls equals on it. arg is dereferenced only after one of the three arg-aware codes
   * has matched, so a null arg is harmless for every other code. If two codes were ever equal,
   * only the earlier branch could be reached.
   */
  public final SearchPage createPage(String searchedType, String arg)
{
    if (searchedType.equals(Destination.METEO_OPENWEATHER.code)) {
        return new WeatherCityPicker();
    }
    if (searchedType.equals(Destination.METEO_OPENWEATHER_DETAIL.code)) {
        return new OpenWeatherDetailPage();
    }
    // A trailing "d" selects a second page for the same destination. The bare code has already
    // returned at the previous test, so only the concatenated string reaches OpenWeatherWindPage.
    if (searchedType.equals(Destination.METEO_OPENWEATHER_DETAIL.code + "d")) {
      return new OpenWeatherWindPage();
    }
    if (searchedType.equals(Destination.UGC.code)) {
      return new UgcCinemaPage();
    }
    if (searchedType.equals(Destination.UGC_DETAIL.code)) {
      return new UgcCinemas();
    }
    if (searchedType.equals(Destination.UGC_DETAIL_DETAIL.code)) {
      return new UgcCinemaDetail();
    }
    if (searchedType.equals(Destination.HOROSCOPE.code)) {
      return new ElleHoroscopePage(url);
    }
    if (searchedType.equals(Destination.TV_DETAIL.code)) {
      return new TvDetailPage();
    }
    if (searchedType.equals(Destination.TVTNT.code)) {
      return new TvTntHourPage();
    }
    if (searchedType.equals(Destination.TVTNT_CHOISIRHEURE.code)) {
      return new TvTntChoicePage();
    }
    if (searchedType.equals(Destination.TVSPORT_CHOISIRHEURE.code)) {
      return new TvSportChoicePage();
    }
    if (searchedType.equals(Destination.TV_LIST.code)) {
      return new TvAudioSelectPage();
    }
    if (searchedType.equals(Destination.TVCANAL_CHOISIRHEURE.code)) {
      return new CanalTvHourPage();
    }
    if (searchedType.equals(Destination.TVCINE_CHOISIRHEURE.code)) {
      return new TvCinemaChoicePage();
    }
    if (searchedType.equals(Destination.TVAUTRE_CHOISIRHEURE.code)) {
      return new OtherTvHourPage();
    }
    if (searchedType.equals(Destination.TVOCS_CHOISIRHEURE.code)) {
      return new TvOcsChoicePage();
    }
    if (searchedType.equals(Destination.TVCABLE_CHOISIRHEURE.code)) {
      return new CableTvHourPage();
    }
    if (searchedType.equals(Destination.TVAUDIODESCRIPTION.code)) {
      return new TvAudioDayPicker();
    }
    if (searchedType.equals(Destination.TVAUDIODESCRIPTION_LIST.code)) {
      return new TvAudioDescriptionList();
    }
    // For JOUR, an empty arg gives the menu page, "0" the RTL horoscope page and "1" the RTL
    // weather page. Any other arg returns nothing here and falls through to the tests below.
    if (searchedType.equals(Destination.JOUR.code)) {
      if (arg.equals(""))
        return new HoroscopeMenuPage(url);
      if ((arg.equals("")) || (arg.equals("0")))
        return new HoroscopeRtlPage(url);
      if (arg.equals("1")) {
        return new MeteoRtlPage(url);
      }
    }
    if (searchedType.equals(Destination.TVSOIREE_MAIL.code)) {
      return new TvEveningMailPage();
    }
    // Under TVTREE, arg "" and "1" to "10" each pick a page, and any other value, such as "11",
    // falls back to TvEveningPage, so this branch never returns null. Several picks reuse page
    // types that direct codes also return; for example "4" gives TvTntHourPage, as TVTNT does.
    if (searchedType.equals(Destination.TVTREE.code)) {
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
    if (searchedType.equals(Destination.TVTREEMOBILE.code)) {
      return new TvTreeMobilePage();
    }
    if (searchedType.equals(Destination.TVSOIREE_TITRE.code)) {
      return new TvTitlePage();
    }
    if (searchedType.equals(Destination.TVSOIREE.code)) {
      return new TvEveningPage();
    }
    if (searchedType.equals(Destination.TVSOIREE_AUDIODESCRIPTION.code)) {
      return new TvAudioDescriptionPage();
    }
    if (searchedType.equals(Destination.TVCANAL.code)) {
      return new CanalTvDayPage();
    }
    if (searchedType.equals(Destination.TVCINE.code)) {
      return new TvCinemaHourPage();
    }
    if (searchedType.equals(Destination.TVOCS.code)) {
      return new TvOcsHourPage();
    }
    if (searchedType.equals(Destination.TVCABLE.code)) {
      return new CableTvDayPage();
    }
    if (searchedType.equals(Destination.TVAUTRE.code)) {
      return new OtherTvDayPage();
    }
    if (searchedType.equals(Destination.TVSPORT.code)) {
      return new TvSportHourPage();
    }
    if (searchedType.equals(Destination.ALLOCINE.code + "d")) {
      return new SectionTitleFilter();
    }
    // For CINEMA_TREE, "1", "2" and "3" become a zero-based index: arg "3" gives Integer.valueOf 3
    // minus 1, so AllocineSorties receives 2. Only these three strings reach valueOf, so parsing
    // cannot fail here. "0" gives UgcCinemaPage, and anything else gives the cinema menu.
    if (searchedType.equals(Destination.CINEMA_TREE.code)) {
      if (arg.equals("0")) {
        return new UgcCinemaPage();
      }
      if ((arg.equals("1")) || (arg.equals("2")) || (arg.equals("3"))) {
        return new AllocineSorties(Integer.valueOf(arg).intValue() - 1);
      }
      return new CinemaMenuPage();
    }
    // Reached for any unknown code, and also for JOUR with an arg other than "", "0" or "1" when
    // the JOUR code equals none of the later codes. Callers must handle null.
    return null;
  }
}
