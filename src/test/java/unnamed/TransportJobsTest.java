/*
 * Runs transport pages and location lookups against stored network data and site fixtures, and
 * checks the text they build. Pages go through run, which sets the mode and the parameters but no
 * client host, so a test that needs one sets it on the page beforehand. The GTFS tests write a
 * small network zip of their own into RESEAU, read its passages through TransitLookup and delete
 * the zip in finally. Tests that compare with the clock are skipped by assumeTrue at hours when
 * their times would cross midnight or fall outside the fixture's service.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

/**
 * Transport jobs through the pages the "95" block builds (NantesSearch = NantesTransitPage,
 * RouenNetwork = RouenTransitPage, ...) and the classes of the mobile coordinate codes, on the
 * shipped data (protect/data/transport/...) and the site stand-in (open.tan.fr, api.sncf.com,
 * api-adresse.data.gouv.fr).
 */
public class TransportJobsTest {

	/**
	 * Directory of the network zips; writeGtfs writes test networks here and each GTFS test
	 * deletes its own zip.
	 */
	private static final String RESEAU = "/home/dalvevo/protect/data/transport/reseau/";

	/**
	 * A stop record built with Station and passed to pages through encodeId, so each test uses the
	 * same record as a link would.
	 */
	private static final String COMMERCE = new Station("Commerce", "COMM", "47.2130", "-1.5588", "0", "1").toRecord();

	private static final String PALAIS = new Station("Palais de Justice", "103|203", "49.4431", "1.0915", "0", "M").toRecord();

	/**
	 * Unlike the book tests, no client host is set here;
	 * aStopLookedAtIsWrittenOnceInThePassageHistory sets one on the page before calling.
	 */
	private static String run(SearchPage page, String mode, String... params) throws Exception {
		page.mode = mode;
		page.setParams(params);
		page.process();
		return page.getResultText2();
	}

