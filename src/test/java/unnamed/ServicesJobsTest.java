package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Year;

import org.junit.Test;

/**
 * The services jobs (calculator, what day, postal tariffs, stock quotes, medicine leaflets) through
 * their pages, on the shipped data and the site stand-in, then the rules they rest on.
 */
public class ServicesJobsTest {

	/**
	 * The client host names the per-client files, such as the finance history below.
	 */
	private static final String CLIENT = "127.0.14.1";

	private static final String LEAFLET = "https://base-donnees-publique.medicaments.gouv.fr/affichageDoc.php?specid=60234100&typedoc=N";

	private static String run(SearchPage page, String mode, String... params) throws Exception {
		page.mode = mode;
		page.setClientHost(CLIENT);
		page.setParams(params);
		page.process();
		return page.getResultText2();
	}

	// the text of a result, without the paragraph marks and with one line separator
	private static String text(String out) {
		// Paragraph tags are dropped and "\r" becomes "\n", so results compare line by line.
		return out.replaceAll("</?p>", "").replace("\r", "\n");
	}

	// the line that follows the given one in a text-mode list: the link of that entry
	private static String linkOf(String list, String label) {
		String[] lines = text(list).split("\n");
		// The last line is never tested as a label because it has no following link. An unknown
		// label gives "", which makes the equality check fail visibly.
		for (int i = 0; i < lines.length - 1; i++) {
			if (lines[i].equals(label)) {
				return lines[i + 1];
			}
		}
		return "";
	}

	@Test
	public void calcEvaluatesTheTypedExpression() throws Exception {
		// Text mode returns the bare result without the expression.
		assertEquals("14", text(run(new CalcSource(), "a", "2*(3+4)")));
		// the HTML form's page shows the expression with its result
		String html = run(new CalculatorService(), "h", "15/100*80");
		assertTrue(html, html.contains("<p>15/100*80 = 12</p>"));
	}

	@Test
	public void whatDayGivesTheWeekdayTheWeekAndTheSaint() throws Exception {
		// The date is given as ddmmyyyy.
		String out = text(run(new CalendarPage(), "a", "14071789"));
		assertTrue(out, out.startsWith("Quel jour \u00e9tait-ce\nMardi 14 juillet 1789\n\nSemaine 29\n\nSaint Camille\n"));
	}

	@Test
	public void aTariffDetailShowsTheWeightTableOfItsSection() throws Exception {
		// the detail gets the page and the offset of its heading once the quick-access block is cut
		String page = new String(Files.readAllBytes(Paths.get("src/test/resources/sites/tarifs-postaux.fr/index.html")),
				StandardCharsets.UTF_8);
		// Length of the quick-access block, from its heading to the end of the first section. The
		// page cuts this block before offsets are counted, so the heading's raw index minus this
		// length is what the detail expects.
		int quickAccess = page.indexOf("</section>") + "</section>".length() - page.indexOf("Acc\u00e8s rapide :");
		int offset = page.indexOf("<h2 id=\"lettre-verte\">") - quickAccess;
		String out = run(new FranceTariffDetailPage(), "a", "https://tarifs-postaux.fr", String.valueOf(offset));
		assertTrue(out, out.startsWith("#url|https://tarifs-postaux.fr/\nTarifs postaux France\n<h2 id=\"lettre-verte\">Lettre verte</h2>"));
		// each weight keeps its own price, row after row
		assertTrue(out, out.contains("<br />20 g<br />1,39 \u20ac\n<br />100 g<br />2,78 \u20ac\n<br />250 g<br />5,56 \u20ac"));
		assertTrue(out, out.contains("<br />2 kg<br />11,12 \u20ac\nFaites Entrer pour revenir"));
		// the section ends at the next heading
		assertFalse(out, out.contains("recommand\u00e9e"));
		assertFalse(out, out.contains("5,36"));
	}

