/*
 * Runs the beacon, bookmark, mail and data deletion pages for one device id. Each page is given
 * its mode, host and params and then processed. Before each test, the device's file in every user
 * folder is deleted, so beacons and bookmarks from one test never reach the next. store and balise
 * write and read the beacon slots directly through FileService. Distances are measured from one
 * fixed position in Paris.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Test;

/**
 * Guidance (beacons, ms06) and account (bookmarks, delete my data, send mail), built as the router
 * builds the pages and run as the mobile front end runs them, for a device of the tests' own. The
 * address of the user's position comes from the site stand-in (api-adresse.data.gouv.fr).
 */
public class GuidanceJobsTest {

	private static final String ID = "guidance-test";
	private static final String LAT = "48.8566";
	private static final String LNG = "2.3522";
	/**
	 * Folders that keep one file per device, named after its id. forgetTheDevice and the deletion
	 * test both walk this list.
	 */
	private static final String[] FOLDERS = { "balise", "bookmark", "conn", "finance", "gps", "param", "passage",
			"podcast", "radio", "temp" };

	@Before
	public void forgetTheDevice() {
		for (String folder : FOLDERS) {
			new FileService().deleteUserFile(folder + "/" + ID + ".txt");
		}
	}

	private static String run(SearchPage page, String mode, String... params) throws Exception {
		page.mode = mode;
		// The client host is the device id under which the pages read and write the user files.
		page.setClientHost(ID);
		page.setParams(params);
		page.process();
		// the text mode ends its lines with "\r"
		return page.getResultText2().replace('\r', '\n');
	}

	/**
	 * A beacon is kept as "lat,lng,name" under the tag balise plus its slot. A deleted slot reads
	 * back as "".
	 */
	private static void store(int slot, String balise) {
		new FileService().setTag(ID, "balise" + slot, balise);
	}

	private static String balise(int slot) {
		return new FileService().getTag(ID, "balise" + slot);
	}

	@Test
	public void placeABeaconAtMyPosition() throws Exception {
		String out = run(new BalisePlacementPage(), "m", LAT, LNG);
		assertTrue(out, out.contains("La balise Place de l'H\u00f4tel de Ville, Paris, 75004 a \u00e9t\u00e9 m\u00e9moris\u00e9e"));
		// the button lists the beacons from this position
		assertTrue(out, out.contains("<url>https://service.example/ilocalisateur/v2/mobile/service/lid/8763l/"
				+ SearchPage.encodeId(LAT + "!!" + LNG) + "</url><desc>Lister mes lieux m\u00e9moris\u00e9s</desc>"));
		assertEquals(LAT + "," + LNG + ",Place de l'H\u00f4tel de Ville, Paris, 75004", balise(0));
	}

	@Test
	public void listMyBeaconsWithTheirDistance() throws Exception {
		// 0.001 degree of latitude is about 111 m and 0.002 about 222 m. Entries are numbered 1
		// and 2, but each link keeps the real slot, 0 and then 3.
		store(0, "48.8576,2.3522,Maison");
		store(3, "48.8586,2.3522,Bureau");
		String out = run(new BaliseListPage(), "a", LAT, LNG);
		// each entry opens the actions on that beacon (MESACTIONS_BALISE) with position and slot
		assertTrue(out, out.contains("1. Maison, 111 m\u00e8tres\n8763a$$$$48.8566!!2.3522!!0"));
		assertTrue(out, out.contains("2. Bureau, 222 m\u00e8tres\n8763a$$$$48.8566!!2.3522!!3"));
	}

	@Test
	public void renameABeacon() throws Exception {
		store(0, "48.8576,2.3522,Maison");
		String actions = run(new BaliseActionMenu(), "a", LAT, LNG, "0");
		assertTrue(actions, actions.contains("Renomm\u00e9 cette adresse\n8763r$$$$0"));
		// The action menu leaves the position, the slot and the beacon's coordinates in
		// balise.temp before the rename screen runs.
		assertEquals("48.8566,2.3522,0,48.8576,2.3522", new FileService().getTag(ID, "balise.temp"));
		// a slot number asks for the new name, showing the current one
		String form = run(new RenameBeaconScreen(), "m", "0");
		assertTrue(form, form.contains("Nouveau nom"));
		assertTrue(form, form.contains("Maison"));
		// Given a name instead of a slot number, the screen renames the beacon and only the name
		// part of slot 0 changes.
		String out = run(new RenameBeaconScreen(), "a", "Bureau");
		assertTrue(out, out.contains("Liste des adresses m\u00e9moris\u00e9es\n8763l$$$$48.8566!!2.3522"));
		assertEquals("48.8576,2.3522,Bureau", balise(0));
		// the mobile form's name comes through the argument parser, which writes spaces as "+"
		new dalvevo.Dalvevo().mobile(new String[] { "8763r", "Boulangerie du Moulin" }, ID, "test");
		assertEquals("48.8576,2.3522,Boulangerie du Moulin", balise(0));
	}

	@Test
	public void deleteABeaconAfterConfirmation() throws Exception {
		store(0, "48.8576,2.3522,Maison");
		// The first service only asks for confirmation: its link points to 8763c, and slot 0 is
		// untouched until that call.
		String ask = run(new DeleteBaliseService(), "m", LAT, LNG, "0");
		assertTrue(ask, ask.contains("Maison"));
		assertTrue(ask, ask.contains("lid/8763c/48.8566!!2.3522!!0"));
		assertEquals("48.8576,2.3522,Maison", balise(0));
		String done = run(new DeleteBaliseConfirmService(), "m", LAT, LNG, "0");
		assertTrue(done, done.contains("La balise a \u00e9t\u00e9 Supprim\u00e9e"));
		assertTrue(done, done.contains("lid/8763l/48.8566!!2.3522"));
		assertEquals("", balise(0));
	}

