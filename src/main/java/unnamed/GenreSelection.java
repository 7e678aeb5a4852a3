/*
 * Base for pages that offer a fixed choice of genres. No page is fetched. parse lists one entry
 * per key, each linking to the id from params[0] joined with that key's label by "!!".
 */
package unnamed;

import java.io.Serializable;

public abstract class GenreSelection extends ListPage implements Serializable {

	private static final long serialVersionUID = 1L;

	private String[] optionKeys = null;

	private String[] optionLabels = null;

	public GenreSelection(String notesEntry, String code, String pageTitle,
						  String[] keys, String[] labels) {
		super(notesEntry, code, pageTitle);
		request.ttl = 0;
		optionKeys = keys;
		optionLabels = labels;
	}

	@Override
	public final void process() {
		// Placeholder content is set instead of fetching, so parse still runs when the page is not
		// already handled.
		initService();
		if (!handled) {
			setContent("***** no xml is needed *****");
		}
	}

	@Override
	public final String parse(String page) {
		if (handled) {
			return content.toString();
		}
		String id = params[0];
		// Labels are read by the same index as keys, so the labels array must be at least as long
		// as the keys array.
		for (int i = 0; i < optionKeys.length; i++) {
			addEntry(optionKeys[i], id + "!!" + optionLabels[i]);
		}
		return renderOutput("S\u00e9lectionnez un genre");
	}

	@Override
	public final boolean isSilent() {
		return true;
	}
}
