/*
 * Builds a Deezer search page. The JSON content type and the API template, whose %1 takes the
 * query, are set once. parse adds each track from JsonScanner as "title, artist, album", pointing
 * at its link.
 */
package unnamed;

import java.util.List;

/**
 * Searches Deezer titles; each track, and once each album, links to VideoPage (DEEZER_DETAIL),
 * which plays an extract.
 */
public final class DeezerPage extends ListPage {
	private static final long serialVersionUID = 1L;

	public DeezerPage() {
		super(RadioType.DEEZER.code, RadioType.DEEZER_DETAIL.code, RadioType.DEEZER.label);
		headers.type = String.valueOf(ContentType.JSON.ordinal());
		request.setTemplate("https://api.deezer.com/search?q=%1");
	}

	@Override
	public final String parse(String json) {
		List listeners = new JsonScanner(json).parseTracks(mode).listeners;
		for (int i = 0; i < listeners.size(); i++) {
			Listener listener = (Listener) listeners.get(i);
			addEntry(listener.title + ", " + listener.artist + ", " + listener.album, listener.link);
		}
		if (listeners.size() != 0)
			return messageWithCount("msg.list.result", listeners.size());
		// When no track is found, the list name is cleared and the not-found message is returned.
		result.listName = null;
		return getMessage("msg.error.notfound");
	}
}
