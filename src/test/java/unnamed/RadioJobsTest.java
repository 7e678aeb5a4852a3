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

	private static String run(SearchPage page, String mode, String... params) throws Exception {
		page.mode = mode;
		page.setParams(params);
		page.process();
		// the text mode ends its lines with "\r"
		return page.getResultText2().replace('\r', '\n');
	}

	@Test
	public void stationListThenStream() throws Exception {
		// the page the router builds for "srf" in HTML mode: its tree lists (url, label) pairs
		SearchPage page = new SearchRadioF("h");
		List list = page.getRequestConfig().params;
		assertEquals("France Inter", list.get(1));
		assertEquals("https://icecast.radiofrance.fr/franceinter-midfi.mp3", list.get(0));
		String out = run(page, "h", "1");
		assertTrue(out, out.startsWith("<audio id=\"audio1\""));
		assertTrue(out, out.contains("<source type=\"audio/mpeg\" src=\"https://icecast.radiofrance.fr/franceinfo-midfi.mp3\">"));
		assertEquals("France Info - Radios nationales", page.getService().getBody());
	}

	@Test
	public void stationFileFormat() throws Exception {
		// label then url lines, the url without its scheme; a label starting with "#" is left out
		// of the text mode's list (its urls go through the "_https_" redirect) and kept elsewhere
		List shown = new SearchRadioF("h").getRequestConfig().params;
		assertEquals(14, shown.size());
		assertEquals("Mouv", shown.get(11));
		List text = new SearchRadioF("a").getRequestConfig().params;
		assertEquals(12, text.size());
		assertFalse(text.contains("Mouv") || text.contains("#Mouv"));
		assertEquals("_https_stream.europe1.fr/europe1.mp3|", text.get(10));
		String out = run(new SearchRadioF("a"), "a", "5");
		assertTrue(out, out.startsWith("Europe 1 - Radios nationales\n"));
		assertTrue(out, out.contains("src=\"_https_stream.europe1.fr/europe1.mp3\""));
	}

	@Test
	public void historyWrittenAndReadBack() throws Exception {
		new File("/home/dalvevo/protect/user/radio/radiotv-test.txt").delete();
		SearchPage none = new RadioHistoryPage();
		none.setClientHost("radiotv-test");
		assertTrue(run(none, "a").contains(SearchPage.getMessage("historique.notfound")));
		// the mobile player's notice (StreamSource's link to HISTORIQUE_MOBILE) for FIP
		SearchPage player = new RadioPlayerPage();
		player.setClientHost("radiotv-test");
		String played = run(player, "m", SearchPage.encodeId("srf!!Radio!!https://icecast.radiofrance.fr/fip-midfi.mp3"));
		assertTrue(played, played.contains("https://icecast.radiofrance.fr/fip-midfi.mp3"));
		SearchPage history = new RadioHistoryPage();
		history.setClientHost("radiotv-test");
		String out = run(history, "a");
		assertTrue(out, out.contains("FIP\nsrf$$$$https://icecast.radiofrance.fr/fip-midfi.mp3\n"));
	}

	@Test
	public void youtubeSearchThenVideo() throws Exception {
		String list = run(new YoutubeSearch(), "a", "chanson+francaise");
		assertTrue(list, list.contains("1 Jacques Brel, Ne me quitte pas, 3mn 52 secondes\n9102d$$v$$" + DalvevoServices.DETAIL_SERVICE_URL + "Bq3v5ZxFwK8"));
		assertTrue(list, list.contains("2 Barbara, L'aigle noir live, 4mn 40 secondes"));
		String video = run(new YoutubePlaylist2(), "h", "Bq3v5ZxFwK8");
		assertTrue(video, video.contains("data-youtube-id=\"Bq3v5ZxFwK8\""));
	}

	@Test
	public void videoIds() throws Exception {
		assertEquals("Bq3v5ZxFwK8", SearchPage.extractVideoId("https://www.youtube.com/watch?v=Bq3v5ZxFwK8&t=42"));
		assertEquals("Bq3v5ZxFwK8", SearchPage.extractVideoId(DalvevoServices.DETAIL_SERVICE_URL + "Bq3v5ZxFwK8"));
		assertEquals("Bq3v5ZxFwK8", SearchPage.extractVideoId("Bq3v5ZxFwK8"));
		// a repeated video and a playlist's first video are left out
		SearchPage page = new YoutubeSearch();
		page.mode = "a";
		String video = "\"thumbnail\":{},\"title\":{\"runs\":[{\"text\":\"%s\"}]},\"lengthText\":{\"accessibility\":"
				+ "{\"accessibilityData\":{\"label\":\"1 minute\"}},\"simpleText\":\"1:00\"}},";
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
		assertTrue(list, list.contains("L'aigle noir, Barbara, L'aigle noir\n9105d$$$$?type=t&id=3135556\n"));
		assertTrue(list, list.contains("écouter l'album, Barbara, L'aigle noir\n9105d$$$$?type=a&id=302127\n"));
		String player = run(new VideoPage(), "h", "?type=t&id=3135556");
		assertTrue(player, player.startsWith("<iframe title=\"Deezer\" src=\"https://widget.deezer.com/widget/dark/track/3135556"));
		String mobile = run(new VideoPage(), "m", "3135556!!track");
		assertTrue(mobile, mobile.contains("<deezer>\n<url>3135556</url>\n<desc>Deezer</desc>\n<type>track</type>"));
	}
}