	// "HHh MM" as a time of today, so that passages can be compared with the clock
	private static LocalTime time(String text, String direction) {
		// The direction is placed into the regex unquoted and only its first match is read.
		// "Direction Est, 08h 15" gives 08:15.
		Matcher m = Pattern.compile("Direction " + direction + ", (\\d\\d)h (\\d\\d)").matcher(text);
		assertTrue(text, m.find());
		return LocalTime.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)));
	}

	// a GTFS network of its own (one stop "ARRET", line "L") written next to the shipped ones
	private static void writeGtfs(String network, String calendar, String calendarDates, String trips,
			String stopTimes) throws Exception {
		// Writing to an existing network name overwrites it. The try-with-resources closes the zip
		// and so completes its entries before the file is read.
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(RESEAU + network + ".zip"))) {
			// Each file gets its GTFS header here, the caller supplies only the data rows, and
			// routes.txt always holds the single line L.
			String[][] files = { { "routes.txt", "route_id,route_short_name,route_long_name,route_type\nL,L,Ligne test,3\n" },
					{ "calendar.txt", "service_id,monday,tuesday,wednesday,thursday,friday,saturday,sunday,start_date,end_date\n" + calendar },
					{ "calendar_dates.txt", "service_id,date,exception_type\n" + calendarDates },
					{ "trips.txt", "route_id,service_id,trip_id,trip_headsign,direction_id\n" + trips },
					{ "stop_times.txt", "trip_id,arrival_time,departure_time,stop_id,stop_sequence\n" + stopTimes } };
			for (String[] file : files) {
				zip.putNextEntry(new ZipEntry(file[0]));
				zip.write(file[1].getBytes(StandardCharsets.UTF_8));
				zip.closeEntry();
			}
		}
	}

	private static String passagesOf(String network) {
		// The station record names stop ARRET on line L, matching the stop_id and route_id that
		// writeGtfs writes.
		return new TransitLookup(network, true).getPassage(new Station("ARRET;Arr\u00eat test;L;3;0;0"));
	}

	@Test
	public void realTimeNetworkListsStopsAndLineThenGivesTheNextPassages() throws Exception {
		String stops = run(new NantesSearch(), "a", "Commerce");
		assertTrue(stops, stops.startsWith("#list 9550\n3 r\u00e9sultats\n*\nCommerce ligne 1\n9550$$$$stop!!0x"));
		assertTrue(stops, stops.contains("Commerce ligne C1\n9550$$$$stop!!"));
		String line = run(new NantesSearch(), "a", "1", "0");
		assertTrue(line, line.contains("4 r\u00e9sultats\n*\nBouffay\n9550$$$$stop!!0x"));
		assertTrue(line, line.contains("\nGare Nord - Jardin des Plantes\n9550$$$$stop!!0x"));
		// The encoded station record after "stop" is expected to show that stop's passages with
		// minutes until each bus.
		String passages = run(new NantesSearch(), "a", "stop", SearchPage.encodeId(COMMERCE));
		assertTrue(passages, passages.startsWith("Nantes, Naolib\n"));
		assertTrue(passages, passages.contains("Ligne 1</p>"));
		assertTrue(passages, passages.contains("Direction Beaujoire, 2mn, le suivant 9mn</p>"));
		assertTrue(passages, passages.contains("Direction Fran\u00e7ois Mitterrand, 4mn, le suivant 12mn</p>"));
		String mobile = run(new NantesSearch(), "m", "stop", SearchPage.encodeId(COMMERCE));
		assertTrue(mobile, mobile.startsWith("<dalvevoService>\n<view>text</view>\n<button><action>refresh</action>"));
		assertTrue(mobile, mobile.contains("<title>Nantes, Naolib</title>") && mobile.contains("Direction Beaujoire, 2mn"));
	}

	@Test
	public void timetableNetworkGivesTheNextPassageOfEachDirectionFromItsGtfsFile() throws Exception {
		// the fixture's trains run from 05h30
		assumeTrue(LocalTime.now().isAfter(LocalTime.of(5, 30)) && LocalTime.now().isBefore(LocalTime.of(23, 0)));
		// The line query returns the stops of line M as links to their passages, like the Nantes
		// line query above.
		String line = run(new RouenNetwork(), "a", "M", "0");
		assertTrue(line, line.contains("4 r\u00e9sultats\n*\nBeauvoisine\n9557$$$$stop!!0x"));
		String passages = run(new RouenNetwork(), "a", "stop", SearchPage.encodeId(PALAIS));
		assertTrue(passages, passages.startsWith("Rouen, Astuce\n"));
		assertTrue(passages, passages.contains("Palais de Justice, Ligne M, Direction Georges Braque, "));
		assertTrue(passages, passages.contains("Palais de Justice, Ligne M, Direction Boulingrin, "));
		// Truncated to the minute because passages are shown as hours and minutes. Each
		// direction's next passage must fall in (now, now + 31 min].
		LocalTime now = LocalTime.now().withSecond(0).withNano(0);
		for (String direction : new String[] { "Georges Braque", "Boulingrin" }) {
			LocalTime next = time(passages, direction);
			assertTrue(passages, next.isAfter(now) && !next.isAfter(now.plusMinutes(31)));
		}
	}

	@Test
	public void ms00NamesTheLinesOfTheNearestStop() {
		assertEquals("Tram 1, Tram 2, Bus C1, Commerce a 31m", new TransitLookup().describeNearestStops("47.2132", "-1.5585"));
	}

	@Test
	public void ms04FindsTheNearestSoundTrafficLightOfTheTown() {
		assertEquals("Feu sonore a 39 m\u00e8tres, Boulevard du Palais, quai des Orf\u00e8vres",
				new ProximityFinder("feu-sonore", new String[] { "paris", "toulouse" }, 500).findNearly("48.8556", "2.3458"));
	}

	@Test
	public void ms05GivesTheNearestOtherStreet() {
		assertEquals("Prochaine rue a 176 m\u00e8tres, Quai de Corse",
				new StreetFinder().describeNearestStreet("48.8556", "2.3458", "8 Boulevard du Palais, Paris, 75001"));
	}

	@Test
	public void ms07GivesTheAddressOfAPosition() {
		assertEquals("8 Boulevard du Palais, Paris, 75001", new AddressGeocoder().reverseGeocode("48.8556", "2.3458"));
	}

	@Test
	public void trainJourneysBetweenTwoTownsWithTheirTimesAndDuration() throws Exception {
		String journeys = run(new JourneySearch(), "a", "Paris", "Lyon", "1503", "08");
		assertTrue(journeys, journeys.startsWith("#list 9519d\n2 r\u00e9sultats\n*\n"
				+ "08h00 Paris Gare de Lyon 09h58 Lyon Part-Dieu (Lyon) direct. 1h58\n9519d$$$$0x"));
		// Durations follow departure and arrival: 08h00 to 09h58 gives 1h58, and 09h00 to 11h00
		// gives "2h0", with the minutes not padded.
		assertTrue(journeys, journeys.contains("\n09h00 Paris Gare de Lyon 11h00 Lyon Part-Dieu (Lyon) direct. 2h0\n"));
		assertTrue(journeys, journeys.contains("\nInverser le trajet\n9519$$$$0x"));
		// a town that the places API does not know
		String unknown = run(new JourneySearch(), "a", "Nullepart", "Lyon", "1503", "08");
		assertTrue(unknown, unknown.contains("Aucun r\u00e9sultat trouv\u00e9"));
	}

	@Test
	public void aDirectJourneyShowsItsDepartureThenItsArrival() throws Exception {
		String url = "https://key.sncf:@api.sncf.com/v1/coverage/sncf/journeys?from=admin:fr:45234&to=admin:fr:37261&datetime=20260420T100000";
		// The journey URL and the index 0 are joined with a comma before encoding, forming the
		// single parameter of JourneyDetail.
		String detail = run(new JourneyDetail(), "a", SearchPage.encodeId(url + ",0"));
		assertTrue(detail, detail.contains("D\u00e9part le 20/04 \u00e0 10h16 Orl\u00e9ans (Orl\u00e9ans)</p>"));
		assertTrue(detail, detail.contains("Arriv\u00e9e 11h24 Tours</p>"));
	}

	@Test
	public void sncfConnectBoardListsTheMainLineTrainsOfTheStation() throws Exception {
		// The last parameter is 0 for departures here and 1 for arrivals below.
		String departures = run(new SncfConnectTimetable(), "a", "Paris+Gare+de+Lyon", "87686006", "0");
		assertTrue(departures, departures.contains("10h16. Lyon Part-Dieu. Train num\u00e9ro 6605. Voie K</p>"));
		assertTrue(departures, departures.contains("10h34. Marseille Saint-Charles. Train num\u00e9ro 7815. Retard5mn. Hall 1</p>"));
		// the board of a main-line station leaves out the RER
		assertFalse(departures, departures.contains("Melun"));
		String arrivals = run(new SncfConnectTimetable(), "a", "Paris+Gare+de+Lyon", "87686006", "1");
		assertTrue(arrivals, arrivals.contains("10h52. Lyon Part-Dieu. Train num\u00e9ro 6612. Voie L</p>"));
	}

	@Test
	public void parisStreetIsFoundThenDescribed() throws Exception {
		String streets = run(new ParisStreetSearch(), "a", "Rivoli");
		// The street's link parameter, 3, is the id that ParisStreetDetail is given.
		assertTrue(streets, streets.contains("1 r\u00e9sultat\n*\n1 Rue de Rivoli\n9521d$$$$3"));
		String street = run(new ParisStreetDetail(), "a", "3");
		assertTrue(street, street.startsWith("Rues de Paris paris.fr\n"));
		assertTrue(street, street.contains("Commence Rue Saint-Antoine</p>"));
		assertTrue(street, street.contains("Longueur 3070m, largeur 21m</p>"));
	}

	@Test
	public void gtfsCalendarAndCalendarDatesDecideTheServicesOfTheDay() throws Exception {
		// Every test trip runs at 23:59, so the test only runs while that time is still ahead
		// today.
		assumeTrue(LocalTime.now().isBefore(LocalTime.of(23, 58)));
		LocalDate today = LocalDate.now();
		String day = today.format(DateTimeFormatter.BASIC_ISO_DATE);
		// ISO weekday numbers run from 1 for Monday to 7 for Sunday, matching calendar.txt's
		// monday-to-sunday columns. On a Wednesday, todayOnly is ",0,0,1,0,0,0,0".
		int weekday = today.getDayOfWeek().getValue();
		String todayOnly = "", allButToday = "";
		for (int d = 1; d <= 7; d++) {
			todayOnly += d == weekday ? ",1" : ",0";
			allButToday += d == weekday ? ",0" : ",1";
		}
		// Yesterday as end date makes FINI a service that runs on today's weekday but whose period
		// has ended.
		String ended = today.minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
		// OUI runs today. NON does not, and its added date is in the past. FINI has ended. EXCLU
		// runs today but is removed by exception type 2. AJOUT does not run on this weekday but is
		// added today by type 1. So only Oui and Ajout are expected, in direction order.
		writeGtfs("calendrier-test",
				"OUI" + todayOnly + ",20240101,20301231\nNON" + allButToday + ",20240101,20301231\n"
						+ "FINI" + todayOnly + ",20240101," + ended + "\nEXCLU" + todayOnly + ",20240101,20301231\n"
						+ "AJOUT" + allButToday + ",20240101,20301231\n",
				"EXCLU," + day + ",2\nAJOUT," + day + ",1\nNON,20240102,1\n",
				"L,OUI,t1,Oui,0\nL,NON,t2,Non,1\nL,FINI,t3,Fini,2\nL,EXCLU,t4,Exclu,3\nL,AJOUT,t5,Ajout,4\n",
				"t1,23:59:00,23:59:00,ARRET,1\nt2,23:59:00,23:59:00,ARRET,1\nt3,23:59:00,23:59:00,ARRET,1\n"
						+ "t4,23:59:00,23:59:00,ARRET,1\nt5,23:59:00,23:59:00,ARRET,1\n");
		try {
			assertEquals("<p>\nArr\u00eat test, Ligne L, Direction Oui, 23h 59</p>"
					+ "<p>\nArr\u00eat test, Ligne L, Direction Ajout, 23h 59</p>", passagesOf("calendrier-test"));
		} finally {
			// Deleted in finally, so a failed assertion does not leave the network among the
			// shipped ones.
			new File(RESEAU + "calendrier-test.zip").delete();
		}
	}

	@Test
	public void gtfsKeepsTheNextPassageOfEachDirectionInDirectionOrder() throws Exception {
		LocalTime now = LocalTime.now().withSecond(0).withNano(0);
		// The bounds keep now - 5 min and now + 20 min on the same day, so none of the trip times
		// wraps past midnight.
		assumeTrue(now.isAfter(LocalTime.of(0, 10)) && now.isBefore(LocalTime.of(23, 0)));
		String[] at = new String[4];
		for (int i = 0; i < 4; i++) {
			// at holds now + 5, 10, 15 and 20 minutes as HH:mm:ss.
			at[i] = now.plusMinutes(5 * (i + 1)).format(DateTimeFormatter.ofPattern("HH:mm:ss"));
		}
		// The Est trips are at +20, +10 and +15, so Est's next passage is +10. The Ouest trips are
		// at -5, already gone, and +5. LocalTime with zero seconds prints HH:mm, so ":00" is
		// appended, and departure times are left empty.
		writeGtfs("ordre-test", "TOUS,1,1,1,1,1,1,1,20240101,20301231\n", "",
				"L,TOUS,t1,Est,0\nL,TOUS,t2,Est,0\nL,TOUS,t3,Est,0\nL,TOUS,t4,Ouest,1\nL,TOUS,t5,Ouest,1\n",
				"t1," + at[3] + ",," + "ARRET,1\nt2," + at[1] + ",,ARRET,1\nt3," + at[2] + ",,ARRET,1\n"
						+ "t4," + now.minusMinutes(5) + ":00,,ARRET,1\nt5," + at[0] + ",,ARRET,1\n");
		try {
			String passages = passagesOf("ordre-test");
			// Counting "<p>" shows one passage per direction, the next one only.
			assertEquals(passages, 2, passages.split("<p>").length - 1);
			assertEquals(now.plusMinutes(10), time(passages, "Est"));
			assertEquals(now.plusMinutes(5), time(passages, "Ouest"));
			// Est, with direction_id 0, comes before Ouest even though Ouest's passage is sooner.
			assertTrue(passages, passages.indexOf("Direction Est") < passages.indexOf("Direction Ouest"));
		} finally {
			new File(RESEAU + "ordre-test.zip").delete();
		}
	}

	@Test
	public void realTimeAndTimetableNetworksAreWordedAsSuch() throws Exception {
		assumeTrue(LocalTime.now().isBefore(LocalTime.of(23, 0)));
		// CRs are removed so the text compares with the LF-only expectation.
		String nantes = run(new TransitTimetableService(), "a", SearchPage.encodeId(COMMERCE)).replace("\r", "");
		assertTrue(nantes, nantes.startsWith("Prochains passages \u00e0 proximit\u00e9 TAN, horaires en temps r\u00e9el\n"
				+ "<p>Ligne 1</p><p>Direction Beaujoire, 2mn, le suivant 9mn</p>"));
		String rouen = run(new TransitTimetableService(), "a", SearchPage.encodeId(PALAIS)).replace("\r", "");
		assertTrue(rouen, rouen.startsWith("Prochains passages \u00e0 proximit\u00e9 Astuce, horaires th\u00e9oriques\n"
				+ "<p>Palais de Justice, Ligne M, Direction Georges Braque, "));
	}

	@Test
	public void nearbyStopsAreSortedByDistanceOnePerLine() throws Exception {
		String nearby = run(new TransitScheduleService(), "a", "47.2142", "-1.5532");
		// Captures each entry's label; "\d\." matches one digit only, so entries numbered 10 or
		// more are not read.
		Matcher m = Pattern.compile("\n\\d\\. ([^\n]*)\n9508d\\$\\$\\$\\$").matcher(nearby);
		String found = "";
		while (m.find()) {
			found += m.group(1) + "|";
		}
		// The entries are expected in order of distance, with one stop per line.
		assertEquals(nearby, "Tram 1, 0m, Bouffay|Bus C1, 412m, H\u00f4tel Dieu|Tram 2, 443m, Commerce|", found);
	}

	@Test
	public void aStopLookedAtIsWrittenOnceInThePassageHistory() throws Exception {
		// Removes this client host's history file, so the single entry counted below comes from
		// this test's two lookups.
		new File("/home/dalvevo/protect/user/passage/transport-test.txt").delete();
		for (int i = 0; i < 2; i++) {
			NantesSearch page = new NantesSearch();
			page.setClientHost("transport-test");
			run(page, "a", "stop", SearchPage.encodeId(COMMERCE));
		}
		PassageHistoryPage history = new PassageHistoryPage();
		history.setClientHost("transport-test");
		// Looking at the same stop twice is expected to give one history entry, which links back
		// to the stop.
		String list = run(history, "a", new String[0]);
		assertTrue(list, list.startsWith("#list 9500\n1 r\u00e9sultat\n*\n1, Commerce\n9550$$$$stop!!"
				+ SearchPage.encodeId(COMMERCE) + "\n"));
	}

	@Test
	public void anUnknownStopFindsNothing() throws Exception {
		String stops = run(new NantesSearch(), "a", "Zzzz");
		// An unknown name still gives a list header with a count of 0.
		assertTrue(stops, stops.startsWith("#list 9550\n0 r\u00e9sultat\n*\n"));
	}
}