	@Test
	public void theNearestBeaconForMs06() {
		store(1, "48.8586,2.3522,Bureau");
		store(4, "48.8576,2.3522,Maison");
		// Maison in slot 4 is 111 m away and Bureau in slot 1 is 222 m away, so the nearest one
		// wins whatever its slot.
		assertEquals("Maison a 111m", new BaliseStore(ID).describeNearest(LAT, LNG));
	}

	@Test
	public void addListAndRemoveABookmark() throws Exception {
		String added = run(new BookmarkAddCommand(), "a", "9906");
		assertTrue(added, added.contains("Doocumentation a \u00e9t\u00e9 ajout\u00e9 \u00e0 vos favoris"));
		String list = run(new BookmarkPage(), "a");
		assertTrue(list, list.contains("Mes favoris\n*\nDoocumentation\n9906$$$$"));
		String removed = run(new BookmarkToggleCommand(), "m", "9906", "9931/0");
		assertTrue(removed, removed.contains("Doocumentation a \u00e9t\u00e9 retir\u00e9 de vos favoris"));
		assertTrue(removed, removed.contains("lid/9931/0"));
		String empty = run(new BookmarkPage(), "a");
		assertTrue(empty, empty.startsWith("Aucun r\u00e9sultat trouv\u00e9\n"));
	}

	@Test
	public void sendTheClipboardByMail() throws Exception {
		// The relay writes each mail it receives as mail-1.txt and so on under the returned
		// folder. It is stopped in finally, so a failed assert does not leave it running.
		Path mails = MailRelayStub.start();
		try {
			// no display here: the clipboard reads as empty
			String out = run(new SendMailPage(), "a", "dalvevo@example.org", "ami@example.org");
			assertTrue(out, out.startsWith("Envoi de courriel\nUn courriel a \u00e9t\u00e9 envoy\u00e9 \u00e0 ami@example.org"));
			String mail = Files.readString(mails.resolve("mail-1.txt"));
			assertTrue(mail, mail.startsWith("To: ami@example.org\nSubject: dalvevo@example.org\n"));
			assertTrue(mail, mail.contains("Message envoy\u00e9 par Le Dalvevo"));
		} finally {
			MailRelayStub.stop();
		}
	}

	@Test
	public void aFullStoreOrAPlaceAlreadyMarkedIsRefused() throws Exception {
		store(2, "48.8600,2.3400,Gare");
		// 0.00002 degree of latitude is about 2 m from the beacon in slot 2, which the page treats
		// as the same place.
		String near = run(new BalisePlacementPage(), "m", "48.86002", "2.3400");
		assertTrue(near, near.contains("Une balise existe d\u00e9j\u00e0 \u00e0 cet endroit"));
		// Slots 0 to 9 are filled with latitudes 40.0 to 49.0. With ten beacons the page refuses a
		// new one, and slot 9 keeps its beacon.
		for (int i = 0; i < 10; i++) {
			store(i, "4" + i + ".0,2.0,Balise " + i);
		}
		String full = run(new BalisePlacementPage(), "m", LAT, LNG);
		assertTrue(full, full.contains("Vous avez atteint le nombre maximum de balises"));
		assertEquals("49.0,2.0,Balise 9", balise(9));
	}

	@Test
	public void theNearestBeaconDistanceInMetres() {
		// With no beacon stored, the answer is the empty string.
		assertEquals("", new BaliseStore(ID).describeNearest(LAT, LNG));
		// 0.01 degree of longitude at this latitude
		store(0, "48.8566,2.3622,Est");
		assertEquals("Est a 731m", new BaliseStore(ID).describeNearest(LAT, LNG));
		// A beacon at the very position is nearest at 0 m, even though slot 0 holds another
		// beacon.
		store(5, "48.8566,2.3522,Ici");
		assertEquals("Ici a 0m", new BaliseStore(ID).describeNearest(LAT, LNG));
	}

	@Test
	public void deleteMyDataRemovesEveryFileOfTheDevice() throws Exception {
		File user = new File("/home/dalvevo/protect/user");
		for (String folder : FOLDERS) {
			new File(user, folder).mkdirs();
			Files.writeString(new File(user, folder + "/" + ID + ".txt").toPath(), "x=1\n");
			// A second device's files in the same folders must survive the deletion.
			Files.writeString(new File(user, folder + "/guidance-other.txt").toPath(), "x=1\n");
		}
		// the first call shows the device code to send back
		String ask = run(new DeletePage(), "m");
		assertTrue(ask, ask.contains(SearchPage.encodeId(ID)));
		// A wrong confirmation code removes nothing.
		run(new DeletePage(), "m", "abc");
		assertTrue(new File(user, "balise/" + ID + ".txt").exists());
		run(new DeletePage(), "m", SearchPage.encodeId(ID));
		for (String folder : FOLDERS) {
			assertFalse(folder, new File(user, folder + "/" + ID + ".txt").exists());
			// delete() returning true proves the other device's file was still there, and it also
			// clears it away.
			assertTrue(folder, new File(user, folder + "/guidance-other.txt").delete());
		}
	}

	@Test
	public void anUnknownBeacon() throws Exception {
		String actions = run(new BaliseActionMenu(), "m", LAT, LNG, "7");
		// Both pages answer a slot or list with no beacon in the same way.
		assertTrue(actions, actions.contains("Aucune balise enregistr\u00e9e"));
		String list = run(new BaliseListPage(), "a", LAT, LNG);
		assertTrue(list, list.contains("Aucune balise enregistr\u00e9e"));
	}
}
