/*
 * Runs the book and audio-library pages end to end, the way the front ends call them. Most tests
 * build a SearchPage subclass and drive it through run, which sets the mode, the client id and the
 * parameters, processes the page and returns its text. Text-mode results are split into lines so
 * that linkAfter can read the link under a label, and mobile results are searched for their url
 * elements. Stored logins are kept per client id in LoginStore, so tests that depend on them reset
 * or check them first. One test starts an FTP server in a separate JVM and stops it before
 * checking the files it stored.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import dalvevo.Dalvevo;
import gui.InternetMenu;

/**
 * Books and audio libraries: pages built as ScreenFactory and RequestRouter build them,
 * on the fixtures of eole.avh.asso.fr, webservice.bibliothequesonore.ch, www.bsvesinet.fr,
 * www.proxyservice.example (Audible through the proxy) and files.example; the FTP host of
 * PageFetcher.uploadFtp is the FTP stand-in, stubs/ftp/FtpStub.java.
 */
public class BooksJobsTest {

	static final String SITES = "src/test/resources/sites/";
	/**
	 * The book page that the Eole search, detail, news and download pages are expected to link to
	 * or to take as their parameter.
	 */
	static final String BOOK = "https://eole.avh.asso.fr/livre/12345";
	/** client ids of these tests: protect/user/conn/127.0.0.6x.txt */
	static final String CLIENT = "127.0.0.61";
	static final String OTHER = "127.0.0.62";

	/**
	 * The mode, client and parameters are set before process so the page runs with them; the
	 * page's result text is then returned for the test to check.
	 */
	static String run(SearchPage page, String mode, String client, String... params) throws Exception {
		page.mode = mode;
		page.setClientHost(client);
		page.setParams(params);
		page.process();
		return page.getResultText2();
	}

	/** text mode lists an entry as a label line then a "target$$type$$link" line */
	static List<String> lines(String text) {
		// Splits on each CR or LF on its own, so a CRLF pair leaves an empty element between its
		// two lines: "a\r\nb" gives [a, "", b].
		return Arrays.asList(text.split("[\r\n]"));
	}

	static String linkAfter(List<String> lines, String label) {
		// Only the first line equal to the label counts. The result is null when the label is
		// absent, and get throws when the label is the last line.
		int i = lines.indexOf(label);
		return i == -1 ? null : lines.get(i + 1);
	}

	static byte[] fixture(String path) throws Exception {
		// The path is relative to the working directory, under SITES, e.g.
		// eole.avh.asso.fr/download/12345/les-miserables.zip.
		return Files.readAllBytes(new File(SITES + path).toPath());
	}

	/** the mobile front end, asked as the app asks it: "code/param" */
	static String mobile(String client, String codeAndParam) {
		// "9660/horla" becomes the array [9660, horla]; a parameter that contains "/" would be
		// split into further elements.
		return new Dalvevo().mobile(codeAndParam.split("/"), client, "");
	}

	/** the "code/param" of a mobile page's first link to the code */
	static String mobileLink(String xml, String code) {
		// The code is placed into the regex unquoted, and the capture runs from the code up to the
		// next "<". For example, "lid/9625/0</url>" with code 9625 gives "9625/0", which mobile
		// can request directly.
		Matcher link = Pattern.compile("lid/(" + code + "/[^<]*)</url>").matcher(xml);
		assertTrue(xml, link.find());
		return link.group(1);
	}

