package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.Test;

/**
 * Radio and music: the station lists shipped in protect/data/urls (srf.txt: seven stations, Mouv
 * commented out), the radio history of a client of its own, and YouTube and the lyrics site on the
 * site stand-in.
 */
public class RadioJobsTest {

	/**
	 * The page is filled in place: mode and params must be set before process runs, and the result
	 * read only after it.
	 */
	private static String run(SearchPage page, String mode, String... params) throws Exception {
		page.mode = mode;
		page.setParams(params);
		page.process();
		// the text mode ends its lines with "\r"
		return page.getResultText2().replace('\r', '\n');
	}

	/** As Dalvevo's front ends build a page: through the argument parser, for a client. */
	private static String query(String mode, String client, String... args) throws Exception {
		// The parser picks the page and keeps the values meant for it. The client is set on that
		// page before it runs because history and list files are named after the client.
		ArgParser parser = new ArgParser(args, mode);
		parser.source.setClientHost(client);
		return run(parser.source, mode, parser.values);
	}

	@Test
	public void stationListThenStream() throws Exception {
		// the page the router builds for "srf" in HTML mode: its tree lists (url, label) pairs
		SearchPage page = new SearchRadioF("h");
		// Params alternate url then label, so station n has its url at 2n and its label at 2n+1.
		List list = page.getRequestConfig().params;
		assertEquals("France Inter", list.get(1));
		assertEquals("https://icecast.radiofrance.fr/franceinter-midfi.mp3", list.get(0));
		// The parameter is a zero-based station index, so "1" plays the second station (France
		// Info) and not France Inter at index 0.
		String out = run(page, "h", "1");
		assertTrue(out, out.startsWith("<audio id=\"audio1\""));
		assertTrue(out, out.contains("<source type=\"audio/mpeg\" src=\"https://icecast.radiofrance.fr/franceinfo-midfi.mp3\">"));
		// The service body holds the station label followed by its category.
		assertEquals("France Info - Radios nationales", page.getService().getBody());
	}

	@Test
	public void stationFileFormat() throws Exception {
		// label then url lines, the url without its scheme; a label starting with "#" is left out
		// of the text mode's list (its urls go through the "_https_" redirect) and kept elsewhere
		List shown = new SearchRadioF("h").getRequestConfig().params;
		// Fourteen entries make seven (url, label) pairs, with Mouv's label at 11 as the sixth
		// pair.
		assertEquals(14, shown.size());
		assertEquals("Mouv", shown.get(11));
		List text = new SearchRadioF("a").getRequestConfig().params;
		// Twelve entries are the six pairs left once the "#" station is dropped.
		assertEquals(12, text.size());
		assertFalse(text.contains("Mouv") || text.contains("#Mouv"));
		// In text mode the url is "_https_" plus host and path, ending with "|".
		assertEquals("_https_stream.europe1.fr/europe1.mp3|", text.get(10));
		// Index 5 is the sixth pair of the text list, the pair whose url sits at 10.
		String out = run(new SearchRadioF("a"), "a", "5");
		assertTrue(out, out.startsWith("Europe 1 - Radios nationales\n"));
		assertTrue(out, out.contains("src=\"_https_stream.europe1.fr/europe1.mp3\""));
	}

	@Test
	public void liveTvChannels() throws Exception {
		// stf: the list shipped in protect/data/urls/stf.txt, loaded as its radio siblings load theirs
		String out = query("h", "radiotv-test", "stf", "2");
		assertTrue(out, out.contains("<source type=\"audio/mpeg\" src=\"https://static.france24.com/live/F24_FR_HI_HLS/live_web.m3u8\">"));
	}

