/*
 * Searches a page file of "title|code" lines for the keyword in the first parameter and lists the
 * matches as numbered entries. process reads the file and folds accents on both the keyword and
 * each line, turning '+' in the keyword into spaces. It keeps a line when some space-separated
 * word of its title starts with the keyword, then drops duplicate lines and sorts the rest. parse
 * builds entries whose code is the line's code wrapped in the prefix and suffix, which are empty
 * with the shorter constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class SearchResultsPage extends ListPage {
	private static final long serialVersionUID = 1L;
	private List results = new ArrayList(1);
	private String pageId = "";
	private String resultPrefix = "";
	private String resultSuffix = "";

	public SearchResultsPage(String title, String notes, String name,
			String fileName) {
		super(title, notes, name);
		request.encoding = "utf-8";
		pageId = fileName;
	}

	public SearchResultsPage(String title, String notes, String name,
			String fileName, String prefix, String suffix) {
		super(title, notes, name);
		request.encoding = "utf-8";
		pageId = fileName;
		resultPrefix = prefix;
		resultSuffix = suffix;
	}

	@Override
	public final void process() {
		initService();
		String keyword = params[0];
		// Results are only computed while the list is empty, so a search that found nothing runs
		// again on the next call.
		if (results.size() == 0) {
			List list = new FileService().readLines("protect/page/" + pageId);
			keyword = TextUtils.foldAccents(keyword).replace("+", " ");
			for (int i = 0; i < list.size(); i++) {
				String result = (String) list.get(i);
				if (matchesQuery(
						TextUtils.foldAccents((String) list.get(i)), keyword)) {
					// stays true while the line is not yet in the results
					boolean exists = true;
					// Matching uses the unaccented text, but duplicates are checked and stored on
					// the line as read, so two lines that differ only by accents are both kept.
					for (int k = 0; exists && k < results.size(); k++) {
						if (((String) results.get(k)).equals(result))
							exists = false;
					}
					if (exists)
						results.add(result);
				}
			}
			Collections.sort(results);
		}
		setContent("***** no xml is needed *****");
	}

	@Override
	public final String parse(String data) {
		if (dispatchContent())
			return content.toString();
		if (results.size() != 0) {
			for (int i = 0; i < results.size(); i++) {
				int pos = ((String) results.get(i)).indexOf("|");
				String title = ((String) results.get(i)).substring(0, pos)
						.trim();
				String code = ((String) results.get(i)).substring(pos + 1)
						.trim();
				code = resultPrefix + code + resultSuffix;
				addEntry((i + 1) + ". " + title, code);
			}
			String s = results.size() > 1 ? "s" : "";
			return renderOutput(results.size() + " résultat" + s);
		} else {
			result.listName = null;
			return getMessage("msg.error.notfound");
		}
	}

	public boolean matchesQuery(String element, String query) {
		int pos = element.indexOf("|");
		// Lines without a '|' never match.
		if (pos == -1)
			return false;
		String title = element.substring(0, pos);
		String name[] = title.split(" ");
		for (int i = 0; i < name.length; i++) {
			// Each word is tested as a prefix, so the query "mar" matches the title "La mare" but
			// not "amar".
			if (name[i].startsWith(query))
				return true;
		}
		return false;
	}

	@Override
    public final boolean needsAnchorTrailer() {
		return false;
	}

	@Override
    public boolean isSilent() {
		return true;
	}

}