	@Test
	public void eoleLoginSearchDetailAndDownload() throws Exception {
		// Saves an empty eole entry for CLIENT before logging in, so the run does not start from
		// credentials left by another test.
		new LoginStore(CLIENT).saveCredentials("eole", "");
		String login = run(new EoleInternetMobileLogin(), "h", CLIENT, "lecteur", "secret");
		assertTrue(login, login.startsWith("<p>Jeanne Lectrice</p>\n<p>Membre depuis le 12/03/2019</p>"));

		// each title link is followed by its author's link
		List<String> found = lines(run(new EoleSearchPage(), "a", CLIENT, "hugo"));
		assertTrue(found.contains("2 résultats"));
		// The link line holds the search's code prefix, two empty fields and the book's URL, which
		// EoleDetail then takes as its parameter.
		assertEquals("9600d$$$$" + BOOK, linkAfter(found, "1 Les Misérables, Victor Hugo"));

		// the reader's login is stored: the detail offers the book's download to the mobile
		String detail = run(new EoleDetail(), "m", CLIENT, BOOK);
		for (String field : new String[] { "<p>Les Misérables</p>", "<p>Auteur : Victor Hugo</p>", "<p>Lu par : Jean Dupont</p>" }) {
			assertTrue(detail, detail.contains(field));
		}
		// The download link carries the book URL encoded with encodeId, and the expected filename
		// is the book id at the end of BOOK, 12345, followed by .zip.
		assertTrue(detail, detail.contains("<url>https://service.example/app/v2/download/service/lid/9610/"
				+ SearchPage.encodeId(BOOK) + "</url>\n<filename>12345.zip</filename>"));

		// the web front end gets the file through the page's download fields
		IEoleDownload download = new IEoleDownload();
		run(download, "h", CLIENT, BOOK);
		assertNotNull(download.stream);
		// The length field has to match the fixture zip, whose bytes are compared in full on the
		// next line.
		assertEquals(187, download.length);
		assertArrayEquals(fixture("eole.avh.asso.fr/download/12345/les-miserables.zip"), download.stream.readAllBytes());
		// Called only after readAllBytes, so the whole body has been read before the client's
		// connections are shut down.
		download.client.getConnectionManager().shutdown();
	}

	@Test
	public void bsrLoginSearchDetailAndDownload() throws Exception {
		String login = run(new BsrIdPromptPage(), "h", CLIENT, "lecteur", "secret");
		assertTrue(login, login.startsWith("Jeanne Lectrice. La connexion a réussi"));

		List<String> list = lines(run(new BsrSearchPage(), "a", CLIENT, "hugo"));
		// The list and detail pages pass the encoded book id, while IbsrDownloadPage below is
		// given the raw id 70123.
		String code = SearchPage.encodeId("70123");
		assertTrue(list.contains("2 résultats"));
		assertEquals("9630d$$$$" + code, linkAfter(list, "1. Victor Hugo Les Misérables"));

		// 2890 minutes read as 48h 10min
		List<String> detail = lines(run(new BsrDetailPage(), "a", CLIENT, code));
		assertTrue(detail.toString(), detail.containsAll(Arrays.asList("</p>De: Victor Hugo</p>", "</p>Lu par: Anne Martin</p>",
				"</p>Durée: 48h 10min</p>", "</p>Quatrième de couverture: Jean Valjean, ancien forçat, cherche à se racheter.</p>")));
		// The same detail page in mode m is expected to offer the zip download to the mobile
		// instead of the text fields.
		String mobile = run(new BsrDetailPage(), "m", CLIENT, code);
		assertTrue(mobile, mobile.contains("lid/9634/" + code + "</url>\n<filename>les-miserables.zip</filename>"));

		IbsrDownloadPage download = new IbsrDownloadPage();
		run(download, "h", CLIENT, "70123");
		assertArrayEquals(fixture("webservice.bibliothequesonore.ch/download/70123.zip"), download.stream.readAllBytes());
		download.client.getConnectionManager().shutdown();
	}