	@Test
	public void historyWrittenAndReadBack() throws Exception {
		// The history file is per client. It is deleted first so the empty-history message shows
		// whatever earlier runs wrote.
		new File("/home/dalvevo/protect/user/radio/radiotv-test.txt").delete();
		SearchPage none = new RadioHistoryPage();
		none.setClientHost("radiotv-test");
		assertTrue(run(none, "a").contains(SearchPage.getMessage("historique.notfound")));
		// the mobile player's notice (StreamSource's link to HISTORIQUE_MOBILE) for FIP
		SearchPage player = new RadioPlayerPage();
		player.setClientHost("radiotv-test");
		// Source code, category and url are joined by "!!" and encoded as a single parameter.
		String played = run(player, "m", SearchPage.encodeId("srf!!Radio!!https://icecast.radiofrance.fr/fip-midfi.mp3"));
		assertTrue(played, played.contains("https://icecast.radiofrance.fr/fip-midfi.mp3"));
		SearchPage history = new RadioHistoryPage();
		history.setClientHost("radiotv-test");
		String out = run(history, "a");
		// The label is found again from the url. The stored link is the source code and the url
		// joined by "$$$$", without the category.
		assertTrue(out, out.contains("FIP\nsrf$$$$https://icecast.radiofrance.fr/fip-midfi.mp3\n"));
	}

	@Test
	public void youtubeSearchThenVideo() throws Exception {
		String list = run(new YoutubeSearch(), "a", "chanson+francaise");
		// Each line gives rank, title and duration; the next line gives code "9102d", category "v"
		// and the detail url with the id.
		assertTrue(list, list.contains("1 Jacques Brel, Ne me quitte pas, 3mn 52 secondes\n9102d$$v$$" + DalvevoServices.DETAIL_SERVICE_URL + "Bq3v5ZxFwK8"));
		assertTrue(list, list.contains("2 Barbara, L'aigle noir live, 4mn 40 secondes"));
		String video = run(new YoutubePlaylist2(), "h", "Bq3v5ZxFwK8");
		assertTrue(video, video.contains("data-youtube-id=\"Bq3v5ZxFwK8\""));
		// several ids make a playlist, one item each
		String playlist = run(new YoutubePlaylist2(), "h", "Bq3v5ZxFwK8.r7Zt0QvJm2E");
		assertTrue(playlist, playlist.contains("<li data-youtube-id=\"Bq3v5ZxFwK8\"></li>\n<li data-youtube-id=\"r7Zt0QvJm2E\"></li>\n"));
	}

	@Test
	public void youtubeChannelLinksItsVideosToThePlayer() throws Exception {
		// rest/service/9104.0: each video links to the player, as the mobile branch does
		String html = query("h", "radiotv-test", "9104", "0");
		assertTrue(html, html.contains("<li><a href=\"/ilocalisateur/rest/service/9102d." + SearchPage.encodeId("Ar7eDoc01xY")
				+ "\">1 Le dessous des cartes, La Loire, 12mn 5 secondes</a></li>"));
	}

	@Test
	public void youtubeListKeepsWhatWasAddedAndDropsWhatWasRemoved() throws Exception {
		// Deleting the client's list makes the counts below start from zero.
		new File("/home/dalvevo/protect/user/youtube-test.txt").delete();
		// "a|" adds and "d|" removes; the title and the id follow, separated by "|".
		query("h", "youtube-test", "9920y", SearchPage.encodeId("a|Ne me quitte pas|Bq3v5ZxFwK8"));
		query("h", "youtube-test", "9920y", SearchPage.encodeId("a|L'aigle noir|r7Zt0QvJm2E"));
		// The heading counts the entries: plural for two here, singular for one below.
		assertTrue(query("h", "youtube-test", "9103").contains("<h1>2 Vid\u00e9os</h1>"));
		query("h", "youtube-test", "9920y", SearchPage.encodeId("d|Ne me quitte pas|Bq3v5ZxFwK8"));
		String list = query("a", "youtube-test", "9103");
		assertTrue(list, list.contains("1 Vid\u00e9o\n*\nL'aigle noir\n9102d$$v$$" + DalvevoServices.DETAIL_SERVICE_URL + "r7Zt0QvJm2E"));
		assertFalse(list, list.contains("Ne me quitte pas"));
		String xml = query("m", "youtube-test", "9103");
		assertTrue(xml, xml.contains("/lid/9102d/" + SearchPage.encodeId("r7Zt0QvJm2E") + "</url>\n<desc>L'aigle noir</desc>"));
	}

