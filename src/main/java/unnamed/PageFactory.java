/*
 * Maps a category code to a newly built SearchPage. createPage compares searchedType with each
 * Category code in turn, returns on the first equality and falls back to null when nothing
 * matches. Most categories come in pairs: the bare code builds the main page, usually passing the
 * url stored by the constructor, and the code with "d" appended builds a companion page, some of
 * which take the url as well. The arg parameter is read only in the FRANCEMUSIQUE branch.
 */
package unnamed;

public final class PageFactory
{
  /**
   * Always replaced by the only constructor, so every page that receives this.url gets the
   * constructor argument.
   */
  private String url = "a";

  public PageFactory(String paramString)
  {
    this.url = paramString;
  }

  /**
   * searchedType must not be null, since equals is called on it first. arg may be null for every
   * code except FRANCEMUSIQUE, where arg.equals is evaluated. The first matching branch wins, so a
   * test placed after an identical one can never be reached. Each call constructs a new page.
   */
  public final SearchPage createPage(String searchedType, String arg)
{
    // PCADD and its detail page both receive the url. The indexing categories that follow are
    // built without it.
    if (searchedType.equals(Category.PCADD.code)) {
        return new PodcastAdd(this.url);
    }
    if (searchedType.equals(Category.PCADD_DETAIL.code)) {
        return new PodcastAddDetail(this.url);
    }
    if (searchedType.equals(Category.PCBANKINDEXATION.code)) {
      return new PodcastFinder();
    }
    if (searchedType.equals(Category.PCRTLINDEXATION.code)) {
      return new RtlIndexer();
    }
    if (searchedType.equals(Category.PCFCINDEXATION.code)) {
      return new FranceCultureIndex();
    }
    if (searchedType.equals(Category.PCRFIINDEXATION.code)) {
      return new RfiIndexer();
    }
    if (searchedType.equals(Category.PCEUROPE1INDEXATION.code)) {
      return new Europe1ProgramIndex();
    }
    if (searchedType.equals(Category.PCRCFINDEXATION.code)) {
      return new RcfIndexer();
    }
    if (searchedType.equals(Category.PCSEARCH.code)) {
      return new Search();
    }
    // The history pair mirrors the PCADD pair: the list page takes no url, and the detail page
    // does.
    if (searchedType.equals(Category.HISTORIQUE_PODCAST.code)) {
      return new HistoryPodcastAction();
    }
    if (searchedType.equals(Category.HISTORIQUE_PODCAST_DETAIL.code)) {
      return new HistoryDetailAction(this.url);
    }
    if (searchedType.equals(Category.PCUSERLISTLIST_DETAIL.code)) {
      return new UserListDetail(this.url);
    }
    if (searchedType.equals(Category.PCRADIODESCRIPTIF.code)) {
      return new RadioDescription(this.url);
    }
    if (searchedType.equals(Category.PCDOWNLOAD.code)) {
      return new PodcastDownload(this.url);
    }
    if (searchedType.equals(Category.RUSTICA.code)) {
      return new Rustica(this.url);
    }
    // Most categories repeat one pattern: the bare code yields a page built with this.url, and
    // code + "d" yields its companion. For RUSTICA the companion is built without the url; if the
    // code were "x", then "x" would give Rustica and "xd" would give RusticaLink.
    if (searchedType.equals(Category.RUSTICA.code + "d")) {
      return new RusticaLink();
    }
    if (searchedType.equals(Category.NRJ.code)) {
      return new NRJ(this.url);
    }
    if (searchedType.equals(Category.NRJ.code + "d")) {
      return new NRJDefault();
    }
    if (searchedType.equals(Category.CHERIEFM.code)) {
      return new CherieFmLiveStation(this.url);
    }
    if (searchedType.equals(Category.CHERIEFM.code + "d")) {
      return new CherieFmReplayStation();
    }
    if (searchedType.equals(Category.NOSTALGIE.code)) {
      return new Nostalgie(this.url);
    }
    if (searchedType.equals(Category.NOSTALGIE.code + "d")) {
      return new NostalgieDefault();
    }
    if (searchedType.equals(Category.FRANCECULTURE.code)) {
      return new FranceCultureLiveStation(this.url);
    }
    if (searchedType.equals(Category.FRANCECULTURE.code + "d")) {
      return new FranceCultureReplayStation();
    }
    // The France Inter replay codes lead to three pages, and only the player page is given the
    // url.
    if (searchedType.equals(Category.FRANCEINTER_REPLAY.code)) {
      return new FranceInterReplayByDate();
    }
    if (searchedType.equals(Category.FRANCEINTER_REPLAY_PLAYER.code)) {
      return new FranceInterReplayPlayer(this.url);
    }
    if (searchedType.equals(Category.FRANCEINTER_REPLAY_DETAIL.code)) {
      return new FranceInterReplayPrograms();
    }
    // The France Culture replay trio has the same shape, with only the player taking the url.
    if (searchedType.equals(Category.FRANCECULTURE_REPLAY.code)) {
      return new FranceCultureReplayIndexer();
    }
    if (searchedType.equals(Category.FRANCECULTURE_REPLAY_DETAIL.code)) {
      return new FranceCultureReplayFeed();
    }
    if (searchedType.equals(Category.FRANCECULTURE_REPLAY_PLAYER.code)) {
      return new FranceCultureReplayPlayer(this.url);
    }
    if (searchedType.equals(Category.FRANCEINTER.code)) {
      return new FranceInterStreams(this.url);
    }
    if (searchedType.equals(Category.FRANCEINTER_REPLAY.code)) {
      return new FranceInterReplayByDate();
    }
    if (searchedType.equals(Category.FRANCEINTER.code + "d")) {
      return new FranceInterLink();
    }
    // FRANCEMUSIQUE_CONCERT is tested before FRANCEMUSIQUE. FRANCEMUSIQUE with arg "0" also yields
    // FranceMusiqueConcert, so the concert page is reachable from either code.
    if (searchedType.equals(Category.FRANCEMUSIQUE_CONCERT.code)) {
      return new FranceMusiqueConcert();
    }
    // Any arg other than "0", including "", gives the url-based FranceMusique page. A null arg
    // throws NullPointerException here.
    if (searchedType.equals(Category.FRANCEMUSIQUE.code)) {
      if (arg.equals("0")) {
        return new FranceMusiqueConcert();
      }
      return new FranceMusique(this.url);
    }
    if (searchedType.equals(Category.FRANCEMUSIQUE.code + "d")) {
      return new FranceMusiqueDefault();
    }
    // FRANCEINFO has two extra codes of its own besides the "d" companion, and only the bare code
    // passes the url.
    if (searchedType.equals(Category.FRANCEINFO.code)) {
      return new FranceInfoStreams(this.url);
    }
    if (searchedType.equals(Category.FRANCEINFO_REPLAY.code)) {
      return new FranceInfoDetail();
    }
    if (searchedType.equals(Category.FRANCEINFO_ARTICLE.code)) {
      return new FranceInfoStation();
    }
    if (searchedType.equals(Category.FRANCEINFO.code + "d")) {
      return new FranceInfoLink();
    }
    if (searchedType.equals(Category.SCIENCE.code)) {
      return new ScienceStation();
    }
    if (searchedType.equals(Category.SCIENCE.code + "d")) {
      return new SciencePodcasts();
    }
    // DalvevoMenu is built with false; it is the only page here whose constructor takes a
    // flag.
    if (searchedType.equals(Category.DALVEVO.code)) {
      return new DalvevoMenu(false);
    }
    if (searchedType.equals(Category.DALVEVO.code + "d")) {
      return new DalvevoAction();
    }
    if (searchedType.equals(Category.DESCRIPTIF.code)) {
      return new Description();
    }
    // DESCRIPTIF and MOBILEPLAYER are single codes without a "d" partner, and their pages take no
    // arguments.
    if (searchedType.equals(Category.MOBILEPLAYER.code)) {
      return new PodcastPlayerPage();
    }
    // The TV channel categories from here to TVKTO pass this.url to both the station page and its
    // "d" companion, unlike most radio pairs, whose companion takes no arguments.
    if (searchedType.equals(Category.TVNOUVEAUTES.code)) {
      return new TvNouveautesStation(this.url);
    }
    if (searchedType.equals(Category.TVNOUVEAUTES.code + "d")) {
      return new TvNouveautesPodcasts(this.url);
    }
    if (searchedType.equals(Category.TVFRANCETELEVISION.code)) {
      return new FranceTelevisionStation(this.url);
    }
    if (searchedType.equals(Category.TVFRANCETELEVISION.code + "d")) {
      return new FranceTelevisionPodcasts(this.url);
    }
    // PCIDOWNLOAD sits among the TV pairs but is a single code whose page takes the url.
    if (searchedType.equals(Category.PCIDOWNLOAD.code)) {
      return new PodcastDirectDownload(this.url);
    }
    if (searchedType.equals(Category.TVTF1.code)) {
      return new Tf1Station(this.url);
    }
    // For TVTF1 the companion is DownloadPodcastFeed, and TVKTO below likewise uses
    // DownloadPodcastIndex rather than channel-named classes.
    if (searchedType.equals(Category.TVTF1.code + "d")) {
      return new DownloadPodcastFeed(this.url);
    }
    if (searchedType.equals(Category.TVBFM.code)) {
      return new TvBfmStation(this.url);
    }
    if (searchedType.equals(Category.TVBFM.code + "d")) {
      return new TvBfmPodcasts(this.url);
    }
    if (searchedType.equals(Category.TVLCI.code)) {
      return new TvLciStation(this.url);
    }
    if (searchedType.equals(Category.TVLCI.code + "d")) {
      return new TvLciPodcasts(this.url);
    }
    if (searchedType.equals(Category.TVCNEWS.code)) {
      return new TvCnewsStation(this.url);
    }
    if (searchedType.equals(Category.TVCNEWS.code + "d")) {
      return new TvCnewsPodcasts(this.url);
    }
    if (searchedType.equals(Category.TVLEQUIPE.code)) {
      return new TvEquipeStation(this.url);
    }
    if (searchedType.equals(Category.TVLEQUIPE.code + "d")) {
      return new TvEquipePodcasts(this.url);
    }
    // HISTOIRE and VOYAGE also pass the url to both members of the pair.
    if (searchedType.equals(Category.HISTOIRE.code)) {
      return new History(this.url);
    }
    if (searchedType.equals(Category.HISTOIRE.code + "d")) {
      return new HistoryLink(this.url);
    }
    if (searchedType.equals(Category.VOYAGE.code)) {
      return new VoyageSource(this.url);
    }
    if (searchedType.equals(Category.VOYAGE.code + "d")) {
      return new VoyageDetailSource(this.url);
    }
    if (searchedType.equals(Category.TVKTO.code)) {
      return new TvKtoStation(this.url);
    }
    if (searchedType.equals(Category.TVKTO.code + "d")) {
      return new DownloadPodcastIndex(this.url);
    }
    // From here to EUROPE1, the bare-code page gets the url and the "d" page is built without
    // arguments. The exceptions are HANDICAP, whose companion takes the url, and
    // FRANCEBLEU_CONCERT, which is a lone code without one.
    if (searchedType.equals(Category.RADIOCLASSIQUE.code)) {
      return new RadioClassique(this.url);
    }
    if (searchedType.equals(Category.RADIOCLASSIQUE.code + "d")) {
      return new RadioClassiqueDefault();
    }
    if (searchedType.equals(Category.RCF.code)) {
      return new RCF(this.url);
    }
    if (searchedType.equals(Category.RCF.code + "d")) {
      return new RCFDefault();
    }
    if (searchedType.equals(Category.RFI.code)) {
      return new RFI(this.url);
    }
    if (searchedType.equals(Category.RFI.code + "d")) {
      return new RFIDefault();
    }
    if (searchedType.equals(Category.RMC.code)) {
      return new RMC(this.url);
    }
    if (searchedType.equals(Category.RMC.code + "d")) {
      return new RMCDefault();
    }
    if (searchedType.equals(Category.RTL.code)) {
      return new RtlStation(this.url);
    }
    if (searchedType.equals(Category.RTL.code + "d")) {
      return new RtlPodcasts();
    }
    if (searchedType.equals(Category.RTL2.code)) {
      return new Rtl2Station(this.url);
    }
    if (searchedType.equals(Category.RTL2.code + "d")) {
      return new Rtl2Podcasts();
    }
    if (searchedType.equals(Category.SUDRADIO.code)) {
      return new SudRadioStation(this.url);
    }
    if (searchedType.equals(Category.SUDRADIO.code + "d")) {
      return new SudRadioPodcasts();
    }
    if (searchedType.equals(Category.HANDICAP.code)) {
      return new Handicap(this.url);
    }
    // HANDICAP's companion is a ScienceLink, and unlike its neighbours' companions it receives the
    // url.
    if (searchedType.equals(Category.HANDICAP.code + "d")) {
      return new ScienceLink(this.url);
    }
    if (searchedType.equals(Category.VIVREFM.code)) {
      return new VivreFmStation(this.url);
    }
    if (searchedType.equals(Category.VIVREFM.code + "d")) {
      return new VivreFmPodcasts();
    }
    // FRANCEBLEU_CONCERT has no "d" partner and builds its page without the url.
    if (searchedType.equals(Category.FRANCEBLEU_CONCERT.code)) {
      return new FranceBleuConcertIndexer();
    }
    if (searchedType.equals(Category.FRANCEBLEU.code)) {
      return new FranceBleuLiveStation(this.url);
    }
    if (searchedType.equals(Category.FRANCEBLEU.code + "d")) {
      return new FranceBleuReplayStation();
    }
    if (searchedType.equals(Category.MRADIO.code)) {
      return new MRadio(this.url);
    }
    if (searchedType.equals(Category.MRADIO.code + "d")) {
      return new MRadioDefault();
    }
    if (searchedType.equals(Category.RADIONOTREDAME.code)) {
      return new RadioNotreDame(this.url);
    }
    if (searchedType.equals(Category.RADIONOTREDAME.code + "d")) {
      return new RadioNotreDameDefault();
    }
    if (searchedType.equals(Category.RIREETCHANSONS.code)) {
      return new RireEtChansons(this.url);
    }
    if (searchedType.equals(Category.RIREETCHANSONS.code + "d")) {
      return new RireEtChansonsDefault();
    }
    if (searchedType.equals(Category.BFM.code)) {
      return new BfmLiveStation(this.url);
    }
    if (searchedType.equals(Category.BFM.code + "d")) {
      return new BfmReplayStation();
    }
    if (searchedType.equals(Category.FIP.code)) {
      return new FipLiveStation(this.url);
    }
    if (searchedType.equals(Category.FIP.code + "d")) {
      return new FipReplayStation();
    }
    if (searchedType.equals(Category.EUROPE1.code)) {
      return new Europe1Station(this.url);
    }
    if (searchedType.equals(Category.EUROPE1.code + "d")) {
      return new Europe1ReplayStation();
    }
    // The two menu codes build parameterless pages, as MENUPODCASTAUTRE does at the end.
    if (searchedType.equals(Category.PCMENURADIO.code)) {
      return new RadioMenu();
    }
    if (searchedType.equals(Category.MENUTV.code)) {
      return new TvMenu();
    }
    // MUSEE, LANGUEETRANGERE and LITTERATUREAUDIO follow the radio pattern: the main page gets the
    // url, and the "d" link page gets nothing.
    if (searchedType.equals(Category.MUSEE.code)) {
      return new Museum(this.url);
    }
    if (searchedType.equals(Category.MUSEE.code + "d")) {
      return new MuseumLink();
    }
    if (searchedType.equals(Category.LANGUEETRANGERE.code)) {
      return new ForeignLanguage(this.url);
    }
    if (searchedType.equals(Category.LANGUEETRANGERE.code + "d")) {
      return new ForeignLanguageLink();
    }
    if (searchedType.equals(Category.LITTERATUREAUDIO.code)) {
      return new AudioLiterature(this.url);
    }
    if (searchedType.equals(Category.LITTERATUREAUDIO.code + "d")) {
      return new AudioLiteratureLink();
    }
    if (searchedType.equals(Category.MENUPODCASTAUTRE.code)) {
      return new PodcastMenu();
    }
    // Returned when no code matched, so callers get null rather than an exception and must check
    // for it.
    return null;
  }
}