	@Test
	public void audibleShelfAndBook() throws Exception {
		List<String> tree = lines(run(new AudibleTree(), "a", CLIENT, ""));
		// The label's link parameter, 1, is the shelf number that AudibleRayonPage is given next.
		assertEquals("9652$$$$1", linkAfter(tree, "2. Policiers et thrillers"));

		List<String> shelf = lines(run(new AudibleRayonPage(), "a", CLIENT, "1"));
		// The path from the shelf link becomes the parameter of AudibleBookPage.
		String path = "/pd/Le-Chien-des-Baskerville-Livre-Audio/B00F5XK9B6";
		assertTrue(shelf.contains("2 résultats"));
		assertEquals("9650d$$$$" + path, linkAfter(shelf, "Le Chien des Baskerville"));

		List<String> book = lines(run(new AudibleBookPage(), "a", CLIENT, path));
		assertTrue(book.toString(), book.containsAll(Arrays.asList("Écrit par : Arthur Conan Doyle", "Lu par : Jean-Pierre Cassel",
				"Durée : 5 h et 52 min", "</p>Sir Charles Baskerville est retrouvé mort dans le parc de son manoir du Devonshire.")));
	}

	@Test
	public void uploadedFileReachesTheFtpServerAndTheListShowsTheClientsFiles() throws Exception {
		// With the default hosts path target/site-stub/hosts, two getParentFile calls give target
		// as the build directory.
		File build = new File(System.getProperty("jdk.net.hosts.file", "target/site-stub/hosts")).getParentFile().getParentFile();
		File home = new File(build, "ftp-books");
		File local = new File(build, "books-upload/extrait.mp3");
		// Empties and recreates both directories, so the single-file check on home counts only
		// this run's upload.
		for (File f : new File[] { home, local.getParentFile() }) {
			if (f.isDirectory()) {
				for (File old : f.listFiles()) {
					old.delete();
				}
			}
			f.mkdirs();
		}
		byte[] audio = "ID3 extrait de test pour le partage de fichiers audio".getBytes("UTF-8");
		Files.write(local.toPath(), audio);

		// the FTP stand-in on 127.0.0.1:21 (ftpperso.free.fr through the hosts file), storing into home
		Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				System.getProperty("java.class.path"), "stubs/ftp/FtpStub.java", home.getPath())
				.redirectError(new File(build, "ftp-stub.log")).start();
		String sent;
		try {
			// Reads the server's first output line before uploading. A null line means the process
			// ended without printing, and its stderr is in ftp-stub.log.
			assertNotNull("the FTP stand-in did not start, see " + build + "/ftp-stub.log",
					new BufferedReader(new InputStreamReader(server.getInputStream())).readLine());
			// The parameters are the local file path and the mobile number 54321, and the number
			// prefixes the stored file name.
			sent = run(new LocalFileUpload(), "a", CLIENT, local.getAbsolutePath(), "54321");
		} finally {
			// Stopping and waiting in finally ends the server even when the upload or the
			// assertion throws.
			server.destroy();
			server.waitFor();
		}
		assertTrue(sent, sent.contains("Démarrez votre mobile, allez dans Ouvrage, Ecouter avec mon mobile"));
		File[] stored = home.listFiles();
		assertEquals(1, stored.length);
		// A stored name has the form number-four digits-original name, e.g.
		// 54321-0427-extrait.mp3.
		assertTrue(stored[0].getName(), stored[0].getName().matches("54321-\\d{4}-extrait\\.mp3"));
		assertArrayEquals(audio, Files.readAllBytes(stored[0].toPath()));

