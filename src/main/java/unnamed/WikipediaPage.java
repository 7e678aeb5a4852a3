package unnamed;

/**
 * Lists Wikipedia search titles and links from the opensearch JSON API, up to 20 results.
 */
public final class WikipediaPage extends ListPage {

	private static final long serialVersionUID = 1L;

	private String urlTemplate = "http://fr.wikipedia.org/w/api.php?action=opensearch&search=%1&limit=20&namespace=0&format=json&utf8=";

	public WikipediaPage() {

		super(ConjugationId.WIKIPEDIA.code, ConjugationId.WIKIPEDIA_DETAIL.code, ConjugationId.WIKIPEDIA.label);

		this.request.setTemplate(this.urlTemplate);
	}

	@Override
	public final void setParams(String[] params) throws BadArgumentException {

		if (params != null && params.length != 0) {
			// Spaces encoded as "+" become "%20" before the value goes into the API URL.
			params[0] = params[0].replace("+", "%20");
		}

		super.setParams(params);
	}

	@Override
	public final String parse(String content) {

		if (this.handled) {
			return content;
		}

		String formattedContent = content;
		// Flattens the JSON array by text replacement. Titles then go into field 2 and URLs into
		// field 4, each separated by "|"; every array opens a field, so an empty answer keeps its
		// empty fields. A title containing quotes or these markers would break the split.
		formattedContent = formattedContent.replace("],", "");
		formattedContent = formattedContent.replace("]]", "");
		formattedContent = formattedContent.replace("\",", "|");
		formattedContent = formattedContent.replace("[", "#");
		formattedContent = formattedContent.replace("\"", "");

		String[] items = formattedContent.split("#", -1);
		String[] titles = items[2].split("\\|");
		String[] urls = items[4].trim().split("\\|");

		// No URLs, or mismatched counts, are reported as not found and the list is cleared.
		if (items[4].trim().equals("") || titles.length == 0 || titles.length != urls.length) {
			this.result.listName = null;
			return getMessage("msg.error.notfound");
		}

		for (int i = 0; i < titles.length; i++) {
			// Items are numbered from 1.
			this.addEntry((i + 1) + " " + titles[i], urls[i]);
		}

		return messageWithCount("msg.list.result", titles.length);
	}

	@Override
	public final boolean isSilent() {
		return true;
	}
}
