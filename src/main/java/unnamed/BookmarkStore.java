package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The bookmarks of one user, kept as "code=label" lines in protect/user/bookmark/<id>.txt.
 */
public final class BookmarkStore {

	public String path;

	public BookmarkStore(String id) {
		this.path = FileService.resolvePath("protect/user/bookmark/" + id + ".txt");
	}

	public final boolean hasEntry(String code) {
		// A bookmark stored with an empty label counts as absent.
		return !new FileService().loadProperty(path, code).equals("");
	}

	public final void saveEntry(String code, String label) {
		new FileService().storeProperty(path, code, label);
	}

	/**
	 * Every bookmark, code to label; none when the file is missing.
	 */
	public final Properties getEntries() {
		Properties entries = new Properties();
		try (InputStream input = new FileInputStream(path)) {
			entries.load(input);
		} catch (IOException e) {
		}
		return entries;
	}

	/**
	 * Label of the menu entry that has this code, or null when no entry has it.
	 */
	public static String findLabel(String code) {
		MenuEntry[] entries = MenuEntry.values();
		for (int i = 0; i < entries.length; i++) {
			// Entries with an empty shortTitle are skipped, so the first entry that has a title
			// wins.
			if (entries[i].code.equals(code) && !entries[i].shortTitle.equals("")) {
				return entries[i].shortTitle;
			}
		}
		return null;
	}
}
