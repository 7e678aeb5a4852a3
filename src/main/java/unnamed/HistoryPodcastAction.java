package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * The user's podcast list ("Mes podcasts"): each podcast kept by PodcastHistory, newest first,
 * links to its episodes.
 */
public class HistoryPodcastAction extends ListPage implements Serializable {

	private static final long serialVersionUID = 1L;

	public HistoryPodcastAction() {
		super(Category.HISTORIQUE_PODCAST.code, Category.HISTORIQUE_PODCAST_DETAIL.code,
				Category.HISTORIQUE_PODCAST.label);
		// The list is read fresh every time and the actions pass "name!!url".
		this.request.ttl = 0;
	}

	@Override
	public void process() {
		initService();
		// parse ignores this text; the entries come from the history file.
		setContent("***** no xml is needed *****");
	}

	@Override
	public String parse(String text) {
		List entries = new PodcastHistory(getClientHost()).getEntries();
		int count = 0;
		// Each line has the form "name=url"; the name holds no "=".
		for (int i = entries.size() - 1; i >= 0; i--) {
			String line = (String) entries.get(i);
			int separator = line.indexOf("=");
			// Lines without "=" are skipped and not counted.
			if (separator != -1) {
				addEntry(line.substring(0, separator), line.substring(separator + 1));
				count++;
			}
		}
		if (count != 0) {
			return messageWithCount("msg.list.result", count);
		}
		this.result.listName = null;
		return getMessage("historique.notfound");
	}

	@Override
	public boolean isSilent() {
		return true;
	}
}