	@Test
	public void aValueOfTheCacListOpensItsQuoteWhichGoesToTheFinanceHistory() throws Exception {
		// The client's finance history is deleted so that only this visit is recorded.
		new File("/home/dalvevo/protect/user/finance/" + CLIENT + ".txt").delete();
		String list = run(new BoursoramaCacService(), "a", "");
		assertTrue(list, text(list).startsWith("#list 9400d\nValeurs du CAC 40, page 1, 2 valeurs\n"));
		// each row gives the name, the last price and the variation, and links to the value's quote
		String link = linkOf(list, "ACCOR. 38,620. +0,31%");
		String url = "https://www.boursorama.com/cours/1rPAC/";
		// A link is the code, an empty category and the url, joined by "$$".
		assertEquals(StockIndex.CAC_DETAIL.code + "$$$$" + url, link);
		assertEquals(StockIndex.CAC.code + "$$$$0!!2", linkOf(list, "Page 2"));
		String out = text(run(new CacDetailPage(), "a", url));
		assertTrue(out, out.startsWith("D\u00e9tail d'une valeur\n<h1 class=\"c-faceplate__company-title\">ACCOR</h1>\n38,620 EUR\n+0,31%\n"));
		assertTrue(out, out.contains("volume\n<p class=\"c-list-info__value\">612 345"));
		assertFalse(out, out.contains("Mentions"));
		// Opening a quote records it in the history under the company name.
		String history = run(new FinanceHistoryPage(), "a", "");
		assertEquals(StockIndex.CAC_DETAIL.code + "$$$$" + url, linkOf(history, "ACCOR"));
	}

	@Test
	public void aMedicineLeafletListsItsSectionsAndOpensOne() throws Exception {
		String list = run(new MedicineLeafletPage(), "a",
				"https://base-donnees-publique.medicaments.gouv.fr/extrait.php?specid=60234100");
		assertFalse(list, list.contains("Sommaire"));
		String link = linkOf(list, "3. COMMENT PRENDRE DOLIPRANE 1000 mg, comprim\u00e9 ?");
		assertTrue(list, link.startsWith(ServiceKind.BPM_DETAIL_DETAIL.code + "$$$$" + LEAFLET + "!!"));
		// After the leaflet url, the link's values are split on "!!" and passed as separate
		// params.
		String[] params = link.substring(link.indexOf(LEAFLET)).split("!!");
		String out = text(run(new BpmServicePage(), "a", params));
		assertTrue(out, out.contains("\n<h2 class=\"AmmAnnexeTitre1\">3. COMMENT PRENDRE DOLIPRANE 1000 mg, comprim\u00e9 ?</h2>\n"));
		assertTrue(out, out.contains("Posologie : r\u00e9serv\u00e9 \u00e0 l'adulte"));
		assertTrue(out, out.contains("Ne pas d\u00e9passer 3 comprim\u00e9s par jour sans avis m\u00e9dical."));
		// only this section: neither the one before nor the back-to-top link
		assertFalse(out, out.contains("allergique"));
		assertFalse(out, out.contains("Retour en haut"));
	}

	@Test
	public void aProgAccessProgramListsItsDownloads() throws Exception {
		String list = run(new ProgAccessPage(), "a", "https://www.progaccess.net/app?id=7");
		assertEquals(Category.PCDOWNLOAD.code + "$$d$$https://www.progaccess.net/r.php?p=7&d=1&key=toolbox.example",
				linkOf(list, "2. T\u00e9l\u00e9charger NVDA 2024.1 pour Windows"));
		String html = run(new ProgAccessPage(), "h", "https://www.progaccess.net/app?id=7");
		assertTrue(html, html.startsWith("\n<h1>NVDA - ProgAccess</h1>"));
	}

	@Test
	public void aModelLetterIsLabelledWithItsTitleAndOpensItsPage() throws Exception {
		String list = run(new ServicePublicNewsletter(), "a");
		String url = "https://www.service-public.fr/particuliers/vosdroits/R1234";
		assertEquals(ServiceKind.LETTRE_DETAIL.code + "$$$$" + url, linkOf(list, "1 Lettre de r\u00e9siliation d'un abonnement"));
		assertTrue(text(run(new LettreService(), "a", url)).contains("\n1 Mod\u00e8le de lettre de r\u00e9siliation\n"));
	}