	@Test
	public void videoIds() throws Exception {
		// The id is taken from a watch url with extra query parameters, from the detail url, or as
		// a bare id.
		assertEquals("Bq3v5ZxFwK8", SearchPage.extractVideoId("https://www.youtube.com/watch?v=Bq3v5ZxFwK8&t=42"));
		assertEquals("Bq3v5ZxFwK8", SearchPage.extractVideoId(DalvevoServices.DETAIL_SERVICE_URL + "Bq3v5ZxFwK8"));
		assertEquals("Bq3v5ZxFwK8", SearchPage.extractVideoId("Bq3v5ZxFwK8"));
		// a repeated video and a playlist's first video are left out
		SearchPage page = new YoutubeSearch();
		page.mode = "a";
		String video = "\"thumbnail\":{},\"title\":{\"runs\":[{\"text\":\"%s\"}]},\"lengthText\":{\"accessibility\":"
				+ "{\"accessibilityData\":{\"label\":\"1 minute\"}},\"simpleText\":\"1:00\"}},";
		// The second "aaaaaaaaaaa" and the entry with a playlistId are dropped, so numbering stays
		// 1, 2.
		String list = page.parseVideoList("[{\"videoId\":\"aaaaaaaaaaa\"," + String.format(video, "Un")
				+ "{\"videoId\":\"aaaaaaaaaaa\"," + String.format(video, "Un")
				+ "{\"videoId\":\"bbbbbbbbbbb\",\"playlistId\":\"PL1\"," + String.format(video, "Liste")
				+ "{\"videoId\":\"ccccccccccc\"," + String.format(video, "Deux") + "]");
		assertTrue(list, list.contains("1 Un, 1mn\n9102d$$v$$" + DalvevoServices.DETAIL_SERVICE_URL + "aaaaaaaaaaa"));
		assertTrue(list, list.contains("2 Deux, 1mn\n9102d$$v$$" + DalvevoServices.DETAIL_SERVICE_URL + "ccccccccccc"));
		assertFalse(list, list.contains("Liste"));
	}

	@Test
	public void lyricsSearchThenSong() throws Exception {
		String out = run(new LyricsPage(), "a", "ne+me+quitte+pas");
		// Only song pages enter the list; artist pages are left out.
		assertTrue(out, out.contains("1 Jacques Brel - Ne me quitte pas\n9106d$$$$https://www.paroles-musique.com/paroles-Jacques_Brel-Ne_me_quitte_pas-lyrics,p7393\n"));
		assertTrue(out, out.contains("2 Nina Simone - Ne me quitte pas"));
		assertFalse(out, out.contains("artiste-Jacques_Brel"));
		String lyrics = run(new LyricsSource(), "a", "https://www.paroles-musique.com/paroles-Jacques_Brel-Ne_me_quitte_pas-lyrics,p7393");
		assertTrue(lyrics, lyrics.contains("Paroles de chansons\n<h1>Paroles Ne me quitte pas - Jacques Brel</h1>"));
		assertTrue(lyrics, lyrics.contains("Ne me quitte pas\nIl faut oublier\nTout peut s'oublier\nQui s'enfuit déjà\n"));
		assertFalse(lyrics, lyrics.contains("Accueil") || lyrics.contains("Imprimer") || lyrics.contains("Publié par"));
	}

	@Test
	public void deezerSearchThenExtract() throws Exception {
		String list = run(new DeezerPage(), "a", "barbara");
		// "type=t" links a track and "type=a" an album, each by its numeric id.
		assertTrue(list, list.contains("L'aigle noir, Barbara, L'aigle noir\n9105d$$$$?type=t&id=3135556\n"));
		assertTrue(list, list.contains("écouter l'album, Barbara, L'aigle noir\n9105d$$$$?type=a&id=302127\n"));
		String player = run(new VideoPage(), "h", "?type=t&id=3135556");
		assertTrue(player, player.startsWith("<iframe title=\"Deezer\" src=\"https://widget.deezer.com/widget/dark/track/3135556"));
		// on mobile too the album entry links with the album's id
		String xml = query("m", "radiotv-test", "9105", "brassens");
		assertTrue(xml, xml.contains("/lid/9105d/" + SearchPage.encodeId("125470!!album") + "</url>\n<desc>\u00e9couter l'album"));
		// On mobile the parameter is "id!!kind", written out as url and type.
		String mobile = run(new VideoPage(), "m", "3135556!!track");
		assertTrue(mobile, mobile.contains("<deezer>\n<url>3135556</url>\n<desc>Deezer</desc>\n<type>track</type>"));
	}
}
