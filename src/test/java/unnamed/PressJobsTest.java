package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Press: a paper's article list from its feed or front page, then one article, with the pages
 * built as FeedFactory builds them (code -> list page, code + "d" -> article page), on fixture
 * pages of the site stand-in (src/test/resources/sites).
 */
public class PressJobsTest {

	private static final String CAUSEUR_ARTICLE = "https://www.causeur.fr/ecole-reforme-du-bac-287641/";
	private static final String LA_CROIX_ARTICLE = "http://www.la-croix.com/France/les-maires-ruraux-face-a-la-secheresse-20240712";

	/**
	 * Takes one parameter only: the section number for a list page, or the article address for an
	 * article page.
	 */
	private static String run(SearchPage page, String mode, String param) throws Exception {
		page.mode = mode;
		page.setParams(new String[] { param });
		page.process();
		return page.getResultText2();
	}

	// the list in text mode: lines "label", "code$$$$url"; any line break counts
	private static String lines(String list) {
		// Text mode may end lines with "\r".
		return list.replace("\r", "\n");
	}

	@Test
	public void rssPaperListsItsFeedThenReadsAnArticleInEveryMode() throws Exception {
		// 0073 -> Causeur, section 0 is its RSS feed
		String list = lines(run(new Causeur(), "a", "0"));
		// A list opens with "#list" and the article page code, then the count, then "*".
		assertTrue(list, list.startsWith("#list 0073d\n2 articles\n*\n"));
		assertTrue(list, list.contains("\n1 \u00c9cole : la r\u00e9forme du bac en question\n0073d$$$$" + CAUSEUR_ARTICLE + "\n"));
		assertTrue(list, list.contains("\n2 Le th\u00e9\u00e2tre de boulevard fait de la r\u00e9sistance\n0073d$$$$"
				+ "https://www.causeur.fr/theatre-de-boulevard-287590/\n"));

		// 0073d -> CauseurFilter on the first link: the body between the main role and the related row
		String text = run(new CauseurFilter(), "a", CAUSEUR_ARTICLE);
		// Text mode starts with the "#url|" line and the paper's name, then the article body.
		assertTrue(text, text.startsWith("#url|" + CAUSEUR_ARTICLE + "\nCauseur\n"));
		assertTrue(text, text.contains("<h1 class=\"entry-title\">\u00c9cole : la r\u00e9forme du bac en question</h1>"));
		assertTrue(text, text.contains("Les enseignants, eux, demandent surtout de la stabilit\u00e9."));
		// These come from around the body and must be cut away.
		for (String outside : new String[] { "Sur le m\u00eame sujet", "mentions l\u00e9gales", "Partager" }) {
			assertFalse(outside, text.contains(outside));
		}

		String html = run(new CauseurFilter(), "h", CAUSEUR_ARTICLE);
		assertTrue(html, html.contains("<p>Le minist\u00e8re de l'\u00c9ducation nationale a pr\u00e9sent\u00e9 mardi une nouvelle"
				+ " r\u00e9forme du baccalaur\u00e9at, la troisi\u00e8me en dix ans.</p>"));
		// The HTML keeps a link to the original article, opening in a new tab.
		assertTrue(html, html.contains("<a href=\"" + CAUSEUR_ARTICLE + "\" target=_blank>"));

		String xml = run(new CauseurFilter(), "m", CAUSEUR_ARTICLE);
		assertTrue(xml, xml.startsWith("<dalvevoService>\n<view>text</view>\n<text><title>Causeur\n</title>"));
		assertTrue(xml, xml.contains("<p>Les enseignants, eux, demandent surtout de la stabilit\u00e9.</p>"));
	}

	@Test
	public void theListKeepsItsLinksInHtmlAndMobileModes() throws Exception {
		String html = run(new Causeur(), "h", "0");
		assertTrue(html, html.contains("<li><a href=\"/ilocalisateur/rest/service/0073d."));
		assertTrue(html, html.contains("\">1 \u00c9cole : la r\u00e9forme du bac en question</a></li>"));

		String xml = run(new Causeur(), "m", "0");
		assertTrue(xml, xml.startsWith("<dalvevoService>"));
		// Mobile entries link to the article page through the lid path of code 0073d.
		assertTrue(xml, xml.contains("/lid/0073d/0x"));
		assertTrue(xml, xml.contains("<desc>2 Le th\u00e9\u00e2tre de boulevard fait de la r\u00e9sistance</desc></link>"));

		// a paper with sections, given none on mobile: each section links to the list page
		String sections = new dalvevo.Dalvevo().mobile(new String[] { "0024" }, "presstest", "");
		assertTrue(sections, sections.contains("/lid/0024/0u1</url>\n<desc>2. Economie</desc>"));
	}

