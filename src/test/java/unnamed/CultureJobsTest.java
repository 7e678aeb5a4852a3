/*
 * Drives the culture and language pages through their real process call in text, HTML or mobile
 * mode. Each page reads from the test sites or the shipped data files. A search result entry
 * carries a link, and the tests feed that link back as the next page's parameters, so they walk
 * search, list and detail in the order the front ends do. plain turns output into comparable
 * lines, and link pulls an entry's link out of a text-mode list.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import gui.InternetMenu;

/**
 * Culture and language jobs (ConjugationId, LanguageSource) through their pages, built as the
 * router builds them, on the site stand-in (fr.wikipedia.org, www.wordreference.com,
 * translate.googleapis.com, www.histoire-france.net) and the shipped data
 * (protect/data/conjugaison/verbes.txt, protect/data/db/country.json, protect/page/savant.txt).
 */
public class CultureJobsTest {

	private static String run(SearchPage page, String mode, String... params) throws Exception {
		page.mode = mode;
		// urls and params are both set from the same array before process runs.
		page.urls = params;
		page.setParams(params);
		page.process();
		return page.getResultText2();
	}

	/** The text of a result without its markup, one line per paragraph. */
	private static String plain(String result) {
		// Each tag becomes a newline, whitespace after a newline is dropped, and runs of newlines
		// collapse. For example, "<p>a</p>\n  <p>b</p>" gives "\na\nb\n".
		return result.replaceAll("<[^>]*>", "\n").replace("\r", "\n").replaceAll("\n\\s*", "\n").replaceAll("\n+", "\n");
	}

	/** The link of the list entry whose label ends with the given text ("a" mode list). */
	private static String link(String list, String label) {
		// The label must be followed by a line of the form code$$part$$link with no "$" inside the
		// first two parts, and group 1 is the link. For "chanter\n9004d$$$$1", the middle part is
		// empty and the link is "1".
		Matcher m = Pattern.compile(Pattern.quote(label) + "\n[^$\n]*\\$\\$[^$\n]*\\$\\$([^\n]*)").matcher(list);
		assertTrue(list, m.find());
		return m.group(1);
	}

	@Test
	public void wikipediaFindsTheArticleListsItsHeadingsAndReadsOneSection() throws Exception {
		String found = run(new WikipediaPage(), "a", "Victor+Hugo");
		assertTrue(found, found.startsWith("#list 9013d\n3 r\u00e9sultats\n*\n1 Victor Hugo\n"));
		// The first entry's link is the article URL, which the headings page takes as its only
		// parameter.
		String article = link(found, "1 Victor Hugo");
		assertEquals("https://fr.wikipedia.org/wiki/Victor_Hugo", article);

		String headings = run(new WikipediaArticleSource(), "a", article);
		// The first entry, "Article complet", links to the article with index 0 after "!!".
		assertTrue(headings, headings.startsWith("#list 9013h\n5 r\u00e9sultats\n*\nArticle complet\n9013h$$$$" + article + "!!0\n"));
		for (String heading : new String[] { "1. Victor Hugo", "1.1. Biographie", "1.1.1. Enfance", "1.1.2. Exil", "1.2. \u0152uvre" }) {
			assertTrue(heading, headings.contains("\n" + heading + "\n"));
		}
		assertFalse(headings, headings.contains("Articles connexes"));

		// A section link is the article URL and a section index joined by "!!", split here into
		// the section page's two parameters.
		String[] section = link(headings, "1.1.1. Enfance").split("!!");
		String text = plain(run(new WikipediaSectionSource(), "a", section[0], section[1]));
		assertTrue(text, text.startsWith("Wikip\u00e9dia\n"));
		assertTrue(text, text.contains("Enfance"));
		assertTrue(text, text.contains("fils du g\u00e9n\u00e9ral L\u00e9opold Hugo"));
		// This sentence lies outside the chosen section, so its absence shows the page stops at
		// the section's end.
		assertFalse(text, text.contains("Opposant au coup d'\u00c9tat"));
		assertTrue(text, text.contains("Faites Entrer ou Tabulation pour revenir \u00e0 la liste des sections"));
	}

	@Test
	public void wordReferenceTranslatesAFrenchWord() throws Exception {
		String text = plain(run(new WordReferenceFrEnSearch(), "a", "maison"));
		assertTrue(text, text.startsWith("WordReference fran\u00e7ais anglais\nPrincipales traductions : \n"));
		assertTrue(text, text.contains("D\u00e9f. maison nf (habitation)house n\n"));
		assertTrue(text, text.contains("D\u00e9f. maison nf (foyer, chez-soi)home n\n"));
		assertTrue(text, text.contains("They bought a house in the country."));
		assertFalse(text, text.contains("Signaler une erreur"));
	}

