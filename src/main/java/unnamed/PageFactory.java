package unnamed;

/**
 * Maps a page-type string to a new Feed instance; each call builds a fresh object, nothing is
 * cached between calls.
 */
public final class PageFactory
{
  /**
   * Overwritten by the constructor, so the initial value is never read by createPage.
   */
  private String url = "a";

  public PageFactory(String paramString)
  {
    this.url = paramString;
  }

  /**
   * Checks run top to bottom and the first match wins; an unmatched type returns null, so callers
   * must handle null. A null searchedType throws NullPointerException at the first equals call.
   */
  public final Feed createPage(String searchedType, String arg)
{
    // Each comparison is an exact, case-sensitive String.equals against the enum's value field.
    if (searchedType.equals(PageType.PCADD.value)) {
        return new PodcastAdd(this.url);
    }
    if (searchedType.equals(PageType.PCADD_DETAIL.value)) {
        return new PodcastAddDetail(this.url);
    }
    if (searchedType.equals(PageType.PCBANKINDEXATION.value)) {
      return new PodcastFinder();
    }
    if (searchedType.equals(PageType.PCRTLINDEXATION.value)) {
      return new RtlIndexer();
    }
    if (searchedType.equals(PageType.PCFCINDEXATION.value)) {
      return new FranceCultureIndex();
    }
    if (searchedType.equals(PageType.PCRFIINDEXATION.value)) {
      return new RfiIndexer();
    }
    if (searchedType.equals(PageType.PCEUROPE1INDEXATION.value)) {
      return new Europe1ProgramIndex();
    }
    if (searchedType.equals(PageType.PCRCFINDEXATION.value)) {
      return new RcfIndexer();
    }
    if (searchedType.equals(PageType.PCSEARCH.value)) {
      return new Search();
    }
    // Only some pages receive the factory's url; the rest are built with no arguments, so changing
    // the url has no effect on them.
    if (searchedType.equals(PageType.HISTORIQUE_PODCAST.value)) {
      return new HistoryPodcastAction();
    }
    if (searchedType.equals(PageType.HISTORIQUE_PODCAST_DETAIL.value)) {
      return new HistoryDetailAction(this.url);
    }
    if (searchedType.equals(PageType.PCUSERLISTLIST_DETAIL.value)) {
      return new UserListDetail(this.url);
    }
    if (searchedType.equals(PageType.PCRADIODESCRIPTIF.value)) {
      return new RadioDescription(this.url);
    }
    if (searchedType.equals(PageType.PCDOWNLOAD.value)) {
      return new PodcastDownload(this.url);
    }
    if (searchedType.equals(PageType.RUSTICA.value)) {
      return new Rustica(this.url);
    }
    // A type's value with "d" appended selects a second page for the same type, for example
    // RUSTICA.value + "d" gives RusticaLink instead of Rustica. This only works while no PageType
    // value equals another value plus "d".
    if (searchedType.equals(PageType.RUSTICA.value + "d")) {
      return new RusticaLink();
    }
    if (searchedType.equals(PageType.NRJ.value)) {
      return new NRJ(this.url);
    }
    if (searchedType.equals(PageType.NRJ.value + "d")) {
      return new NRJDefault();
    }
    if (searchedType.equals(PageType.CHERIEFM.value)) {
      return new CherieFmLiveStation(this.url);
    }
    if (searchedType.equals(PageType.CHERIEFM.value + "d")) {
      return new CherieFmReplayStation();
    }
    if (searchedType.equals(PageType.NOSTALGIE.value)) {
      return new Nostalgie(this.url);
    }
    if (searchedType.equals(PageType.NOSTALGIE.value + "d")) {
      return new NostalgieDefault();
    }
    if (searchedType.equals(PageType.FRANCECULTURE.value)) {
      return new FranceCultureLiveStation(this.url);
    }
    if (searchedType.equals(PageType.FRANCECULTURE.value + "d")) {
      return new FranceCultureReplayStation();
    }
    // FRANCEINTER_REPLAY is tested again further down, but this earlier check always returns
    // first, so the later branch can never run.
    if (searchedType.equals(PageType.FRANCEINTER_REPLAY.value)) {
      return new FranceInterReplayByDate();
    }
    if (searchedType.equals(PageType.FRANCEINTER_REPLAY_PLAYER.value)) {
      return new FranceInterReplayPlayer(this.url);
    }
    if (searchedType.equals(PageType.FRANCEINTER_REPLAY_DETAIL.value)) {
      return new FranceInterReplayPrograms();
    }
    if (searchedType.equals(PageType.FRANCECULTURE_REPLAY.value)) {
      return new FranceCultureReplayIndexer();
    }
    if (searchedType.equals(PageType.FRANCECULTURE_REPLAY_DETAIL.value)) {
      return new FranceCultureReplayFeed();
    }
    if (searchedType.equals(PageType.FRANCECULTURE_REPLAY_PLAYER.value)) {
      return new FranceCultureReplayPlayer(this.url);
    }
    // FRANCEINTER.value + "d" is tested after this, so the two strings stay distinct only while
    // FRANCEINTER.value does not end in the same text as another value.
    if (searchedType.equals(PageType.FRANCEINTER.value)) {
      return new FranceInterStreams(this.url);
    }
    // Never reached, because the same FRANCEINTER_REPLAY check above has already returned.
    if (searchedType.equals(PageType.FRANCEINTER_REPLAY.value)) {
      return new FranceInterReplayByDate();
    }
    if (searchedType.equals(PageType.FRANCEINTER.value + "d")) {
      return new FranceInterLink();
    }
    // The concert page can be reached two ways: directly by this type, or through FRANCEMUSIQUE
    // with arg "0".
    if (searchedType.equals(PageType.FRANCEMUSIQUE_CONCERT.value)) {
      return new FranceMusiqueConcert();
    }
    // arg is read only for this type; it must be non-null here or equals throws. Any arg other
    // than "0" gives the regular FranceMusique page.
    if (searchedType.equals(PageType.FRANCEMUSIQUE.value)) {
      if (arg.equals("0")) {
        return new FranceMusiqueConcert();
      }
      return new FranceMusique(this.url);
    }
    if (searchedType.equals(PageType.FRANCEMUSIQUE.value + "d")) {
      return new FranceMusiqueDefault();
    }
    if (searchedType.equals(PageType.FRANCEINFO.value)) {
      return new FranceInfoStreams(this.url);
    }
    if (searchedType.equals(PageType.FRANCEINFO_REPLAY.value)) {
      return new FranceInfoDetail();
    }
    if (searchedType.equals(PageType.FRANCEINFO_ARTICLE.value)) {
      return new FranceInfoStation();
    }
    if (searchedType.equals(PageType.FRANCEINFO.value + "d")) {
      return new FranceInfoLink();
    }
    if (searchedType.equals(PageType.SCIENCE.value)) {
      return new ScienceStation();
    }
    if (searchedType.equals(PageType.SCIENCE.value + "d")) {
      return new SciencePodcasts();
    }
    // DalvevoMenu is built with false; it is the only page here whose constructor takes a
    // flag.
    if (searchedType.equals(PageType.DALVEVO.value)) {
      return new DalvevoMenu(false);
    }
    if (searchedType.equals(PageType.DALVEVO.value + "d")) {
      return new DalvevoAction();
    }
    if (searchedType.equals(PageType.DESCRIPTIF.value)) {
      return new Description();
    }
    if (searchedType.equals(PageType.MOBILEPLAYER.value)) {
      return new PodcastPlayerPage();
    }
    if (searchedType.equals(PageType.TVNOUVEAUTES.value)) {
      return new TvNouveautesStation(this.url);
    }
    if (searchedType.equals(PageType.TVNOUVEAUTES.value + "d")) {
      return new TvNouveautesPodcasts(this.url);
    }
    if (searchedType.equals(PageType.TVFRANCETELEVISION.value)) {
      return new FranceTelevisionStation(this.url);
    }
    if (searchedType.equals(PageType.TVFRANCETELEVISION.value + "d")) {
      return new FranceTelevisionPodcasts(this.url);
    }
    if (searchedType.equals(PageType.PCIDOWNLOAD.value)) {
      return new PodcastDirectDownload(this.url);
    }
    if (searchedType.equals(PageType.TVTF1.value)) {
      return new Tf1Station(this.url);
    }
    // The "d" variant for TVTF1 is DownloadPodcastFeed rather than a TF1-specific class; TVKTO's
    // "d" uses DownloadPodcastIndex in the same way.
    if (searchedType.equals(PageType.TVTF1.value + "d")) {
      return new DownloadPodcastFeed(this.url);
    }
    if (searchedType.equals(PageType.TVBFM.value)) {
      return new TvBfmStation(this.url);
    }
    if (searchedType.equals(PageType.TVBFM.value + "d")) {
      return new TvBfmPodcasts(this.url);
    }
    if (searchedType.equals(PageType.TVLCI.value)) {
      return new TvLciStation(this.url);
    }
    if (searchedType.equals(PageType.TVLCI.value + "d")) {
      return new TvLciPodcasts(this.url);
    }
    if (searchedType.equals(PageType.TVCNEWS.value)) {
      return new TvCnewsStation(this.url);
    }
    if (searchedType.equals(PageType.TVCNEWS.value + "d")) {
      return new TvCnewsPodcasts(this.url);
    }
    if (searchedType.equals(PageType.TVLEQUIPE.value)) {
      return new TvEquipeStation(this.url);
    }
    if (searchedType.equals(PageType.TVLEQUIPE.value + "d")) {
      return new TvEquipePodcasts(this.url);
    }
    if (searchedType.equals(PageType.HISTOIRE.value)) {
      return new History(this.url);
    }
    if (searchedType.equals(PageType.HISTOIRE.value + "d")) {
      return new HistoryLink(this.url);
    }
    if (searchedType.equals(PageType.VOYAGE.value)) {
      return new VoyageSource(this.url);
    }
    if (searchedType.equals(PageType.VOYAGE.value + "d")) {
      return new VoyageDetailSource(this.url);
    }
    if (searchedType.equals(PageType.TVKTO.value)) {
      return new TvKtoStation(this.url);
    }
    if (searchedType.equals(PageType.TVKTO.value + "d")) {
      return new DownloadPodcastIndex(this.url);
    }
    if (searchedType.equals(PageType.RADIOCLASSIQUE.value)) {
      return new RadioClassique(this.url);
    }
    if (searchedType.equals(PageType.RADIOCLASSIQUE.value + "d")) {
      return new RadioClassiqueDefault();
    }
    if (searchedType.equals(PageType.RCF.value)) {
      return new RCF(this.url);
    }
    if (searchedType.equals(PageType.RCF.value + "d")) {
      return new RCFDefault();
    }
    if (searchedType.equals(PageType.RFI.value)) {
      return new RFI(this.url);
    }
    if (searchedType.equals(PageType.RFI.value + "d")) {
      return new RFIDefault();
    }
    if (searchedType.equals(PageType.RMC.value)) {
      return new RMC(this.url);
    }
    if (searchedType.equals(PageType.RMC.value + "d")) {
      return new RMCDefault();
    }
    if (searchedType.equals(PageType.RTL.value)) {
      return new RtlStation(this.url);
    }
    if (searchedType.equals(PageType.RTL.value + "d")) {
      return new RtlPodcasts();
    }
    if (searchedType.equals(PageType.RTL2.value)) {
      return new Rtl2Station(this.url);
    }
    if (searchedType.equals(PageType.RTL2.value + "d")) {
      return new Rtl2Podcasts();
    }
    if (searchedType.equals(PageType.SUDRADIO.value)) {
      return new SudRadioStation(this.url);
    }
    if (searchedType.equals(PageType.SUDRADIO.value + "d")) {
      return new SudRadioPodcasts();
    }
    if (searchedType.equals(PageType.HANDICAP.value)) {
      return new Handicap(this.url);
    }
    // HANDICAP's "d" variant returns ScienceLink, sharing that class with the science pages rather
    // than having its own.
    if (searchedType.equals(PageType.HANDICAP.value + "d")) {
      return new ScienceLink(this.url);
    }
    if (searchedType.equals(PageType.VIVREFM.value)) {
      return new VivreFmStation(this.url);
    }
    if (searchedType.equals(PageType.VIVREFM.value + "d")) {
      return new VivreFmPodcasts();
    }
    if (searchedType.equals(PageType.FRANCEBLEU_CONCERT.value)) {
      return new FranceBleuConcertIndexer();
    }
    if (searchedType.equals(PageType.FRANCEBLEU.value)) {
      return new FranceBleuLiveStation(this.url);
    }
    if (searchedType.equals(PageType.FRANCEBLEU.value + "d")) {
      return new FranceBleuReplayStation();
    }
    if (searchedType.equals(PageType.MRADIO.value)) {
      return new MRadio(this.url);
    }
    if (searchedType.equals(PageType.MRADIO.value + "d")) {
      return new MRadioDefault();
    }
    if (searchedType.equals(PageType.RADIONOTREDAME.value)) {
      return new RadioNotreDame(this.url);
    }
    if (searchedType.equals(PageType.RADIONOTREDAME.value + "d")) {
      return new RadioNotreDameDefault();
    }
    if (searchedType.equals(PageType.RIREETCHANSONS.value)) {
      return new RireEtChansons(this.url);
    }
    if (searchedType.equals(PageType.RIREETCHANSONS.value + "d")) {
      return new RireEtChansonsDefault();
    }
    if (searchedType.equals(PageType.BFM.value)) {
      return new BfmLiveStation(this.url);
    }
    if (searchedType.equals(PageType.BFM.value + "d")) {
      return new BfmReplayStation();
    }
    if (searchedType.equals(PageType.FIP.value)) {
      return new FipLiveStation(this.url);
    }
    if (searchedType.equals(PageType.FIP.value + "d")) {
      return new FipReplayStation();
    }
    if (searchedType.equals(PageType.EUROPE1.value)) {
      return new Europe1Station(this.url);
    }
    if (searchedType.equals(PageType.EUROPE1.value + "d")) {
      return new Europe1ReplayStation();
    }
    if (searchedType.equals(PageType.PCMENURADIO.value)) {
      return new RadioMenu();
    }
    if (searchedType.equals(PageType.MENUTV.value)) {
      return new TvMenu();
    }
    if (searchedType.equals(PageType.MUSEE.value)) {
      return new Museum(this.url);
    }
    if (searchedType.equals(PageType.MUSEE.value + "d")) {
      return new MuseumLink();
    }
    if (searchedType.equals(PageType.LANGUEETRANGERE.value)) {
      return new ForeignLanguage(this.url);
    }
    if (searchedType.equals(PageType.LANGUEETRANGERE.value + "d")) {
      return new ForeignLanguageLink();
    }
    if (searchedType.equals(PageType.LITTERATUREAUDIO.value)) {
      return new AudioLiterature(this.url);
    }
    if (searchedType.equals(PageType.LITTERATUREAUDIO.value + "d")) {
      return new AudioLiteratureLink();
    }
    // Last match before the null fallback; new types must be added above the return null.
    if (searchedType.equals(PageType.MENUPODCASTAUTRE.value)) {
      return new PodcastMenu();
    }
    return null;
  }
}
