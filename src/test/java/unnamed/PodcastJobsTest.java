package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;

/**
 * Podcasts and replay: pages built as PageFactory builds them, on the fixtures of
 * radiofrance-podcast.net, media.radiofrance-podcast.net, www.radiofrance.fr and
 * openapi.radiofrance.fr, with the lists of protect/data/urls.
 */
public class PodcastJobsTest {

	static final String FEED = "http://radiofrance-podcast.net/podcast09/rss_20751.xml";
	static final String EP1 = "https://media.radiofrance-podcast.net/podcast09/20751-08.11.2021-ep1.mp3";
	/** client id of these tests: protect/user/podcast/127.0.0.41.txt */
	static final String CLIENT = "127.0.0.41";

	static String run(SearchPage page, String mode, String... params) throws Exception {
		page.mode = mode;
		page.urls = params.clone();
		page.setClientHost(CLIENT);
		page.setParams(params);
		page.process();
		return page.getResultText2();
	}

	/** text mode lists an entry as a label line then a "target$$type$$link" line */
	static List<String> lines(String text) {
		return Arrays.asList(text.split("[\r\n]"));
	}

	static String linkAfter(List<String> lines, String labelStart) {
		for (int i = 0; i < lines.size() - 1; i++) {
			if (lines.get(i).startsWith(labelStart)) {
				return lines.get(i + 1);
			}
		}
		return null;
	}

	@Test
	public void stationEpisodesArePlayedAndDownloaded() throws Exception {
		// pcfi in text mode: "Le direct", then the lists of pcfi.txt sorted by initial; the third
		// entry is "13 novembre l'enquête"
		List<String> list = lines(run(new FranceInterStreams("a"), "a", "2"));
		assertTrue(list.contains("2 émissions"));
		assertEquals("pcfid$$v$$ecouter?a=" + EP1, linkAfter(list, "2 Ecouter Episode 1 : La nuit. Lundi 08 Novembre 2021"));
		String download = linkAfter(list, "2 Télécharger");
		assertEquals("pcdownload$$p$$" + EP1 + " -UP \"13 novembre : l'enquête.episode 1  la nuit. lundi 08 novembre 2021\"",
				download);

		// the download entry as the command line runs it: pcdownload <mp3> -UP "<name>" -dd <folder>
		File folder = Files.createTempDirectory("podcast").toFile();
		PodcastDownload page = new PodcastDownload("a");
		page.session.title = folder.getPath() + "/";
		page.session.author = "episode 1";
		String saved = run(page, "a", EP1);
		File file = new File(folder, "episode 1.mp3");
		assertTrue(saved, saved.startsWith("#player|" + file.getPath() + "\nPodcast du fichier " + file.getPath()));
		assertEquals("ID3\u0003", new String(Files.readAllBytes(file.toPath()), "ISO-8859-1"));
		file.delete();
		folder.delete();

		// the episode page (pcfid) the HTML and mobile lists link to, with "code;url[;file]"
		String html = run(new FranceInterLink(), "h", SearchPage.encodeId("pcfi;" + EP1));
		assertTrue(html, html.startsWith("<audio ") && html.contains("<source type=\"audio/mpeg\" src=\"" + EP1 + "\">"));
		String xml = run(new FranceInterLink(), "m", SearchPage.encodeId("pcfi;" + EP1 + ";ep1.mp3"));
		assertTrue(xml, xml.contains("<podcast><url>" + EP1 + "</url>\n<filename>ep1.mp3</filename></podcast>"));

		// the direct of a Radio France station, with what it is playing now
		assertTrue(run(new FranceInterStreams("a"), "a", "0")
				.startsWith("#audio|https://direct.franceinter.fr/live/franceinter-midfi.mp3\nEn ce moment : Le 7/9"));
	}

	@Test
	public void userListAddListRemove() throws Exception {
		new File(FileService.resolvePath("protect/user/podcast/" + CLIENT + ".txt")).delete();
		List<String> episodes = lines(run(new HistoryDetailAction("a"), "a", FEED));
		String add = linkAfter(episodes, "Ajouter 13 novembre : l'enquête");
		assertTrue(add, add.startsWith(ServiceItem.ADD_PODCAST.code + "$$$$"));

		String added = run(new AddPodcastAction(), "a", add.substring(8));
		List<String> list = lines(run(new HistoryPodcastAction(), "a", ""));
		assertEquals(added, run(new HistoryPodcastAction(), "a", ""));
		assertEquals("pcuserlistd$$$$" + FEED, linkAfter(list, "13 novembre : l'enquête"));

		// the feed now offers the removal instead
		episodes = lines(run(new HistoryDetailAction("a"), "a", FEED));
		assertEquals(null, linkAfter(episodes, "Ajouter"));
		String remove = linkAfter(episodes, "Supprimer 13 novembre : l'enquête");
		assertTrue(remove, remove.startsWith(ServiceItem.REMOVE_PODCAST.code + "$$$$"));
		String removed = run(new ListingItem(), "a", remove.substring(8));
		assertEquals("Mes podcasts\nVotre historique est vide", removed.substring(0, removed.indexOf("\nLe Dalvevo")));
	}