	@Test
	public void theLastCommuneOfTheAnswerKeepsItsPopulation() throws Exception {
		String list = run(new CommuneSearch(), "a", "Saint-Cyr");
		// The detail link repeats the search term with the entry's number after a comma.
		assertEquals(ScriptMode.COMMUNE_DETAIL.code + "$$$$nom=Saint-Cyr,1", linkOf(list, "Saint-Cyr-la-Rivi\u00e8re 91690"));
		String out = run(new CommuneDetail(), "a", "nom=Saint-Cyr,1");
		assertTrue(out, out.contains("Code INSEE 91544") && out.contains("Population 213"));
	}

	@Test
	public void theCalculatorAppliesPrecedenceFunctionsAndParentheses() {
		Calculator calc = new Calculator();
		// "-" and "+" are applied last and "^" first; equal ranks group from the left
		assertEquals("-10", calc.calculate("2-3*4"));
		assertEquals("10", calc.calculate("2*3+4"));
		assertEquals("18", calc.calculate("2*3^2"));
		assertEquals("5", calc.calculate("10-2-3"));
		assertEquals("8", calc.calculate("8/2*2"));
		// functions take their parenthesised argument and constants are known by name
		assertEquals("5", calc.calculate("sqrt(16)+cos(0)"));
		// Non-integers print with three decimals and a decimal comma, so pi gives 3,142 and
		// 2,5*1,5 gives 3,750. Integers print bare.
		assertEquals("3,142", calc.calculate("pi"));
		// parentheses group first, spaces are ignored and a comma is the decimal point
		assertEquals("20", calc.calculate("(2 + 3) * 4"));
		assertEquals("3,750", calc.calculate("2,5*1,5"));
		// a malformed expression or an impossible operation gives its message instead of a number
		assertEquals("Erreur d'analyse : 3+*2", calc.calculate("3+*2"));
		assertEquals("Erreur d'analyse : 1..2", calc.calculate("1..2"));
		assertEquals("Erreur d'analyse : sqrt", calc.calculate("sqrt"));
		assertEquals("Erreur : division par 0", calc.calculate("1/0"));
		assertEquals("Erreur : calcul impossible sqrt(-4.0)", calc.calculate("sqrt(-4)"));
	}

	@Test
	public void theDayReadsItsLineOfTheMonthsSaintFile() throws Exception {
		// day 01 reads the first line of the month and day 31 the last one
		String first = text(run(new CalendarPage(), "a", "01012025"));
		assertTrue(first, first.contains("\nMercredi 1 janvier 2025\n\nSemaine 1\n\nSaint Marie, M\u00e8re de Dieu\n"));
		String last = text(run(new CalendarPage(), "a", "31122025"));
		assertTrue(last, last.contains("\nMercredi 31 d\u00e9cembre 2025\n") && last.contains("\nSaint Sylvestre\n"));
		// 29 February reads its line only because 2024 is a leap year.
		String leap = text(run(new CalendarPage(), "a", "29022024"));
		assertTrue(leap, leap.contains("\nJeudi 29 f\u00e9vrier 2024\n") && leap.contains("\nSaint Auguste\n"));
		// jjmm is a day of the current year
		String current = text(run(new CalendarPage(), "a", "0501"));
		assertTrue(current, current.contains(" 5 janvier " + Year.now().getValue() + "\n") && current.contains("\nSaint \u00c9douard\n"));
		// any other length, or a day that does not exist, gives the format message
		String wrong = text(run(new CalendarPage(), "a", "123"));
		assertTrue(wrong, wrong.startsWith("Quel jour \u00e9tait-ce\nErreur de format, format attendu, jjmmaaaa ou jjmm\n"));
		String impossible = text(run(new CalendarPage(), "a", "3113"));
		assertTrue(impossible, impossible.startsWith("Quel jour \u00e9tait-ce\nErreur de format, format attendu, jjmmaaaa ou jjmm\n"));
	}
}