		// the number the client was given picks its files from the listing
		new FileService().setParam("mobile_number", CLIENT, "54321");
		assertTrue(run(new MobileUploadInfo(), "a", CLIENT, "").contains("Votre numéro de mobile est le 54321"));
		List<String> list = lines(run(new UploadedFileList(), "a", CLIENT, ""));
		assertTrue(list.contains("2 résultats"));
		// The entries are checked by their listed names and numbering, not by the name stored
		// above.
		assertEquals("9628h$$$$54321-4821-extrait.mp3", linkAfter(list, "1 extrait.mp3"));
		assertEquals("9628h$$$$54321-7310-les-miserables.zip", linkAfter(list, "2 les-miserables.zip"));
	}

	@Test
	public void loginIsKeptPerClientAndOffersThePendingDownload() throws Exception {
		// Clears OTHER's eole entry first, so the null check below and the prompt for a login do
		// not depend on earlier runs.
		new LoginStore(OTHER).saveCredentials("eole", "");
		// The login is made in mobile mode for CLIENT only; the lines below check that it is
		// stored under CLIENT and not under OTHER.
		run(new EoleInternetMobileLogin(), "m", CLIENT, "lecteur", "secret");
		Credentials kept = new LoginStore(CLIENT).findCredentials("eole");
		assertEquals("lecteur", kept.login);
		assertEquals("secret", kept.password);
		assertNull(new LoginStore(OTHER).findCredentials("eole"));

		// without a login the detail asks for it and keeps the book for after
		String detail = run(new EoleDetail(), "m", OTHER, BOOK);
		// OTHER has no stored login, so the detail is expected to link to the login page and not
		// to the download.
		assertTrue(detail, detail.contains("<url>https://service.example/app/v2/mobile/service/lid/9606/0</url><desc>Connexion</desc>"));
		String login = run(new EoleInternetMobileLogin(), "m", OTHER, "lecteur", "secret");
		// The next login for OTHER is expected to carry the download of the book asked for just
		// before.
		assertTrue(login, login.contains("<url>https://service.example/app/v2/download/service/lid/9610/" + SearchPage.encodeId(BOOK)));
		// offered once: the next visit offers to log out
		login = run(new EoleInternetMobileLogin(), "m", OTHER, "lecteur", "secret");
		assertTrue(login, login.contains("lid/9625/0</url><desc>déconnexion</desc>"));
		assertTrue(login, !login.contains("9610/"));
	}

	@Test
	public void failedLoginIsReportedAndNotKept() throws Exception {
		// Gives a wrong password to BsrConnexionPage and expects the failure message to appear in
		// its text.
		String bad = run(new BsrConnexionPage(), "a", CLIENT, "lecteur", "faux");
		assertTrue(bad, bad.contains("Vous n'êtes pas identifier, vérifier vos paramètres"));
		run(new BsrIdPromptPage(), "h", OTHER, "lecteur", "faux");
		// A failed BSR login leaves no bsr entry for OTHER.
		assertNull(new LoginStore(OTHER).findCredentials("bsr"));
		// an empty password is no login either
		run(new EoleInternetMobileLogin(), "m", OTHER, "lecteur", "");
		assertNull(new LoginStore(OTHER).findCredentials("eole"));
	}

	@Test
	public void genreChoiceRunsTheSearchInThatGenre() throws Exception {
		List<String> genres = lines(run(new GenreMenu(), "a", CLIENT, "hugo"));
		// The genre link joins the search and the genre with "!!", and Abs78Search then receives
		// the two of them as separate parameters.
		assertEquals("9613$$$$hugo!!Policiers", linkAfter(genres, "Policiers"));
		List<String> list = lines(run(new Abs78Search(), "a", CLIENT, "hugo", "Policiers"));
		assertEquals("9613d$$$$http://www.bsvesinet.fr/dalvevo/livre.php?id=812",
				linkAfter(list, "1 Maigret et le corps sans tête, Georges Simenon"));
	}

	@Test
	public void newsPagesLinkTheNextAndPriorPages() throws Exception {
		// The page parameter counts from 0, so parameter 0 shows "Page 1", links the next page as
		// 1 and has no prior link.
		List<String> first = lines(run(new EoleNewsPage(), "a", CLIENT, "0"));
		assertTrue(first.contains("Page 1"));
		assertEquals("9604d$$$$" + BOOK, linkAfter(first, "1 Les Misérables, Victor Hugo"));
		assertEquals("9604$$$$1", linkAfter(first, "Page suivante"));
		assertNull(linkAfter(first, "Page précédente"));
		// Parameter 2 shows "Page 3", with the next page linked as 3 and the prior page as 1.
		List<String> third = lines(run(new EoleNewsPage(), "a", CLIENT, "2"));
		assertTrue(third.contains("Page 3"));
		assertEquals("9604$$$$3", linkAfter(third, "Page suivante"));
		assertEquals("9604$$$$1", linkAfter(third, "Page précédente"));
	}

	@Test
	public void bnfaLoginPageLogsOutOfBnfa() throws Exception {
		// A login made through the mobile front end is expected to store bnfa credentials for
		// OTHER.
		String login = mobile(OTHER, "9646/lecteur!!secret");
		assertTrue(new LoginStore(OTHER).hasCredentials("bnfa"));
		// Follows the login page's first 9625 link, taken as it appears, and expects it to log out
		// and remove the stored entry.
		String logout = mobile(OTHER, mobileLink(login, "9625"));
		assertTrue(logout, logout.contains("<p>Vous êtes déconnecté</p>") && logout.contains("lid/9641/0</url>"));
		assertNull(new LoginStore(OTHER).findCredentials("bnfa"));
	}

	@Test
	public void litteratureAudioSearchShelfAndListening() throws Exception {
		String book = "<desc>1. Maupassant, Guy de - Le Horla</desc>";
		String found = mobile(CLIENT, "9660/horla");
		assertTrue(found, found.contains(book));
		assertTrue(mobile(CLIENT, "9663/1").contains("Grimm"));
		String shelf = mobile(CLIENT, "9663/3");
		assertTrue(shelf, shelf.contains(book) && !shelf.contains("Grimm"));
		// Each following step uses the first link of the given code on the previous page, so a
		// shelf book is reached as a user would reach it.
		String shelfBook = mobile(CLIENT, mobileLink(shelf, "9660d"));
		assertTrue(shelfBook, shelfBook.contains("<desc>Retour Nouvelles</desc>"));
		String played = mobile(CLIENT, mobileLink(shelfBook, "9660h"));
		assertTrue(played, played.contains("<podcast><url>http://www.litteratureaudio.net/mp3/Guy_de_Maupassant_-_Le_Horla.mp3</url>"));

		// a found book carries no shelf number: its page lists its files, with no shelf to go back to
		Matcher foundLink = Pattern.compile("9660d\\.(0x[0-9A-F]+)").matcher(new InternetMenu().execute("9660", "Verne"));
		assertTrue(foundLink.find());
		String foundBook = new InternetMenu().execute("9660d", foundLink.group(1));
		assertTrue(foundBook, foundBook.contains(">2. Ecouter Jules Verne Le Tour du monde Chap02</a>") && !foundBook.contains("Retour "));
	}

	@Test
	public void chasseAuxLivresSearchListsTheBooksFound() throws Exception {
		String found = mobile(CLIENT, "9657/hugo");
		assertTrue(found, found.contains("<title>2 résultats</title>") && found.contains("<desc>2 Notre-Dame de Paris, Victor Hugo</desc>"));
	}

	@Test
	public void menusGiveTheLibraryPagesTheirForms() throws Exception {
		// the web front end sends the lists to their pages
		assertTrue(new InternetMenu().execute("9624", "").contains(">1. Eole</a>"));
		assertTrue(new InternetMenu().execute("9651", "").contains(">2. Romans et littérature</a>"));

		// the desktop client's menu comes back whole, with the fields each page reads, and
		// registers the client's version
		new File("/home/dalvevo/protect/maj.txt").delete();
		// maj.txt is deleted first, so the entry read at the end comes from this call. Newlines
		// are replaced so that each contains check can span lines.
		String menu = new Dalvevo().autoit(new String[] { "gui", "6,profil1,8.0.9,R25" }, CLIENT, "").replace("\n", " ");
		assertTrue(menu, menu.contains("|9605##2|Identifiant|Mot de passe||"));
		assertTrue(menu, menu.contains("|9627##2|Fichier, c:/musique/extrait.mp3|Numéro de mobile, 54321||"));
		assertTrue(menu, menu.contains("|S. Statistiques|9903##x|"));
		// Reads the profil1 entry written by the call above; the expected text differs from the
		// 8.0.9,R25 that was sent.
		assertTrue(new FileService().loadProperty("protect/maj.txt", "profil1").startsWith("8.1.0 R26"));
	}
}
