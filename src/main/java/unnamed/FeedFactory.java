/*
 * Turns a publication code string into a newly constructed SearchPage implementation, or into null
 * when nothing matches. Each Publication constant tested here accepts two strings: its getCode()
 * value as is, and that value with a lowercase "d" appended, and each string selects its own
 * concrete class. The single static method compares the input against these strings in a fixed
 * sequence and returns at the first exact match, so the order of the tests decides the outcome if
 * two constructed strings were ever equal. The method stores nothing between calls, and each
 * matching call constructs a fresh object.
 */
package unnamed;

/**
 * The class has no fields and no instance methods; all the work happens in the static createFeed,
 * so callers use it without creating an instance.
 */
public final class FeedFactory {

	/**
	 * Tente de créer la source associée au code
	 *
	 * @return null si rien n'est trouvé
	 */
	public static SearchPage createFeed(String code) {
        // Matching uses String.equals, which is exact and case-sensitive with no trimming, so an
        // input with surrounding spaces or an uppercase "D" suffix matches nothing and ends in
        // null. Because equals is called on the argument itself, a null code throws
        // NullPointerException at this first test instead of returning null. Example: if LACROIX's
        // code were "x", the input "x" would return a LaCroixFeeds here and "xd" would return a
        // LaCroixArticles on the next test.
        if (code.equals(Publication.LACROIX.getCode())) {
            return new LaCroixFeeds();
        }
        // The "d" string is rebuilt by concatenation on each call, so a publication's two accepted
        // strings always follow whatever getCode() currently returns; changing a code in
        // Publication changes both accepted inputs without touching this method.
        if (code.equals(Publication.LACROIX.getCode() + "d")) {
            return new LaCroixArticles();
        }
        // Every pair has the same shape: the plain code is tested first, then the "d" code, and
        // each returns immediately. Adding a publication means adding both tests, and both
        // returned classes must be SearchPage subtypes or the method will not compile.
        if (code.equals(Publication.FUTURA.getCode())) {
            return new FuturaFeed();
        }
        if (code.equals(Publication.FUTURA.getCode() + "d")) {
            return new FuturaArticles();
        }
        // The chain relies on no two constructed strings being equal. If one publication's plain
        // code ever equalled another's code plus "d", the test placed earlier would win, and the
        // later class could not be returned for that string at all.
        if (code.equals(Publication.LADEPECHE.getCode())) {
            return new LaDepecheFeed();
        }
        if (code.equals(Publication.LADEPECHE.getCode() + "d")) {
            return new LaDepecheArticle();
        }
        // Here the plain code yields LequipeNews and the "d" code yields LequipeArticles. Class
        // names differ from one publication to the next, so the class a code produces has to be
        // read from its pair, not inferred from a naming pattern.
        if (code.equals(Publication.LEQUIPE.getCode())) {
            return new LequipeNews();
        }
        if (code.equals(Publication.LEQUIPE.getCode() + "d")) {
            return new LequipeArticles();
        }
        if (code.equals(Publication.LEDAUPHINE.getCode())) {
            return new LeDauphineFeed();
        }
        if (code.equals(Publication.LEDAUPHINE.getCode() + "d")) {
            return new LeDauphineArticle();
        }
        // For the CHALLANGES constant the plain code returns ChallengesRssSource and the "d" code
        // returns ChallengesArticlesSource; the constant and class names are tied only by these
        // two tests.
        if (code.equals(Publication.CHALLANGES.getCode())) {
            return new ChallengesRssSource();
        }
        if (code.equals(Publication.CHALLANGES.getCode() + "d")) {
            return new ChallengesArticlesSource();
        }
        // For LESECHOS the plain code returns LeSechosArticlesSource and the "d" code returns
        // LeSechosFrontArticlesSource. Keep this mapping exactly as written when editing, since
        // both classes carry "Articles" in their names and are easy to swap.
        if (code.equals(Publication.LESECHOS.getCode())) {
            return new LeSechosArticlesSource();
        }
        if (code.equals(Publication.LESECHOS.getCode() + "d")) {
            return new LeSechosFrontArticlesSource();
        }
        if (code.equals(Publication.LETELEGRAMME.getCode())) {
            return new TelegrammeRss();
        }
        if (code.equals(Publication.LETELEGRAMME.getCode() + "d")) {
            return new TelegrammeArticles();
        }
        if (code.equals(Publication.LMI.getCode())) {
            return new LeMondeInformatiqueFeed();
        }
        if (code.equals(Publication.LMI.getCode() + "d")) {
            return new LeMondeInformatiqueArticle();
        }
        // A code tested late in the chain is reached only after every earlier comparison fails.
        // Each comparison calls getCode(), and each "d" test also builds a new string, so a lookup
        // takes longer the further down its matching test sits.
        if (code.equals(Publication.SUDOUEST.getCode())) {
            return new SudOuestFeed();
        }
        if (code.equals(Publication.SUDOUEST.getCode() + "d")) {
            return new SudOuestArticles();
        }
        if (code.equals(Publication.PARISZIGZAG.getCode())) {
            return new ParisZigzagFeed();
        }
        if (code.equals(Publication.PARISZIGZAG.getCode() + "d")) {
            return new ParisZigzagArticle();
        }
        if (code.equals(Publication.LEPARISIEN.getCode())) {
            return new LeParisienRss();
        }
        if (code.equals(Publication.LEPARISIEN.getCode() + "d")) {
            return new LeParisienArticles();
        }
        if (code.equals(Publication.CHARENTELIBRE.getCode())) {
            return new CharenteLibreFeeds();
        }
        if (code.equals(Publication.CHARENTELIBRE.getCode() + "d")) {
            return new CharenteLibreArticles();
        }
        if (code.equals(Publication.LOBS.getCode())) {
            return new LobsFeeds();
        }
        if (code.equals(Publication.LOBS.getCode() + "d")) {
            return new LobsArticles();
        }
        if (code.equals(Publication.COURRIEROUEST.getCode())) {
            return new CourrierOuestFeeds();
        }
        if (code.equals(Publication.COURRIEROUEST.getCode() + "d")) {
            return new CourrierOuestArticles();
        }
        if (code.equals(Publication.COURRIERINTERNATIONAL.getCode())) {
            return new CourrierInternationalFeeds();
        }
        if (code.equals(Publication.COURRIERINTERNATIONAL.getCode() + "d")) {
            return new CourrierInternationalArticles();
        }
        if (code.equals(Publication.MAG60MC.getCode())) {
            return new Mag60MillionsFeed();
        }
        if (code.equals(Publication.MAG60MC.getCode() + "d")) {
            return new Mag60MillionsArticle();
        }
        if (code.equals(Publication.MAG30MILLIONSAMIS.getCode())) {
            return new Mag30MillionsFeed();
        }
        if (code.equals(Publication.MAG30MILLIONSAMIS.getCode() + "d")) {
            return new Mag30MillionsArticle();
        }
        if (code.equals(Publication.FEMMEACTUELLE.getCode())) {
            return new FemmeActuelleFeed();
        }
        // Several "d" codes, including this one, return a class named with Filter rather than
        // Article; the same holds for GALA, NOTRETEMPS, CERVEAUPSYCHO, ELLE, MARIECLAIRE, CAUSEUR
        // and COSMOPOLITAN further down.
        if (code.equals(Publication.FEMMEACTUELLE.getCode() + "d")) {
            return new FemmeActuelleFilter();
        }
        if (code.equals(Publication.HANDICAPFR.getCode())) {
            return new HandicapFeed();
        }
        if (code.equals(Publication.HANDICAPFR.getCode() + "d")) {
            return new HandicapArticles();
        }
        if (code.equals(Publication.LEBERRY.getCode())) {
            return new LeBerryFeed();
        }
        if (code.equals(Publication.LEBERRY.getCode() + "d")) {
            return new LeBerryArticle();
        }
        if (code.equals(Publication.LEFIGARO.getCode())) {
            return new LeFigaroFeeds();
        }
        if (code.equals(Publication.LEFIGARO.getCode() + "d")) {
            return new LeFigaroArticles();
        }
        // CAPITAL maps its plain code to CapitalActuSource and its "d" code to
        // CapitalArticlesSource; the pair for LENOUVELECONOMISTE later in the chain has the same
        // Actu/Articles split.
        if (code.equals(Publication.CAPITAL.getCode())) {
            return new CapitalActuSource();
        }
        if (code.equals(Publication.CAPITAL.getCode() + "d")) {
            return new CapitalArticlesSource();
        }
        if (code.equals(Publication.CAMINTERESSE.getCode())) {
            return new CaminTeresse();
        }
        if (code.equals(Publication.CAMINTERESSE.getCode() + "d")) {
            return new CaminTeresseArticles();
        }
        if (code.equals(Publication.GALA.getCode())) {
            return new GalaFeed();
        }
        if (code.equals(Publication.GALA.getCode() + "d")) {
            return new GalaFilter();
        }
        if (code.equals(Publication.NOTRETEMPS.getCode())) {
            return new NotreTempsFeed();
        }
        if (code.equals(Publication.NOTRETEMPS.getCode() + "d")) {
            return new NotreTempsFilter();
        }
        if (code.equals(Publication.CERVEAUPSYCHO.getCode())) {
            return new CerveauPsychoFeed();
        }
        if (code.equals(Publication.CERVEAUPSYCHO.getCode() + "d")) {
            return new CerveauPsychoFilter();
        }
        if (code.equals(Publication.ACTU.getCode())) {
            return new ActuFeeds();
        }
        if (code.equals(Publication.ACTU.getCode() + "d")) {
            return new ActuArticles();
        }
        if (code.equals(Publication.ATLANTICO.getCode())) {
            return new AtlanticoFeeds();
        }
        if (code.equals(Publication.ATLANTICO.getCode() + "d")) {
            return new AtlanticoArticles();
        }
        if (code.equals(Publication.PELERIN.getCode())) {
            return new PelerinFeed();
        }
        if (code.equals(Publication.PELERIN.getCode() + "d")) {
            return new PelerinArticle();
        }
        if (code.equals(Publication.ELLE.getCode())) {
            return new ElleFeed();
        }
        if (code.equals(Publication.ELLE.getCode() + "d")) {
            return new ElleFilter();
        }
        // LEXPRESS returns LExpressRssSource for the plain code and LExpressArticlesSource for the
        // "d" code, the same RssSource/ArticlesSource pairing used by LEMONDE, LESOIR, LEPOINT and
        // LEDEVOIR's plain code.
        if (code.equals(Publication.LEXPRESS.getCode())) {
            return new LExpressRssSource();
        }
        if (code.equals(Publication.LEXPRESS.getCode() + "d")) {
            return new LExpressArticlesSource();
        }
        if (code.equals(Publication.PARISMATCH.getCode())) {
            return new ParisMatchFeeds();
        }
        if (code.equals(Publication.PARISMATCH.getCode() + "d")) {
            return new ParisMatchArticles();
        }
        if (code.equals(Publication.VALEURSACTUELLES.getCode())) {
            return new ValeursActuellesFeeds();
        }
        if (code.equals(Publication.VALEURSACTUELLES.getCode() + "d")) {
            return new ValeursActuellesArticles();
        }
        if (code.equals(Publication.COURRIERPICARD.getCode())) {
            return new CourrierPicardFeed();
        }
        if (code.equals(Publication.COURRIERPICARD.getCode() + "d")) {
            return new CourrierPicardArticle();
        }
        if (code.equals(Publication.LEBIENPUBLIC.getCode())) {
            return new LeBienPublicFeed();
        }
        if (code.equals(Publication.LEBIENPUBLIC.getCode() + "d")) {
            return new LeBienPublicArticle();
        }
        // For LETEMPS the plain code returns an instance of the class named LeTemps itself, not a
        // class with a Feed or Rss suffix; WASHINGTONPOST, AVANTAGES, CAUSEUR and BIBA follow this
        // pattern too.
        if (code.equals(Publication.LETEMPS.getCode())) {
            return new LeTemps();
        }
        if (code.equals(Publication.LETEMPS.getCode() + "d")) {
            return new LeTempsArticles();
        }
        if (code.equals(Publication.NICEMATIN.getCode())) {
            return new NiceMatinRss();
        }
        if (code.equals(Publication.NICEMATIN.getCode() + "d")) {
            return new NiceMatinArticles();
        }
        if (code.equals(Publication.VARMATIN.getCode())) {
            return new VarMatinFeed();
        }
        if (code.equals(Publication.VARMATIN.getCode() + "d")) {
            return new VarMatinArticles();
        }
        if (code.equals(Publication.LEPROGRES.getCode())) {
            return new LeProgresRss();
        }
        if (code.equals(Publication.LEPROGRES.getCode() + "d")) {
            return new LeProgresArticles();
        }
        if (code.equals(Publication.MARIECLAIRE.getCode())) {
            return new MarieClaireFeed();
        }
        if (code.equals(Publication.MARIECLAIRE.getCode() + "d")) {
            return new MarieClaireFilter();
        }
        if (code.equals(Publication.HUMANITE.getCode())) {
            return new HumaniteFeeds();
        }
        if (code.equals(Publication.HUMANITE.getCode() + "d")) {
            return new HumaniteArticles();
        }
        if (code.equals(Publication.VINGTMN.getCode())) {
            return new VingtMinutesFeed();
        }
        if (code.equals(Publication.VINGTMN.getCode() + "d")) {
            return new VingtMinutesArticles();
        }
        if (code.equals(Publication.AFP.getCode())) {
            return new AfpFeeds();
        }
        if (code.equals(Publication.AFP.getCode() + "d")) {
            return new AfpArticles();
        }
        if (code.equals(Publication.LE10SPORT.getCode())) {
            return new Le10SportFeed();
        }
        if (code.equals(Publication.LE10SPORT.getCode() + "d")) {
            return new Le10SportArticle();
        }
        if (code.equals(Publication.RMCSPORT.getCode())) {
            return new RmcSportNews();
        }
        if (code.equals(Publication.RMCSPORT.getCode() + "d")) {
            return new RmcSportArticles();
        }
        if (code.equals(Publication.NOUVELLEREPUBLIQUE.getCode())) {
            return new NouvelleRepubliqueFeed();
        }
        if (code.equals(Publication.NOUVELLEREPUBLIQUE.getCode() + "d")) {
            return new NouvelleRepubliqueArticle();
        }
        if (code.equals(Publication.LUNION.getCode())) {
            return new UnionRss();
        }
        if (code.equals(Publication.LUNION.getCode() + "d")) {
            return new UnionArticles();
        }
        // The constant is LESTREPUBLICAIN, but the classes returned are EstRepublicainRss and
        // EstRepublicainArticles. Search by constant name when changing this pair, because the
        // class names do not contain it.
        if (code.equals(Publication.LESTREPUBLICAIN.getCode())) {
            return new EstRepublicainRss();
        }
        if (code.equals(Publication.LESTREPUBLICAIN.getCode() + "d")) {
            return new EstRepublicainArticles();
        }
        if (code.equals(Publication.PRESSEOCEAN.getCode())) {
            return new PresseOceanFeed();
        }
        if (code.equals(Publication.PRESSEOCEAN.getCode() + "d")) {
            return new PresseOceanArticles();
        }
        if (code.equals(Publication.REPUBLIQUECENTRE.getCode())) {
            return new RepubliqueCentreFeed();
        }
        if (code.equals(Publication.REPUBLIQUECENTRE.getCode() + "d")) {
            return new RepubliqueCentreArticles();
        }
        if (code.equals(Publication.SCIENCEAVENIR.getCode())) {
            return new ScienceEtAvenirFeed();
        }
        if (code.equals(Publication.SCIENCEAVENIR.getCode() + "d")) {
            return new ScienceEtAvenirArticle();
        }
        if (code.equals(Publication.LECHOREPUBLICAIN.getCode())) {
            return new LeChoreRepublicainFeed();
        }
        if (code.equals(Publication.LECHOREPUBLICAIN.getCode() + "d")) {
            return new LeChoreRepublicainArticle();
        }
        if (code.equals(Publication.TOPSANTE.getCode())) {
            return new TopSanteFeeds();
        }
        if (code.equals(Publication.TOPSANTE.getCode() + "d")) {
            return new TopSanteArticles();
        }
        if (code.equals(Publication.LAMONTAGNE.getCode())) {
            return new LaMontagneFeed();
        }
        if (code.equals(Publication.LAMONTAGNE.getCode() + "d")) {
            return new LaMontagneArticle();
        }
        if (code.equals(Publication.LINDEPENDANT.getCode())) {
            return new IndependantRss();
        }
        if (code.equals(Publication.LINDEPENDANT.getCode() + "d")) {
            return new IndependantArticles();
        }
        if (code.equals(Publication.PRESSEDARMOR.getCode())) {
            return new PresseDArmorFeed();
        }
        if (code.equals(Publication.PRESSEDARMOR.getCode() + "d")) {
            return new PresseDArmorArticles();
        }
        if (code.equals(Publication.DNA.getCode())) {
            return new DnaFeed();
        }
        if (code.equals(Publication.DNA.getCode() + "d")) {
            return new DnaArticle();
        }
        if (code.equals(Publication.REPORTERRE.getCode())) {
            return new ReporterreFeeds();
        }
        if (code.equals(Publication.REPORTERRE.getCode() + "d")) {
            return new ReporterreArticles();
        }
        if (code.equals(Publication.VOICI.getCode())) {
            return new VoiciFeeds();
        }
        if (code.equals(Publication.VOICI.getCode() + "d")) {
            return new VoiciArticles();
        }
        if (code.equals(Publication.PARISNORMANDIE.getCode())) {
            return new ParisNormandieFeed();
        }
        if (code.equals(Publication.PARISNORMANDIE.getCode() + "d")) {
            return new ParisNormandieArticle();
        }
        if (code.equals(Publication.YANOUS.getCode())) {
            return new YanousFeed();
        }
        if (code.equals(Publication.YANOUS.getCode() + "d")) {
            return new YanousArticle();
        }
        // LEMONDE and LEMONDEDIPLOMATIQUE are separate constants with separate tests, and exact
        // matching keeps them apart as long as neither publication's code is the other's plus "d".
        if (code.equals(Publication.LEMONDE.getCode())) {
            return new LeMondeRssSource();
        }
        if (code.equals(Publication.LEMONDE.getCode() + "d")) {
            return new LeMondeArticlesSource();
        }
        if (code.equals(Publication.OUESTFRANCE.getCode())) {
            return new OuestFranceFeed();
        }
        if (code.equals(Publication.OUESTFRANCE.getCode() + "d")) {
            return new OuestFranceArticle();
        }
        if (code.equals(Publication.REPUBLICAINLORRAIN.getCode())) {
            return new RepublicainLorrainFeed();
        }
        if (code.equals(Publication.REPUBLICAINLORRAIN.getCode() + "d")) {
            return new RepublicainLorrainArticles();
        }
        if (code.equals(Publication.TELERAMA.getCode())) {
            return new TeleramaFeeds();
        }
        if (code.equals(Publication.TELERAMA.getCode() + "d")) {
            return new TeleramaArticles();
        }
        if (code.equals(Publication.LENOUVELECONOMISTE.getCode())) {
            return new LeNouvelEconomisteActuSource();
        }
        if (code.equals(Publication.LENOUVELECONOMISTE.getCode() + "d")) {
            return new LeNouvelEconomisteArticlesSource();
        }
        if (code.equals(Publication.LEMONDEDIPLOMATIQUE.getCode())) {
            return new LeMondeDiplomatiqueFeeds();
        }
        if (code.equals(Publication.LEMONDEDIPLOMATIQUE.getCode() + "d")) {
            return new LeMondeDiplomatiqueArticles();
        }
        if (code.equals(Publication.SLATE.getCode())) {
            return new SlateFeeds();
        }
        if (code.equals(Publication.SLATE.getCode() + "d")) {
            return new SlateArticles();
        }
        if (code.equals(Publication.REPUBLIQUEPYRENEES.getCode())) {
            return new RepubliquePyreneesFeed();
        }
        if (code.equals(Publication.REPUBLIQUEPYRENEES.getCode() + "d")) {
            return new RepubliquePyreneesArticles();
        }
        if (code.equals(Publication.WASHINGTONPOST.getCode())) {
            return new WashingtonPost();
        }
        if (code.equals(Publication.WASHINGTONPOST.getCode() + "d")) {
            return new WashingtonPostArticles();
        }
        // For LEJDD the plain code returns LeJddArticlesSource and the "d" code returns
        // LeJddArticleShareSource, so for this publication both inputs map to article-named
        // classes.
        if (code.equals(Publication.LEJDD.getCode())) {
            return new LeJddArticlesSource();
        }
        if (code.equals(Publication.LEJDD.getCode() + "d")) {
            return new LeJddArticleShareSource();
        }
        if (code.equals(Publication.LAVOIXDUNORD.getCode())) {
            return new LaVoixDuNordFeed();
        }
        if (code.equals(Publication.LAVOIXDUNORD.getCode() + "d")) {
            return new LaVoixDuNordArticle();
        }
        if (code.equals(Publication.LESOIR.getCode())) {
            return new LeSoirRssSource();
        }
        if (code.equals(Publication.LESOIR.getCode() + "d")) {
            return new LeSoirArticlesSource();
        }
        if (code.equals(Publication.LIBERATION.getCode())) {
            return new LiberationFeeds();
        }
        if (code.equals(Publication.LIBERATION.getCode() + "d")) {
            return new LiberationArticles();
        }
        if (code.equals(Publication.AVANTAGES.getCode())) {
            return new Avantages();
        }
        if (code.equals(Publication.AVANTAGES.getCode() + "d")) {
            return new AvantagesArticles();
        }
        if (code.equals(Publication.LEMONITEUR.getCode())) {
            return new LeMoniteurFeed();
        }
        if (code.equals(Publication.LEMONITEUR.getCode() + "d")) {
            return new LeMoniteurArticles();
        }
        if (code.equals(Publication.LEPOINT.getCode())) {
            return new LePointRssSource();
        }
        if (code.equals(Publication.LEPOINT.getCode() + "d")) {
            return new LePointArticlesSource();
        }
        // The "d" code of LEDEVOIR returns LeDevoirAuthorsSource, so for this publication the
        // second code does not map to an article class.
        if (code.equals(Publication.LEDEVOIR.getCode())) {
            return new LeDevoirRssSource();
        }
        if (code.equals(Publication.LEDEVOIR.getCode() + "d")) {
            return new LeDevoirAuthorsSource();
        }
        if (code.equals(Publication.LIRE.getCode())) {
            return new LireFeed();
        }
        if (code.equals(Publication.LIRE.getCode() + "d")) {
            return new LireArticle();
        }
        if (code.equals(Publication.AUTOJOURNAL.getCode())) {
            return new AutoJournalFeed();
        }
        if (code.equals(Publication.AUTOJOURNAL.getCode() + "d")) {
            return new AutoJournalArticle();
        }
        if (code.equals(Publication.LAPROVENCE.getCode())) {
            return new LaProvenceFeed();
        }
        if (code.equals(Publication.LAPROVENCE.getCode() + "d")) {
            return new LaProvenceArticle();
        }
        if (code.equals(Publication.CORSEMATIN.getCode())) {
            return new CorseMatinFeeds();
        }
        if (code.equals(Publication.CORSEMATIN.getCode() + "d")) {
            return new CorseMatinArticles();
        }
        // CAUSEUR's plain code returns the class Causeur and its "d" code returns CauseurFilter,
        // another case where the plain-code class carries no suffix at all.
        if (code.equals(Publication.CAUSEUR.getCode())) {
            return new Causeur();
        }
        if (code.equals(Publication.CAUSEUR.getCode() + "d")) {
            return new CauseurFilter();
        }
        if (code.equals(Publication.LEPERCHE.getCode())) {
            return new LePercheRss();
        }
        if (code.equals(Publication.LEPERCHE.getCode() + "d")) {
            return new LePercheArticles();
        }
        if (code.equals(Publication.COSMOPOLITAN.getCode())) {
            return new CosmopolitanFeed();
        }
        if (code.equals(Publication.COSMOPOLITAN.getCode() + "d")) {
            return new CosmopolitanFilter();
        }
        if (code.equals(Publication.MACGENERATION.getCode())) {
            return new MacGenerationFeed();
        }
        if (code.equals(Publication.MACGENERATION.getCode() + "d")) {
            return new MacGenerationArticle();
        }
        if (code.equals(Publication.IGENERATION.getCode())) {
            return new IGenerationFeed();
        }
        if (code.equals(Publication.IGENERATION.getCode() + "d")) {
            return new IGenerationArticles();
        }
        if (code.equals(Publication.MIDILIBRE.getCode())) {
            return new MidiLibreRss();
        }
        if (code.equals(Publication.MIDILIBRE.getCode() + "d")) {
            return new MidiLibreArticles();
        }
        if (code.equals(Publication.LAMARNE.getCode())) {
            return new LaMarneFeed();
        }
        if (code.equals(Publication.LAMARNE.getCode() + "d")) {
            return new LaMarneArticle();
        }
        if (code.equals(Publication.BIBA.getCode())) {
            return new Biba();
        }
        if (code.equals(Publication.BIBA.getCode() + "d")) {
            return new BibaArticles();
        }
        if (code.equals(Publication.CHANNELNEWS.getCode())) {
            return new ChannelNewsFeed();
        }
        if (code.equals(Publication.CHANNELNEWS.getCode() + "d")) {
            return new ChannelNewsArticles();
        }
        if (code.equals(Publication.AFP.getCode())) {
            return new AfpFeeds();
        }
        if (code.equals(Publication.AFP.getCode() + "d")) {
            return new AfpArticles();
        }
		// Each new test must come before the final return null; any test placed after it would be
		// unreachable and would not compile in Java.
		if (code.equals(Publication.RSS01NET.getCode())) {
			return new Rss01NetFeed();
		}
		if (code.equals(Publication.RSS01NET.getCode() + "d")) {
			return new Rss01NetArticle();
		}
		if (code.equals(Publication.VOILESETVOILIERS.getCode())) {
			return new VoilesEtVoiliersFeed();
		}
		if (code.equals(Publication.VOILESETVOILIERS.getCode() + "d")) {
			return new VoilesEtVoiliersArticle();
		}
		if (code.equals(Publication.PLEINEVIE.getCode())) {
			return new PleineVieFeed();
		}
		if (code.equals(Publication.PLEINEVIE.getCode() + "d")) {
			return new PleineVieArticle();
		}
		if (code.equals(Publication.ALTERNATIVESECONOMIQUE.getCode())) {
			return new AlternativesEconomiquesFeeds();
		}
		if (code.equals(Publication.ALTERNATIVESECONOMIQUE.getCode() + "d")) {
			return new AlternativesEconomiquesArticles();
		}
		if (code.equals(Publication.CENTREPRESSE.getCode())) {
			return new CentrePresseFeeds();
		}
		if (code.equals(Publication.CENTREPRESSE.getCode() + "d")) {
			return new CentrePresseArticles();
		}
		if (code.equals(Publication.LEJSL.getCode())) {
			return new LeJslFeed();
		}
		if (code.equals(Publication.LEJSL.getCode() + "d")) {
			return new LeJslArticle();
		}
		// For MAXIFOOT the plain code returns MaxifootStandings and the "d" code returns
		// MaxifootCalendar. This shows the "d" variant simply selects a second class and does not
		// always mean an article page.
		if (code.equals(Publication.MAXIFOOT.getCode())) {
			return new MaxifootStandings();
		}
		if (code.equals(Publication.MAXIFOOT.getCode() + "d")) {
			return new MaxifootCalendar();
		}
		// LEJDC is the last pair tested; an input matching neither of its strings goes straight to
		// the null result below.
		if (code.equals(Publication.LEJDC.getCode())) {
			return new LeJdcFeed();
		}
		if (code.equals(Publication.LEJDC.getCode() + "d")) {
			return new LeJdcArticle();
		}
        // This is reached only after all 202 comparisons fail, which is the no-match result the
        // Javadoc promises. Callers must check for null before using the returned source, since
        // this method never substitutes a default object.
        return null;
	}

}
