/*
 * Lists the user's bookmarks sorted by label. The stored code-to-label entries are keyed in a
 * TreeMap by label then code, and each becomes a list entry. On the mobile, each entry carries an
 * activate link and a removal link.
 */
package unnamed;

import java.util.Iterator;
import java.util.Properties;
import java.util.TreeMap;

/**
 * The user's bookmarks (BookmarkStore), by label; on the mobile each also offers its removal.
 */
public final class BookmarkPage extends NoXmlPage {
	private static final long serialVersionUID = 1L;

	public BookmarkPage() {
		super(ServiceItem.BOOKMARK.code, ServiceItem.BOOKMARK.code, ServiceItem.BOOKMARK.title);
		request.ttl = 0;
	}

	@Override
	public final String parse(String body) {
		Properties entries = new BookmarkStore(getClientHost()).getEntries();
		TreeMap byLabel = new TreeMap();
		for (Iterator it = entries.stringPropertyNames().iterator(); it.hasNext();) {
			String code = (String) it.next();
			// Appending the code keeps bookmarks with the same label apart: label "Radio" with
			// code x gives the key "Radio\nx".
			byLabel.put(entries.getProperty(code) + "\n" + code, code);
		}
		if (byLabel.isEmpty()) {
			result.listName = null;
			return getMessage("msg.error.notfound");
		}
		for (Iterator it = byLabel.values().iterator(); it.hasNext();) {
			String code = (String) it.next();
			String label = entries.getProperty(code);
			if (isMobileMode()) {
				// The removal request carries the bookmark code and this page's own code with
				// "/0", joined by "!!" and encoded.
				String remove = ServiceItem.BOOKMARK_ADD_REMOVE.code + "/"
						+ encodeId(code + "!!" + ServiceItem.BOOKMARK.code + "/0");
				addFullItem(code + "/0", label, code + "/0", "Activer", remove, "Retirer des favoris");
			} else {
				addEntryWithType(label, "", "", code);
			}
		}
		return renderOutput(getMessage("bookmark.title"));
	}
}