	@Test
	public void frontPagePaperListsItsLinksThenReadsAnArticle() throws Exception {
		// 0010 -> LaCroixFeeds, section 0 is the France page, read through its article-block links
		String list = lines(run(new LaCroixFeeds(), "a", "0"));
		assertTrue(list, list.startsWith("#list 0010d\n2 articles\n*\n1 Les maires ruraux face \u00e0 la s\u00e9cheresse\n0010d$$$$"
				+ LA_CROIX_ARTICLE + "\n2 Gr\u00e8ve des contr\u00f4leurs a\u00e9riens cet \u00e9t\u00e9\n"));
		// Links outside the article blocks are not listed.
		assertFalse(list, list.contains("Mentions"));

		// 0010d -> LaCroixArticles: the article without its two share blocks, <br /> starts a line
		String text = run(new LaCroixArticles(), "a", LA_CROIX_ARTICLE);
		assertTrue(text, text.startsWith("#url|" + LA_CROIX_ARTICLE + "\nLa-Croix\n<h1>Les maires ruraux face \u00e0 la s\u00e9cheresse</h1>"));
		// Each <br /> became a line break inside the paragraph.
		assertTrue(text, text.contains("depuis le d\u00e9but\ndu mois.\nLes puits sont \u00e0 sec."));
		assertTrue(text, text.contains("Les \u00e9lus demandent un plan national pour les r\u00e9seaux."));
		for (String outside : new String[] { "Facebook", "Imprimer", "Lire aussi" }) {
			assertFalse(outside, text.contains(outside));
		}
	}

	@Test
	public void frontPageLinksAreMadeAbsoluteOnceEachAndShortTitlesAreDropped() throws Exception {
		// section 1 of La Croix: relative, protocol-relative and absolute links, a repeated link,
		// a link that is only the start of an earlier one, and a title under 10 characters
		String list = lines(run(new LaCroixFeeds(), "a", "1"));
		// This is an exact match: page order, each link once, relative and protocol-relative links
		// made absolute, and the https link kept as is. The fourth link is the start of the first
		// yet stays, so repeats match on the whole link. The footer version is part of the
		// expected text.
		assertEquals("#list 0010d\n4 articles\n*\n"
				+ "1 \u00c9lections au Royaume-Uni\n0010d$$$$http://www.la-croix.com/Monde/elections-au-royaume-uni-20240705\n"
				+ "2 Sommet de l'Otan \u00e0 Washington\n0010d$$$$http://www.la-croix.com/Monde/sommet-de-l-otan-a-washington-20240709\n"
				+ "3 Jeux olympiques, la tr\u00eave\n0010d$$$$https://www.la-croix.com/Monde/jeux-olympiques-la-treve-20240710\n"
				+ "4 Royaume-Uni, le dossier\n0010d$$$$http://www.la-croix.com/Monde/elections-au-royaume-uni\n"
				+ "\nLe Dalvevo 8.1.0", list);
	}

	@Test
	public void itemPatternSplitsTheItemsAndSkipsObituariesShortTitlesAndRepeats() throws Exception {
		// 0033 -> OuestFranceFeed, section 3 is Brest, read with its item pattern
		String list = lines(run(new OuestFranceFeed(), "a", "3"));
		assertTrue(list, list.startsWith("#list 0033d\n2 articles\n*\n"
				+ "1 Les Tonnerres de Brest 2024\n0033d$$$$https://www.ouest-france.fr/bretagne/brest-29200/les-tonnerres-de-brest-2024.html\n"
				+ "2 Un nouveau tramway en 2025\n0033d$$$$https://www.ouest-france.fr/bretagne/brest-29200/un-nouveau-tramway-en-2025.html\n"));
		// Obituary items are skipped.
		assertFalse(list, list.contains("Obs\u00e8ques"));
	}

	@Test
	public void aFeedWithNoItemGivesTheNoArticleMessage() throws Exception {
		// 0104 -> WashingtonPost, section 5 (Sports) is an empty feed
		String text = run(new WashingtonPost(), "a", "5");
		// An empty feed gives the message and no list header.
		assertTrue(text, text.startsWith("Aucun article trouv\u00e9"));
		assertFalse(text, text.contains("#list"));
	}
}
