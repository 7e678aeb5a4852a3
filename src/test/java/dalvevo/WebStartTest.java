/*
 * Starts the web server once on port 18080 and drives its HTML, mobile and text front ends over
 * HTTP. Pages are checked for content, and downloads are compared byte for byte with files under
 * src/test/resources/sites. send asserts status 200 on every request, so each helper fails on any
 * other answer. get and post work under /ilocalisateur/, while getUnder takes any root. Each
 * mobile test uses its own device id, so the files stored per device do not mix between tests.
 */
package dalvevo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.FileService;
import unnamed.StringCodec;

/**
 * The three front ends through the running web start, over HTTP, on the site stand-in.
 */
public class WebStartTest {

	private static final String HOST = "http://localhost:18080/";

	private static final String ROOT = HOST + "ilocalisateur/";

	private static final HttpClient HTTP = HttpClient.newHttpClient();

	@BeforeClass
	public static void start() throws Exception {
		// The server is started a single time for the whole class, and every test shares it.
		WebStart.main(new String[] { "18080" });
	}

	private static HttpResponse<byte[]> send(HttpRequest.Builder request) throws Exception {
		HttpResponse<byte[]> response = HTTP.send(request.build(), HttpResponse.BodyHandlers.ofByteArray());
		assertEquals(200, response.statusCode());
		return response;
	}

	private static String get(String path) throws Exception {
		return getUnder(ROOT, path);
	}

	private static String getUnder(String root, String path) throws Exception {
		return new String(send(HttpRequest.newBuilder(URI.create(root + path))).body(), "UTF-8");
	}

