/*
 * Lists the lines of a page file, sorted, as numbered entries, picking the file from a set of
 * choices. setParams reads a choice index from the first parameter and uses it to take a file id
 * and a label from request.params, which holds id/label pairs. process then reads and sorts that
 * file once per instance. parse turns each "title|code" line into an entry whose code carries the
 * prefix, the suffix and the choice index. setParams must run before process, because process
 * reads the file named by the id that setParams sets.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class CustomListPage extends TextSource {
	private static final long serialVersionUID = 1L;
	private List sortedPages = null;
	private String pageId = "";
	private String resultPrefix = "";
	private String resultSuffix = "";
	private int selectedIndex = 0;

	public CustomListPage(String url, String title, String notes,
			String data, String prefix, String suffix, List choices) {
		super(url);
		headers.title = title;
		headers.notes = notes;
		headers.body = data;
		headers.type = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
		request.params = choices;
		request.encoding = "utf-8";
		resultPrefix = prefix;
		resultSuffix = suffix;
	}

	@Override
	public final void setParams(String params[]) throws BadArgumentException {
		if (params.length > 0) {
			try {
				// A non-numeric first parameter falls back to choice 0.
				selectedIndex = Integer.valueOf(params[0]);
			} catch (NumberFormatException e) {
				selectedIndex = 0;
			}
			// Choices are stored as pairs, with the id at index 2n and the label at 2n+1, so
			// choice 1 reads elements 2 and 3.
			String title = (String) request.params.get(2 * selectedIndex + 1);
			pageId = (String) request.params.get(2 * selectedIndex);
			String body = headers.getBody();
			headers.body = title + " - " + body;
		}
		super.setParams(params);
	}

	@Override
	public final void process() {
		super.initService();
		// The file is read only on the first call, and later calls reuse the sorted lines.
		if (sortedPages == null) {
			sortedPages = new FileService().readLines("protect/page/" + pageId);
			Collections.sort(sortedPages);
		}
		List list = sortedPages;
		setContent("***** no xml is needed *****");
	}

	@Override
	public final String parse(String data) {
		if (dispatchContent())
			return content.toString();
		if (sortedPages.size() != 0) {
			for (int i = 0; i < sortedPages.size(); i++) {
				// Each line is split at its first '|': the text before it is the title and the
				// text after it is the code.
				int pos = ((String) sortedPages.get(i)).indexOf("|");
				String title = ((String) sortedPages.get(i)).substring(0, pos)
						.trim();
				String code = ((String) sortedPages.get(i)).substring(pos + 1)
						.trim();
				code = resultPrefix + code + resultSuffix;
				// The code is wrapped in the prefix and suffix and then gets "!!" plus the choice
				// index. For example, prefix "p", code "x", suffix "s" and choice 2 give "pxs!!2".
				addEntry((i + 1) + ". " + title, code + "!!" + selectedIndex);
			}
			String s = sortedPages.size() > 1 ? "s" : "";
			return renderOutput(sortedPages.size() + " résultat" + s);
		} else {
			result.listName = null;
			return getMessage("msg.error.notfound");
		}
	}

	@Override
	public final boolean needsAnchorTrailer() {
		return false;
	}

}
