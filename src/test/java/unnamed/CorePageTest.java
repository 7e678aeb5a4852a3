/*
 * Builds the core text article page directly, with cut markers "<article" and "</article>" and one
 * excluded block. It reads a sample article in each of the three modes and checks the text, HTML
 * and mobile output. It also checks the error text, a cut that stops at its end marker, and how
 * menu codes are trimmed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The rules every page rests on, through the core's article page reading a page of the site
 * stand-in (src/test/resources/sites/www.exemple-presse.fr).
 */
public class CorePageTest {

	private static final String ARTICLE = "https://www.exemple-presse.fr/articles/greve.html";

	private static String read(String mode, String url) throws Exception {
		// The third array is the start and end marker of a block removed from inside the cut, here
		// the video div.
		TextArticleSource page = new TextArticleSource(Publication.LEMONDE, new String[] { "<article" },
				new String[] { "</article>" }, new String[] { "<div class=\"video\"", "</div>" });
		// Mode "a" gives text, "h" gives HTML and "m" gives the mobile XML, as the three tests
		// below show.
		page.mode = mode;
		page.setParams(new String[] { url });
		// process() fetches and parses the page, and getResultText2() returns the finished text
		// for the chosen mode.
		page.process();
		return page.getResultText2();
	}

	@Test
	public void textModeKeepsTheCutArticleWithoutExcludedBlocksAndWrapsAt90() throws Exception {
		String text = read("a", ARTICLE);
		assertTrue(text, text.startsWith("#url|" + ARTICLE + "\nLe Monde\n<h1>Gr\u00e8ve des transports jeudi</h1>"));
		for (String outside : new String[] { "Accueil", "Publicit\u00e9", "Partager", "Vid\u00e9o", "tracker", "Mentions" }) {
			assertFalse(outside, text.contains(outside));
		}
		// the <br /> replacement pair starts a new line
		assertTrue(text, text.contains("Trafic normal vendredi.\nReprise du service samedi."));
		assertTrue(text, text.contains("les m\u00e9tros\net les bus"));
		for (String line : text.split("\n")) {
			assertTrue(line, line.length() <= 90);
		}
		assertTrue(text, text.endsWith("Source Le Monde, ctrl+t lance le navigateur sur la page originale\nLe Dalvevo 8.1.0"
				+ "\nEntr\u00e9e pour lire l'article, Echap pour revenir \u00e0 la liste"));
	}

	@Test
	public void htmlModeMakesParagraphsAndLinksTheSource() throws Exception {
		String html = read("h", ARTICLE);
		assertTrue(html, html.startsWith("<h1>Gr\u00e8ve des transports jeudi</h1>\n<p>Les syndicats appellent \u00e0 une gr\u00e8ve"
				+ " nationale jeudi : les trains"));
		assertTrue(html, html.contains("<p>Reprise du service samedi.</p>"));
		assertTrue(html, html.contains("<a href=\"" + ARTICLE + "\" target=_blank>Ouvrir la page originale sur le site</a>"));
		assertTrue(html, html.endsWith("/ilocalisateur/rest/service/accueil\">Accueil</a></td></table></nav>"));
	}

	@Test
	public void mobileModeAnswersAServiceTextPage() throws Exception {
		String xml = read("m", ARTICLE);
		assertTrue(xml, xml.startsWith("<dalvevoService>\n<view>text</view>\n<text><title>Le Monde\n</title>\n<h1>"));
		assertTrue(xml, xml.endsWith("</text></dalvevoService>\n"));
		assertFalse(xml, xml.contains("Le Dalvevo 8.1.0"));
	}

	@Test
	public void aPageWithoutTheArticleOrAMissingPageGivesTheErrorText() throws Exception {
		String expected = "Le Monde\n\nAucun r\u00e9sultat trouv\u00e9\nLe Dalvevo 8.1.0";
		// vide.html holds no article markers and absent.html is not served. Both lead to the same
		// error text.
		assertTrue(read("a", "https://www.exemple-presse.fr/articles/vide.html").startsWith(expected));
		assertTrue(read("a", "https://www.exemple-presse.fr/articles/absent.html").startsWith(expected));
	}

	@Test
	public void theCutStopsBeforeItsEndMarker() throws Exception {
		// metro exits (9523) cut up to "<div id=\"footer", the start of a tag, on the HTML front end
		String html = new gui.InternetMenu().execute("9523", "Bastille");
		assertTrue(html, html.contains("en queue de train.</p>\n\n<nav><table><td><a href=\"#null\""));
		assertFalse(html, html.contains("footer"));
	}

	@Test
	public void codesAreTrimmedToTheirMenuCode() {
		// A trailing "d" or "dd" is dropped and "pcfb3" loses its final digit. The two-character
		// "08" and the suffix-free "prgtv" stay as they are.
		assertEquals("0026", SearchPage.trimCode("0026d"));
		assertEquals("9508", SearchPage.trimCode("9508dd"));
		assertEquals("08", SearchPage.trimCode("08"));
		assertEquals("pcfc", SearchPage.trimCode("pcfcd"));
		assertEquals("pcfb", SearchPage.trimCode("pcfb3"));
		assertEquals("prgtv", SearchPage.trimCode("prgtv"));
	}
}