	private static String post(String path, String form) throws Exception {
		// Form fields travel as an urlencoded POST body, the same way a browser submits a form.
		return new String(send(HttpRequest.newBuilder(URI.create(ROOT + path))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(form))).body(), "UTF-8");
	}

	@Test
	public void htmlHomeSectionFormAndService() throws Exception {
		String home = get("rest/service/accueil");
		assertTrue(home, home.contains("<a href=\"/ilocalisateur/rest/service/annuaire\">1. Annuaires</a>"));
		String section = get("rest/service/annuaire");
		assertTrue(section, section.contains("<h1>7 Sources</h1>") && section.contains("service/8902\">7. Num\u00e9ros d'urgence"));
		String form = get("rest/service/9106");
		assertTrue(form, form.contains("<input name=\"s\" type=\"hidden\" value=\"9106\" />") && form.contains("name=\"p\""));
		String lyrics = get("rest/html?s=9106&p=ne+me+quitte+pas");
		assertTrue(lyrics, lyrics.contains("<h1>2 r\u00e9sultats</h1>") && lyrics.contains(">1 Jacques Brel - Ne me quitte pas</a>"));
		assertTrue(get("css/dalvevo.css").startsWith("/*"));
	}

	@Test
	public void mobileMenuServiceAndNearestBeacon() throws Exception {
		String device = "webstarttest";
		get("v2/mobile/service/" + device + "/8700/0");
		// The same menu is asked for twice, and only the second answer is checked.
		String menu = get("v2/mobile/service/" + device + "/8700/0");
		assertTrue(menu, menu.startsWith("<dalvevoService>\n<view>list</view>") && menu.contains("<desc>1. Mes favoris</desc>"));
		String countries = get("v2/mobile/service/" + device + "/9009/0");
		assertTrue(countries, countries.startsWith("<dalvevoService>") && countries.contains("<desc>Allemagne, Berlin</desc>"));
		// Slot 0 is written straight to the device's store. Beacon and position differ by 0.009
		// degree of longitude at latitude 48.8566, about 658.6 m, reported as 658m.
		new FileService().setTag(device, "balise0", "48.8566,2.3612,Maison");
		assertEquals("Maison a 658m", post("v2/mobile/service/" + device + "/ms06", "edit1=48.8566&edit2=2.3522"));
	}

	@Test
	public void theProgramsOtherRootsServeTheSameHandler() throws Exception {
		// StreamSource's notify link under /locator/ writes the radio history, read under /app/
		String device = "otherroots";
		// The device's radio history file is deleted first, so the history read below can only
		// come from this play.
		new java.io.File("/home/dalvevo/protect/user/radio/" + device + ".txt").delete();
		// The stream id is passed through SearchPage.encodeId, the same form the mobile links
		// carry.
		String played = getUnder(HOST + "locator/", "v2/mobile/service/" + device + "/9940/"
				+ unnamed.SearchPage.encodeId("srf!!Radio!!https://icecast.radiofrance.fr/fip-midfi.mp3"));
		assertTrue(played, played.contains("<url>https://icecast.radiofrance.fr/fip-midfi.mp3</url>"));
		String history = getUnder(HOST + "app/", "v2/mobile/service/" + device + "/9101");
		assertTrue(history, history.contains("<desc>FIP</desc>"));
	}

	@Test
	public void textFrontEndAnswersTheCommandLinesRequest() throws Exception {
		String text = get("rest/html/autoit?p0=9009&p1=" + new StringCodec().encodeHex("0"));
		assertTrue(text, text.startsWith("#list 9009d\n3 territoires\n*\nAllemagne, Berlin\n9009d$$$$DEU\n"));
	}

	@Test
	public void aBookIsStreamedAsADownload() throws Exception {
		// The login comes first. The book must then arrive as an attachment named after the book
		// id, with the same bytes as the zip on disk.
		String login = post("rest/html", "s=9636&p=lecteur&p2=secret");
		assertTrue(login, login.contains("Jeanne Lectrice. La connexion a r\u00e9ussi"));
		HttpResponse<byte[]> book = send(HttpRequest.newBuilder(URI.create(ROOT + "rest/service/9634.70123")));
		assertEquals("attachment; filename=\"70123.zip\"", book.headers().firstValue("Content-Disposition").orElse(""));
		assertArrayEquals(Files.readAllBytes(Paths.get("src/test/resources/sites/webservice.bibliothequesonore.ch/download/70123.zip")),
				book.body());
	}

	@Test
	public void mobileDetailPagesDownloadLinksStreamTheBook() throws Exception {
		// per library: mobile login code, detail code, book id, the file its stand-in serves
		String[][] libraries = {
				{ "9606", "9600d", "https://eole.avh.asso.fr/livre/12345", "eole.avh.asso.fr/download/12345/les-miserables.zip" },
				{ "9636", "9630d", "70123", "webservice.bibliothequesonore.ch/download/70123.zip" },
				{ "9646", "9640d", "https://www.bnfa.fr/livre?id=4521", "www.bnfa.fr/telechargement/4521.zip" },
				{ "9622", "9613d", "http://www.bsvesinet.fr/dalvevo/livre.php?id=812", "www.bsvesinet.fr/dalvevo/livres/812.zip" } };
		// the app follows a link with its own device id in place of "lid"
		String device = "mobiledownload";
		// For each library: log in under its mobile code, open the book's detail page, take the
		// download link and put the device id in place of lid, then compare the bytes served with
		// the file on disk.
		for (String[] library : libraries) {
			post("v2/mobile/service/" + device + "/" + library[0], "edit1=lecteur&edit2=secret");
			String detail = get("v2/mobile/service/" + device + "/" + library[1] + "/" + unnamed.SearchPage.encodeId(library[2]));
			// Group 1 keeps the path after the host and group 2 what follows lid. For example,
			// ".../app/v2/download/service/lid/x" becomes HOST + "app/v2/download/service/" +
			// device + "/x".
			Matcher link = Pattern.compile("<url>https://service.example/(app/v2/download/service/)lid(/[^<]*)</url>").matcher(detail);
			assertTrue(detail, link.find());
			String download = HOST + link.group(1) + device + link.group(2);
			assertArrayEquals(download, Files.readAllBytes(Paths.get("src/test/resources/sites/" + library[3])),
					send(HttpRequest.newBuilder(URI.create(download))).body());
		}
	}
}