	@Test
	public void aVerbIsFoundThenItsTensesThenOneTense() throws Exception {
		String verbs = run(new ConjugationSearch(), "a", "chant");
		// The verb entry links to verb number 1, which the tenses page takes as its parameter.
		// Each tense link is then verb!!tense index, from 0 up to 15.
		assertTrue(verbs, verbs.startsWith("#list 9004d\nVerbes trouv\u00e9s\n*\nchanter\n9004d$$$$1\n"));

		String tenses = run(new ConjugationPage(), "a", "1");
		assertTrue(tenses, tenses.startsWith("#list 9004h\nchanter choisissez un temps\n*\nIndicatif pr\u00e9sent\n9004h$$$$1!!0\n"));
		assertTrue(tenses, tenses.contains("Imp\u00e9ratif pr\u00e9sent\n9004h$$$$1!!15\n"));

		// Verb 1, tense 4 is the indicative perfect, the fifth tense of the list.
		String tense = plain(run(new ConjugationDetailPage(), "a", "1", "4"));
		assertTrue(tense, tense.startsWith("Conjugaison\nIndicatif pass\u00e9 compos\u00e9\nj'ai chant\u00e9\ntu as chant\u00e9\nil a chant\u00e9\n"
				+ "nous avons chant\u00e9\nvous avez chant\u00e9\nils ont chant\u00e9\nLe Dalvevo"));
	}

	/** The tense label then its forms, as the detail page gives them in text mode. */
	private static List<String> forms(String verb, String tense) throws Exception {
		String text = plain(run(new ConjugationDetailPage(), "a", verb, tense));
		// Drops the first line, the page title, and everything from "\nLe Dalvevo" on. What
		// remains is the tense label and then its forms.
		return Arrays.asList(text.substring(text.indexOf("\n") + 1, text.indexOf("\nLe Dalvevo")).split("\n"));
	}

	@Test
	public void eachTenseReadsItsOwnSlotsOfTheVerbLine() throws Exception {
		assertEquals(Arrays.asList("Indicatif pr\u00e9sent", "j'aime", "tu aimes", "il aime", "nous aimons", "vous aimez",
				"ils aiment"), forms("0", "0"));
		// a slot of 8 ends before the mood and tense names of the next tense
		assertEquals(Arrays.asList("Indicatif futur ant\u00e9rieur", "j'aurai chant\u00e9", "tu auras chant\u00e9", "il aura chant\u00e9",
				"nous aurons chant\u00e9", "vous aurez chant\u00e9", "ils auront chant\u00e9"), forms("1", "7"));
		assertEquals(Arrays.asList("Conditionnel pr\u00e9sent", "je finirais", "tu finirais", "il finirait", "nous finirions",
				"vous finiriez", "ils finiraient"), forms("2", "8"));
		assertEquals(Arrays.asList("Subjonctif plus-que-parfait", "que j'eusse fini", "que tu eusses fini", "qu'il e\u00fbt fini",
				"que nous eussions fini", "que vous eussiez fini", "qu'ils eussent fini"), forms("2", "13"));
		// Tense 14 gives two forms and tense 15 three, whereas the other tenses give six.
		assertEquals(Arrays.asList("Participe", "chantant", "chant\u00e9"), forms("1", "14"));
		assertEquals(Arrays.asList("Imp\u00e9ratif pr\u00e9sent", "finis", "finissons", "finissez"), forms("2", "15"));
	}

	@Test
	public void countriesAreListedByRegionAndLookedUpByCode() throws Exception {
		// The parameter is a region index: 0 lists three countries and 3 lists one. Each entry
		// links to the country's three-letter code.
		String europe = run(new CountryPage("a"), "a", "0");
		assertTrue(europe, europe.startsWith("#list 9009d\n3 territoires\n*\nAllemagne, Berlin\n9009d$$$$DEU\n"
				+ "Belgique, Brussels\n9009d$$$$BEL\nFrance, Paris\n9009d$$$$FRA\n"));
		String asia = run(new CountryPage("a"), "a", "3");
		assertTrue(asia, asia.startsWith("#list 9009d\n1 territoires\n*\nJapon, Tokyo\n9009d$$$$JPN\n"));

		// The lookup takes the code in lower case ("deu") as well as upper case ("JPN").
		String germany = plain(run(new CountryPage2(), "a", "deu"));
		assertTrue(germany, germany.startsWith("Pays du monde, donn\u00e9es publiques\nAllemagne, Europe\n"
				+ "Capitale : Berlin\nSuperficie : 357114 km\nPopulation : 83240525\nMonnaie : Euro, EUR\n"
				+ "Indicateur t\u00e9l\u00e9phonique : 49\nDomaine : .de\n"));
		assertTrue(germany, germany.contains("Fronti\u00e8re avec :\nAutriche\nBelgique\nR\u00e9publique tch\u00e8que\nDanemark\n"
				+ "France\nLuxembourg\nPays-Bas\nPologne\nSuisse\n"));
		String japan = plain(run(new CountryPage2(), "a", "JPN"));
		assertTrue(japan, japan.contains("\nJapon, Asie\nCapitale : Tokyo\n"));
		// A country with no land borders gets no border section at all.
		assertFalse(japan, japan.contains("Fronti\u00e8re"));
	}

