package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Provides the history of visited webpages.
 */
public class HistoryPage extends ListPage implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * 
	 * @param title
	 *            Title
	 * @param notes
	 *            Notes
	 */
	public HistoryPage(String title, String notes) {
		super(title, title, notes);
		// A ttl of 0 is set because history is built from the given links rather than from a
		// fetched page.
		request.ttl = 0;
	}

	/**
	 * Renders the list of history entries.
	 * 
	 * @param links
	 *            List of links
	 * @return Message reporting the number of history entries
	 */
	public final String renderHistory(List links) {
		int count = 0;
		if (links != null) {
			count = links.size();
			for (int i = 0; i < links.size(); i++) {
				// Each link has the form "title=type=code"; a link with fewer than three parts
				// throws.
				String s[] = ((String) links.get(i)).split("=");
				addEntryWithType(s[0], s[2], "", s[1]);
			}
		}
		if (count != 0)
			return messageWithCount("msg.list.result", count);
		else {
			result.listName = null;
			return getMessage("historique.notfound");
		}
	}

	@Override
    public final void process() {
		initService();
		setContent("***** no xml is needed *****");
	}

	@Override
	public final boolean isSilent() {
		return true;
	}
}
