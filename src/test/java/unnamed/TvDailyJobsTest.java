package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * TV guide and daily life, on the site stand-in: the programme server's answers for TF1 (192) and
 * France 2 (4) on 5 March 2024 (the other channels have none), the address search and an
 * OpenWeather forecast for Tours, Allociné, Elle, RTL and UGC pages. The clock is set to 5 March 2024, noon.
 */
public class TvDailyJobsTest {

	@Before
	public void fixClock() {
		// Joda's fixed clock changes only what Joda reads as now, not java.time; the expected days
		// and hours are those of this fixed noon.
		DateTimeUtils.setCurrentMillisFixed(new DateTime(2024, 3, 5, 12, 0).getMillis());
		// ProgramGuide keeps each answer in its cache: start from the server's answers
		for (File f : new File("/home/sitehub/protect/cache/plurimedia").listFiles())
			f.delete();
	}

	@After
	public void releaseClock() {
		// Puts the system clock back so that later tests in the same JVM see the real time.
		DateTimeUtils.setCurrentMillisSystem();
	}

	private static String run(SearchPage page, String mode, String... params) throws Exception {
		page.mode = mode;
		page.setParams(params);
		page.process();
		// the text mode ends its lines with "\r"
		return page.getResultText2().replace('\r', '\n');
	}

	@Test
	public void tonightForTheTntChannels() throws Exception {
		// the hour entry "21h - 23h" of today for the TNT group (TvTntChoicePage)
		String out = run(new TvAudioSelectPage(), "a", "0,0,21,23");
		// The count covers every programme of the slice, only one of them audio-described.
		assertTrue(out, out.contains("Mardi 5 mars. 4 programmes dont 1 en audiodescription"));
		// each programme links to its detail (TV_DETAIL) by channel and start time
		assertTrue(out, out.contains("1 TF1 21h10 audiodescription, Maigret tend un piège, Cinéma, 1958\n9223d$$$$192,2024,03,05,21,10"));
		assertTrue(out, out.contains("1 TF1 22h50 Esprits criminels, Série"));
		// Minutes are not padded: a start at 21:05 prints "21h5".
		assertTrue(out, out.contains("2 France 2 21h5 Envoyé spécial, Magazine"));
		// Les experts starts at 23h50, after this slice ends.
		assertFalse(out, out.contains("Les experts"));
		String detail = run(new TvDetailPage(), "a", "192,2024,03,05,21,10");
		assertTrue(detail, detail.startsWith("Mardi 5 mars Programme tv, détail de l'émission\n<h1>TF1 Mardi 5 mars</h1>"));
		assertTrue(detail, detail.contains("Le commissaire Maigret tend un piège à l'assassin de Montmartre."));
	}

	@Test
	public void eveningProgrammeByMail() throws Exception {
		Path mails = MailRelayStub.start();
		try {
			String[] params = { "Programme du soir", "ami@example.org" };
			String result = run(new TvEveningMailPage(), "a", params);
			// what Dalvevo does with the result of Destination.TVSOIREE_MAIL
			new MailSender("text/html").sendMail(params[0], result, params[1]);
			String mail = Files.readString(mails.resolve("mail-1.txt"));
			assertTrue(mail, mail.startsWith("To: ami@example.org\nSubject: Programme du soir\nFormat: text/html\n\n"));
			assertTrue(mail, mail.contains("<h1>TF1</h1>\n<h2>21h10 audiodescription, Maigret tend un piège, Cinéma, 1958</h2>"));
			assertTrue(mail, mail.contains("Jean Gabin : Maigret"));
			assertTrue(mail, mail.contains("<h1>France 2</h1>\n<h2>21h5 Envoyé spécial, Magazine</h2>"));
			assertTrue(mail, mail.contains("Source plurimedia.fr"));
		} finally {
			MailRelayStub.stop();
		}
	}

	@Test
	public void channelNames() {
		// groups are searched in order, the main channels first
		assertEquals("Canal+", ProgramGuide.getChannelName("34"));
		assertEquals("Canal+ Sport", ProgramGuide.getChannelName("35"));
		assertEquals("Paris Première", ProgramGuide.getChannelName("145"));
		assertEquals("OCS Géants", ProgramGuide.getChannelName("734"));
		// An unknown id gives an empty name, not null.
		assertEquals("", ProgramGuide.getChannelName("9999"));
		// The index is zero-based: the eighteenth name of group "1".
		assertEquals("Canal+ Sport", ProgramGuide.getChannelsByGroup("1")[17]);
	}

	@Test
	public void dayOffsetsAndHourSlices() throws Exception {
		String days = run(new TvTntHourPage(), "a", "");
		// Offsets count days from today, 0 being "Aujourd'hui"; offset 8 is eight days after the
		// fixed day.
		assertTrue(days, days.contains("Aujourd'hui\n9208$$$$0\nMercredi 6 mars\n9208$$$$1\n"));
		assertTrue(days, days.contains("Mercredi 13 mars\n9208$$$$8\n"));
		// day 2, TNT group (0): slices as "day,group,start,end"
		String hours = run(new TvTntChoicePage(), "a", "2");
		assertTrue(hours, hours.contains("Jeudi 7 mars, choisissez une heure"));
		// A slice ending after midnight keeps its end hour as is: 23 to 1 is "23,1", not "23,25".
		assertTrue(hours, hours.contains("21h - 23h\n9224$$$$2,0,21,23\n23h - 1h\n9224$$$$2,0,23,1\n"));
		// a slice crossing midnight starts with the programme running at 23h and keeps the one
		// starting after it, but not the 5-minute one at 1h
		String night = run(new TvAudioSelectPage(), "a", "0,0,23,1");
		assertTrue(night, night.contains("1 TF1 22h50 Esprits criminels") && night.contains("1 TF1 23h50 Les experts"));
		assertFalse(night, night.contains("Météo"));
		assertTrue(night, night.contains("2 France 2 22h55 Complément d'enquête"));
	}

