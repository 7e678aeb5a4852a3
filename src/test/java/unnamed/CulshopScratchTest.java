package unnamed;

import org.junit.Test;

public class CulshopScratchTest {

	static String run(SearchPage page, String mode, String... params) {
		try {
			page.mode = mode;
			page.urls = params;
			page.setParams(params);
			page.process();
			return page.getResultText2();
		} catch (Exception e) {
			java.io.StringWriter w = new java.io.StringWriter();
			e.printStackTrace(new java.io.PrintWriter(w));
			return "EXCEPTION " + w;
		}
	}

	static void show(String name, String out) {
		System.out.println("=================== " + name + "\n" + out);
	}

	@Test
	public void culture() {
		String only = System.getProperty("only", "");
		String[][] jobs = {
			{"acc", "9001", ""}, {"accs", "9001d", "2,0"},
		};
		if (only.equals("") || only.contains("conj")) {
			show("conj search", run(new ConjugationSearch(), "a", "chant"));
			show("conj tenses", run(new ConjugationPage(), "a", "1"));
			show("conj detail", run(new ConjugationDetailPage(), "a", "1", "4"));
			show("conj detail h", run(new ConjugationDetailPage(), "h", "1", "14"));
		}
		if (only.equals("") || only.contains("pays")) {
			show("pays", run(new CountryPage("a"), "a", "0"));
			show("pays2", run(new CountryPage2(), "a", "DEU"));
			show("pays2 h", run(new CountryPage2(), "h", "FRA"));
		}
		if (only.equals("") || only.contains("bio")) {
			show("composer", run(new ComposerBiographyPage(), "a", "mozart"));
			show("savant", run(new SavantBiographyPage(), "a", "pasteur"));
			show("reve", run(new ReveSearchPage(), "a", "serpent"));
			show("reve none", run(new ReveSearchPage(), "a", "zzz"));
			show("via", run(new ViaPage(), "a", ""));
			show("via h", run(new ViaPage(), "h", ""));
		}
		if (only.contains("dbg")) {
			try {
			SearchPage a = new WikipediaArticleSource(); a.mode="a"; a.setParams(new String[]{"https://fr.wikipedia.org/wiki/Victor_Hugo"}); a.process();
			SearchPage b = new WikipediaSectionSource(); b.mode="a"; b.setParams(new String[]{"https://fr.wikipedia.org/wiki/Victor_Hugo","864"}); b.process();
			System.out.println("A len " + a.content.length() + " B len " + b.content.length() + " eq " + a.content.toString().equals(b.content.toString()));
			String x=a.content.toString(), y=b.content.toString(); int i=0; while(i<x.length()&&i<y.length()&&x.charAt(i)==y.charAt(i)) i++;
			System.out.println("diff at " + i + "\nA: " + x.substring(Math.max(0,i-50), Math.min(x.length(), i+80)) + "\nB: " + y.substring(Math.max(0,i-50), Math.min(y.length(), i+80)));
			for (SearchPage pg : new SearchPage[] {a, b}) {
				String text = pg.getParserConfig().apply(new StringBuffer(pg.content));
				java.util.List r = pg.getExclusions();
				StringBuffer buffer = new StringBuffer(text);
				for (int i2 = 0; i2 < r.size(); i2 += 2) { String from = (String) r.get(i2); String to = (String) r.get(i2 + 1);
					for (int index = buffer.indexOf(from); index != -1; index = buffer.indexOf(from, index + to.length())) buffer.replace(index, index + from.length(), to); }
				text = buffer.toString();
				System.out.println("after repl " + text.indexOf("<h2 id=\"Bio") + " len " + text.length());
				text = TextUtils.deleteBetweenList(text, java.util.Arrays.asList(new String[] { "<style", "</style>", "<!--", "-->", "/*", "*/", "<script", "</script>" }));
				System.out.println("after del " + text.indexOf("<h2 id=\"Bio") + " len " + text.length());
				text = TextUtils.deleteBetweenList(text, pg.getStartUrls());
				System.out.println("after start " + text.indexOf("<h2 id=\"Bio") + " len " + text.length() + " " + pg.getStartUrls());
				if (pg == b) { String parsed = pg.parse(text);
					parsed = parsed.replace("<h", "#*\n<h").replace("<p", "#*\n<p");
					System.out.println("S1[" + parsed + "]");
					parsed = TextUtils.decodeHtmlEntities(parsed);
					System.out.println("S2[" + parsed + "]");
					String result = TextUtils.stripTagsExceptHeadings(parsed);
					System.out.println("S3[" + result + "]");
				}
			}
			} catch (Exception e) { e.printStackTrace(); }
		}
		if (only.contains("modes")) {
			show("pj h", run(new PagesJaunesSearch(), "h", "plombier", "rennes"));
			show("pj m", run(new PagesJaunesSearch(), "m", "plombier", "rennes"));
			show("pj detail m", run(new PagesJaunesDetailSource(), "m", "https://www.pagesjaunes.fr/pros/12345678"));
			show("picard list h", run(new PicardProductList(), "h", "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/sorbets", "7"));
			show("marmiton recipe m1", run(new MarmitonJsonDetailPage(), "m", "https://www.marmiton.org/recettes/recette_tarte-aux-pommes_18588.aspx", "1"));
			show("marmiton search none", run(new MarmitonSearchPage("a"), "a", "zzqx"));
			show("conj m", run(new ConjugationSearch(), "m", "chant"));
			show("conj none", run(new ConjugationSearch(), "a", "zzqx"));
			show("conj empty h", run(new ConjugationSearch(), "h", ""));
			show("conj empty m", run(new ConjugationSearch(), "m", ""));
			show("wp article m", run(new WikipediaArticleSource(), "m", "https://fr.wikipedia.org/wiki/Victor_Hugo"));
			show("wp section m", run(new WikipediaSectionSource(), "m", "https://fr.wikipedia.org/wiki/Victor_Hugo", "864"));
			show("pays m", run(new CountryPage2(), "m", "SEN"));
			show("pays unknown", run(new CountryPage2(), "a", "XYZ"));
		}
		if (only.contains("dir")) {
			show("accesplus", run(new AccesPlusScreen(), "a"));
			show("urgences", run(new UrgencesSource(), "a"));
			show("utiles", run(new NumerosUtiles(), "a"));
			show("doctolib", run(new DoctolibSearch(), "a", "dentiste", "Rennes"));
			show("doctolib spec", run(new DoctolibSpecialty(), "a", "Rennes"));
			show("doctolib spec2", run(new DoctolibSearch2(), "a", "dentiste", "48.111339", "-1.68002"));
			show("pj p2", run(new PagesJaunesSearch(), "a", "plombier", "rennes", "2"));
			show("pj none", run(new PagesJaunesSearch(), "a", "zzqx", "rennes"));
			show("doctolib page", run(new DoctolibPage(), "a", "/dentiste/rennes/marie-durand"));
			show("pj", run(new PagesJaunesSearch(), "a", "plombier", "rennes"));
			show("pj detail", run(new PagesJaunesDetailSource(), "a", "https://www.pagesjaunes.fr/pros/12345678"));
			show("pj inverse", run(new PagesJaunesSearch2(), "a", "0299000000"));
			show("pb", run(new PagesBlanchesSearch(), "a", "martin", "rennes"));
			show("118712", run(new PersonPage(), "a", "martin", "rennes"));
			show("118712 pro", run(new BusinessProvider(), "a", "boulangerie", "rennes"));
			show("pareil", run(new PareilPage(), "a", SearchPage.encodeId("MARTIN Paul,02 99 00 00 01,3 rue de Paris,35000,Rennes")));
			show("118218 pro", run(new Search118218Source(), "a", "boulangerie", "rennes"));
			show("118218 par", run(new SearchPages118218(), "a", "martin", "rennes"));
			show("118718", run(new PhoneDirectory118718(), "a", "0299000000"));
		}
		if (only.contains("shop")) {
			show("amazon", run(new AmazonSearch(), "a", "harry+potter"));
			show("amazon detail", run(new AmazonDetail(), "a", "https://www.amazon.fr/Harry-Potter-lecole-sorciers/dp/2070584623"));
			show("fnac rayon", run(new FnacRayon(), "a", "1"));
			show("fnac detail", run(new FnacRayonDetail(), "a", "https://livre.fnac.com/a1234567/Fred-Vargas-Sans-feu-ni-lieu"));
			show("picard rayons", run(new PicardRayonsPage(), "a", "7"));
			show("picard list", run(new PicardProductList(), "a", "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/sorbets", "7"));
			show("picard product", run(new PicardProductSource(), "a", "https://picard.fr/produits/sorbet-citron-de-sicile-000000000000012345.html"));
			show("picard search", run(new PicardSearchSource(), "a", "sorbet"));
			show("thiriet rayon", run(new ThirietRayonSource(), "a", "2"));
			show("thiriet product", run(new ThirietProductSource(), "a", "https://livraison.thiriet.com/filets-de-cabillaud.html"));
			show("thiriet search", run(new ThirietSearchSource(), "a", "cabillaud"));
			show("audiolib rayon", run(new AudiolibRayon(), "a", "1"));
			show("audiolib detail", run(new AudiolibDownloadDetail(), "a", "https://www.audiolib.fr/livre-audio/la-tresse", "1"));
			show("audiolib info", run(new AudiolibDetailInfo(), "a", "https://www.audiolib.fr/livre-audio/la-tresse"));
		}
		if (only.contains("hobby")) {
			show("caz cat", run(new CuisineAzCategories("a"), "a", "2"));
			show("caz search", run(new CuisineAzSearch("a"), "a", "poulet+basquaise"));
			show("caz detail", run(new CuisineAzDetail(), "a", "https://www.cuisineaz.com/recettes/poulet-basquaise-1234.aspx", SearchPage.encodeId("poulet+basquaise")));
			show("caz recipe", run(new RecipeDetail(), "a", "https://www.cuisineaz.com/recettes/poulet-basquaise-1234.aspx", "0"));
			show("marmiton", run(new MarmitonSearchPage("a"), "a", "tarte+aux+pommes"));
			show("marmiton detail", run(new MarmitonDetailPage(), "a", "https://www.marmiton.org/recettes/recette_tarte-aux-pommes_18588.aspx", SearchPage.encodeId("tarte+aux+pommes")));
			show("marmiton recipe", run(new MarmitonJsonDetailPage(), "a", "https://www.marmiton.org/recettes/recette_tarte-aux-pommes_18588.aspx", "0"));
			show("thermomix", run(new EspaceRecettesSearchPage("a"), "a", "risotto"));
			show("thermomix detail", run(new ThermomixDetailPage(), "a", "https://www.espace-recettes.fr/recette/risotto-aux-champignons"));
			show("fdj", run(new FdjResults(), "a"));
		}
		if (only.contains("web2")) {
			show("acc", run(new AccesCultureSource("a"), "a", "2"));
			show("acc date", run(new AccesCultureSource("a"), "a", "2", "date"));
			show("acc saison", run(new AccesCultureSaison("a"), "a", "2,0"));
			show("bio list", run(new BiographyPage(), "a", "0"));
			show("bio detail", run(new BiographyDetailPage(), "a", "napoleon-bonaparte"));
			show("chapters", run(new ChaptersPage("a"), "a", ""));
			show("crossword", run(new CrosswordPage(), "a", "c?ap?au"));
			show("reve detail", run(new ReveDetailPage(), "a", "serpent"));
			show("reve detail detail", run(new ReveDetailDetailPage(), "a", "serpent"));
			show("reverso", run(new ReversoPage(), "a", "maison"));
			show("synonyme", run(new SynonymePage(), "a", "maison"));
			show("wikt", run(new WiktionaryArticleSource(), "a", "maison"));
			show("gt", run(new GoogleTranslatePage(), "a", "en", "fr", "Hello world. How are you?"));
			show("gt form", run(new GoogleTranslatePage(), "h", ""));
		}
		if (only.contains("web")) {
			show("wp search", run(new WikipediaPage(), "a", "Victor+Hugo"));
			show("wp article", run(new WikipediaArticleSource(), "a", "https://fr.wikipedia.org/wiki/Victor_Hugo"));
			show("wp article h", run(new WikipediaArticleSource(), "h", "https://fr.wikipedia.org/wiki/Victor_Hugo"));
			show("wp section", run(new WikipediaSectionSource(), "a", "https://fr.wikipedia.org/wiki/Victor_Hugo", System.getProperty("off","0")));
			show("wr", run(new WordReferenceFrEnSearch(), "a", "maison"));
			show("wr h", run(new WordReferenceFrEnSearch(), "h", "maison"));
			show("wr m", run(new WordReferenceFrEnSearch(), "m", "maison"));
			show("wr none", run(new WordReferenceFrEnSearch(), "a", "zzqx"));
		}
	}
}