	@Test
	public void theTranslationFormFieldsReachThePageInTheOrderItSends() throws Exception {
		String form = run(new GoogleTranslatePage(), "h", "");
		// Collects the names p, p2 and p3 in page order. The form shows the text field p3 first,
		// though the web start joins p, p2 and p3.
		Matcher names = Pattern.compile("name=\"(p\\d?)\"").matcher(form);
		StringBuilder fields = new StringBuilder();
		while (names.find()) {
			fields.append(names.group(1)).append(' ');
		}
		assertEquals("p3 p p2 ", fields.toString());
		assertTrue(form, form.contains("<input name=\"s\" type=\"hidden\" value=\"9052\" />"));
		assertTrue(form, form.contains("<select id=\"id3\" name=\"p\"> <option value=\"en\" selected=\"selected\">Anglais</option>"));
		assertTrue(form, form.contains("<option value=\"fr\" selected=\"selected\">Fran\u00e7ais</option>"));

		// the web start joins p, p2 and p3 with "!!": source, target, then the text
		GoogleTranslatePage page = new GoogleTranslatePage();
		String text = run(page, "a", "en!!fr!!Hello world. How are you?");
		// The joined value is split on "!!" into three params in the order source, target, text.
		assertArrayEquals(new String[] { "en", "fr", "Hello world. How are you?" }, page.params);
		// The request arguments stay in this order, with sl, tl and q filled from the three
		// params.
		assertEquals("[client=gtx, sl, tl, dt=t, q]", page.getRequestConfig().args.toString());
		assertEquals("Bonjour le monde.\nComment allez-vous ?", text.trim());
		String html = run(new GoogleTranslatePage(), "h", "en!!fr!!Hello world. How are you?");
		assertTrue(html, html.startsWith("<p>Bonjour le monde.</p><p>Comment allez-vous ?</p>"));
	}

	@Test
	public void theHistoryTreeLeadsToTheBiographiesTheSavantsAndTheChapters() throws Exception {
		String tree = new InternetMenu().execute("9005t", "");
		assertTrue(tree, tree.contains("/rest/service/9005t.1\">2. Biographies des savants</a>"));
		// The router in HTML mode picks the page for code 9005t from the parameter: "1" gives the
		// biographies and "3" a chapter.
		RequestRouter router = new RequestRouter("h");
		String savants = plain(run(router.route("9005t", "1"), "h", "1"));
		assertTrue(savants, savants.startsWith("\n3 r\u00e9sultats\n1. Curie, Marie (1867-1934)\n"));
		String chapter = plain(run(router.route("9005t", "3"), "h", "3"));
		assertTrue(chapter, chapter.contains("\nAntiquit\u00e9 - Histoire de France\nL'Antiquit\u00e9 en Gaule\n"
				+ "En 52 avant J.-C., Vercing\u00e9torix rend les armes \u00e0 Jules C\u00e9sar devant Al\u00e9sia.\n"));
	}

	@Test
	public void anUnknownWordGivesTheNotFoundMessage() throws Exception {
		// Each page answers an unknown word with the not-found text. Only the word reference page
		// puts its own title before it.
		String wordReference = run(new WordReferenceFrEnSearch(), "a", "zzqx");
		assertTrue(wordReference, wordReference.startsWith("WordReference fran\u00e7ais anglais\n\nAucun r\u00e9sultat trouv\u00e9\n"));
		String verb = run(new ConjugationSearch(), "a", "zzqx");
		assertTrue(verb, verb.startsWith("Aucun r\u00e9sultat trouv\u00e9\n"));
		String dream = run(new ReveSearchPage(), "a", "zzqx");
		assertTrue(dream, dream.startsWith("Aucun r\u00e9sultat trouv\u00e9\n"));
		String article = run(new WikipediaPage(), "a", "qxqxqx");
		assertTrue(article, article.startsWith("Aucun r\u00e9sultat trouv\u00e9\n"));
	}
}