	@Test
	public void audioDescriptionOnly() throws Exception {
		String out = run(new TvAudioDescriptionPage(), "a", "");
		assertTrue(out, out.contains("1 TF1 21h10 audiodescription, Maigret tend un piège"));
		assertFalse(out, out.contains("Esprits criminels"));
		assertFalse(out, out.contains("Complément d'enquête"));
	}

	@Test
	public void weatherByCity() throws Exception {
		// the city search (METEO_OPENWEATHER) keeps the municipality, not the street
		String cities = run(new WeatherCityPicker(), "a", "tours");
		assertTrue(cities, cities.contains("Tours 37000\n9231$$$$47.3936!!0.6892!!Tours 37000\n"));
		assertFalse(cities, cities.contains("Rue de Tours"));
		String out = run(new OpenWeatherDetailPage(), "a", "47.3936!!0.6892!!Tours 37000");
		// The number added after the last "!!" picks the forecast day: 0 is today, 1 the next day,
		// shown by its name.
		assertTrue(out, out.contains("Aujourd'hui de 9° à 14°, nuageux\n9231d$$$$47.3936!!0.6892!!Tours 37000!!0\n"));
		assertTrue(out, out.contains("Demain de 8° à 14°, légère pluie et nuageux"));
		assertTrue(out, out.contains("Jeudi de 6° à 12°, brume"));
		String wind = run(new OpenWeatherWindPage(), "a", "47.3936!!0.6892!!Tours 37000!!1");
		assertTrue(wind, wind.startsWith("Météo, prévisions, Tours 37000\n") && wind.contains("Mercredi"));
		// 5 m/s and 220° at 9h, 6.1 m/s and 250° at 15h
		assertTrue(wind, wind.contains("9h, 7°, légère pluie") && wind.contains("Vent 18kmh, 220°, Sud-Ouest"));
		assertTrue(wind, wind.contains("15h, 14°, nuageux") && wind.contains("Vent 22kmh, 250°, Ouest-Sud-Ouest"));
	}

	@Test
	public void unknownCity() throws Exception {
		String out = run(new WeatherCityPicker(), "a", "xyzzy");
		assertTrue(out, out.contains("Sélectionnez votre ville\n*\n"));
		// No city found leaves the header and "*" with no entry, hence no link.
		assertFalse(out, out.contains("$$"));
	}

	@Test
	public void filmReleasesThenFilm() throws Exception {
		String list = run(new AllocineSorties(0), "h", "");
		assertTrue(list, list.contains("Dune : Deuxième partie") && list.contains("Le Comte de Monte-Cristo"));
		assertFalse(list, list.contains("Agenda des sorties"));
		// the film page that ContentPageFactory reaches with ALLOCINE + "d"
		String film = run(new SectionTitleFilter(), "a", "https://www.allocine.fr/film/fichefilm_gen_cfilm=297346.html");
		assertTrue(film, film.contains("Synopsis et détails"));
		assertTrue(film, film.contains("Paul Atréides s'unit à Chani et aux Fremen"));
		assertFalse(film, film.contains("Ma note") || film.contains("Bandes-annonces"));
	}

	@Test
	public void horoscopes() throws Exception {
		// sign 6 of the Elle list is Lion
		String elle = run(new ElleHoroscopePage("a"), "a", "6");
		assertTrue(elle, elle.startsWith("Lion - Horoscope, elle.fr\n"));
		assertTrue(elle, elle.contains("Une rencontre vous attend.") && elle.contains("Le Lion rugit."));
		assertFalse(elle, elle.contains("pub") || elle.contains("Horoscope quotidien"));
		String rtl = run(new HoroscopeRtlPage("a"), "a", "");
		assertTrue(rtl, rtl.startsWith("#audio|https://media.rtl.fr/horoscope-0503.mp3\nL'horoscope du jour sur RMC"));
	}

	@Test
	public void ugcCinemasOfACityThenCinema() throws Exception {
		String out = run(new UgcCinemas(), "a", "3!!Lyon, 4 cinémas");
		assertTrue(out, out.contains("Lyon, 4 cinémas\n*\nUGC Astoria\n9240h$$$$33!!UGC Astoria\n"));
		assertTrue(out, out.contains("UGC Part-Dieu\n9240h$$$$34!!UGC Part-Dieu\n"));
		// the cinema's audio-described films, from its accessibility section, and its address
		String cinema = run(new UgcCinemaDetail(), "a", "33", "UGC Astoria");
		assertTrue(cinema, cinema.contains("Cinémas UGC, UGC Astoria\n"));
		assertTrue(cinema, cinema.contains("audio description : Dune") && cinema.contains("Le Comte de Monte-Cristo"));
		assertTrue(cinema, cinema.contains("Adresse : 31 cours Vitton, 69006 Lyon"));
	}
}