	@Test
	public void feedItemParsing() throws Exception {
		String rss = new String(Files.readAllBytes(new File("src/test/resources/sites/radiofrance-podcast.net/podcast09/rss_20751.xml").toPath()), "UTF-8");
		// an item without enclosure is left out; without description the duration stands for it
		rss = rss.replace("<enclosure url=\"https://media.radiofrance-podcast.net/podcast09/20751-09.11.2021-ep2.mp3\" length=\"4\" type=\"audio/mpeg\"/>", "")
				.replace("<description>Le récit des premières heures.</description>", "");
		List items = new PodcastFeedParser(rss, FEED).parseItems(true);
		assertEquals(1, items.size());
		Connection item = (Connection) items.get(0);
		assertEquals("<title>Episode 1 : La nuit</title>", item.title);
		assertEquals(EP1, item.enclosure);
		assertEquals("<pubDate>Mon, 08 Nov 2021 05:00:00 +0100</pubDate>", item.date);
		assertEquals("Lundi 08 Novembre 2021", TextUtils.formatDateLine(item.date));
		assertEquals("<itunes:duration>00:49:30</itunes:duration>", item.text);

		// a text feed: a title line, then address and description lines; an unpaired last line is dropped
		items = new PodcastFeedParser("Le journal\nhttps://audiohub.example/tv/a.mp3\nLundi\nhttps://audiohub.example/tv/b.mp3",
				"https://audiohub.example/tv/pctvbfm/journal.txt").parseItems(true);
		assertEquals(1, items.size());
		assertEquals("https://audiohub.example/tv/a.mp3", ((Connection) items.get(0)).enclosure);
		assertEquals("Lundi", ((Connection) items.get(0)).text);
	}

	@Test
	public void datedReplayPages() throws Exception {
		List<String> days = lines(run(new FranceInterReplayByDate(), "a", ""));
		assertTrue(days.contains("7 résultats"));
		DateTime today = new DateTime();
		assertEquals("pcreplayfid$$$$" + today.toString("dd-MM-yyyy"), linkAfter(days, "1. " + DateFormats.formatDate(today)));
		assertEquals("pcreplayfid$$$$" + today.minusDays(6).toString("dd-MM-yyyy"), linkAfter(days, "7. "));

		// the programme of a day, from the API at that date; a programme without sound is left out
		List<String> programme = lines(run(new FranceInterReplayPrograms(), "a", "08-11-2021"));
		assertTrue(programme.contains("2 podcasts"));
		assertEquals("pcfid$$v$$ecouter?a=https://media.radiofrance-podcast.net/podcast09/20112-08.11.2021-ITEMA_22871002.mp3",
				linkAfter(programme, "2. Dormir mieux"));
		assertFalse(programme.toString().contains("journal de 12h"));
		assertTrue(run(new FranceInterReplayPrograms(), "a", "09-11-2021").startsWith("Aucun résultat trouvé"));
	}

	@Test
	public void podcastSearchOverTheLists() throws Exception {
		// "13+novembre" as the command line passes "13 novembre"
		List<String> found = lines(run(new Search(), "a", "13+novembre"));
		assertTrue(found.contains("1 résultat"));
		assertEquals("pcfi$$$$" + FEED, linkAfter(found, "13 novembre l'enquête sur France Inter"));
		assertTrue(run(new Search(), "a", "zzz").startsWith("Aucun résultat trouvé"));
	}

	@Test
	public void unknownOrEmptyFeed() throws Exception {
		assertTrue(run(new HistoryDetailAction("a"), "a", "https://radiofrance-podcast.net/podcast09/rss_22746.xml")
				.startsWith("Aucun résultat trouvé"));
		assertTrue(run(new HistoryDetailAction("a"), "a", "https://radiofrance-podcast.net/podcast09/rss_99999.xml")
				.startsWith("Aucun résultat trouvé"));
	}
}
