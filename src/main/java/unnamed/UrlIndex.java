package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * load all urls into a memory ram object, for fast searching and finding items
 */
public final class UrlIndex {
	/**
	 * url entries, all together
	 */
	private static List urlEntries = new ArrayList(1);

	public UrlIndex() {
		loadEntries();
	}

	/**
	 * load all url entries files into a big list
	 */
	private static void loadEntries() {
		// Entries are loaded once into a static list shared by all instances; later constructions
		// reuse it.
		if (urlEntries.size() != 0)
			return;
		String path = "/home/sitehub/protect/data/urls";
		if (false)
			path = "c:/sitehub/protect/data/urls";
		File dir = new File(path);
		File[] files = dir.listFiles();
		for (int i = 0; i < files.length; i++) {
			String type = files[i].getName().replace(".txt", "");
			// only "pc" and "sr" files are loaded
			if (!type.startsWith("pc") && !type.startsWith("sr"))
				continue;
			List list = new FileService().readUrls(type);
			// readUrls returns alternating label and url values, two per entry, so an odd count
			// would fail on the last pair.
			for (int i2 = 0; i2 < list.size(); i2 += 2) {
				LinkInfo s = new LinkInfo((String) list.get(i2), (String) list.get(i2 + 1), type);
				urlEntries.add(s);
			}
		}
	}

	/**
	 * search url
	 * 
	 * @param label
	 * @return url list, whose label match
	 */
	public static List search(String label) {
		List res = new ArrayList(1);
		for (int i = 0; i < urlEntries.size(); i++) {
			LinkInfo li = (LinkInfo) urlEntries.get(i);
			// Labels are accent-folded before matching; the search term is used as given, so
			// callers pass it already folded.
			String name = TextUtils.foldAccents(li.label);
			if (name.indexOf(label) == -1)
				continue;
			// A new entry is returned with the category label appended, so the shared list is
			// never altered.
			li = new LinkInfo(li.label + " sur " + Category.getLabel(li.category), li.url, li.category);
			res.add(li);
		}
		return res;
	}

	/**
	 * find url in list
	 * 
	 * @param url
	 * @return label
	 */
	public static LinkInfo findByUrl(String url) {
		// A url ending in "?origine" is completed with the value "=sitehub" before comparing.
		if (url.endsWith("?origine"))
			url = url + "=sitehub";
		String url2 = url.replace("é", "");
		for (int i = 0; i < urlEntries.size(); i++) {
			LinkInfo li = (LinkInfo) urlEntries.get(i);
			// Accented "é", raw or percent-encoded, is removed on both sides so both spellings
			// match.
			String listUrl = li.url.replace("é", "").replace("%C3%A9", "");
			if (listUrl.equals(url2))
				if (!li.label.equals("Le direct"))
					return li;
		}
		// not found, try an approximation (without protocole)
		url = url2.replace("https://", "");
		for (int i = 0; i < urlEntries.size(); i++) {
			LinkInfo li = (LinkInfo) urlEntries.get(i);
			if (li.url.startsWith(url))
				return li;
		}
		return null;
	}
}
