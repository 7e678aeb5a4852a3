package unnamed;

/**
 * Provides navigation in an extract (.mp3 file) of an audio element in an MP3
 * file.
 */
public abstract class AudioExtractPage extends ListPage {
	private static final long serialVersionUID = 1L;
	private String placeholder = "%1";
	private String baseUrl = "";
	private String refCode = "";
	private String itemUrl = "";

	/**
	 * Constructor
	 * 
	 * @param title
	 *            Title
	 * @param notes
	 *            Notes
	 * @param itemUrl
	 *            URL of the MP3 item
	 * @param refCode
	 *            Key identifying the element in the service
	 */
	public AudioExtractPage(String title, String notes, String itemUrl,
			String refCode) {
		super(title, notes, itemUrl);
		this.itemUrl = itemUrl;
		baseUrl = title;
		this.refCode = refCode;
		request.setTemplate(placeholder);
		request.ttl = 2;
		request.encoding = "utf-8";
	}

	@Override
	public final String parse(String data) {
		// The first entry always goes back to the summary page given by the first argument.
		addTypedEntry("1. Résumé", params[0], "");
		String key;
		if (!(key = extractMp3Url(data)).equals("")) {
			// Outside HTML and mobile modes the extract can be both played and downloaded;
			// otherwise only a plain link is offered.
			if (!isHtmlMode() && !isMobileMode()) {
				addTypedEntry("2. écouter un extrait", "ecouter?a=" + key, "v");
				addEntryWithType("3. Télécharger l'extrait", key + " -UP"
						+ " \"extrait.mp3\"", "p",
						Category.PCDOWNLOAD.code);
			} else {
				addEntry("2. écouter un extrait", key);
			}
		}
		if (isAnchorMode()) {
			if (params.length == 2) {
				String category = decodeId(params[1]);
				boolean isDouble;
				// An all-digit category, or an empty one, picks the "r" list page, anything else
				// the "s" page; refCode needs at least four characters.
				if (isDouble = category.matches("[0-9]*")) {
					refCode = refCode.substring(0, 4) + "r";
				} else {
					refCode = refCode.substring(0, 4) + "s";
				}
				addEntryWithType("Retour  à la liste", category, "",
						refCode);
			}
		}
		key = baseUrl + "/0";
		return renderListWithCode("Sélectionnez", itemUrl);
	}

	/**
	 * Extracts the .mp3 URL from a webpage.
	 * 
	 * @param html
	 *            Page content
	 * @return URL of the .mp3, or an empty string
	 */
	public String extractMp3Url(String html) {
		String result = "";
		int pos;
		// Scans back at most 300 characters from ".mp3" to the opening quote; a longer URL gives
		// an empty string.
		if ((pos = html.indexOf(".mp3")) != -1) {
			int p = pos;
			int d = 0;
			do {
				p--;
				if (p < 0 || html.charAt(p) == '"')
					return html.substring(p + 1, pos + 4);
				if (++d > 300)
					return "";
			} while (true);
		} else {
			return result;
		}
	}

	@Override
	public final boolean isSilent() {
		return true;
	}

	@Override
	public final CacheEntry createStore() {
		String id = params[0];
		int pos;
		if ((pos = id.indexOf("?")) != -1)
			id = id.substring(0, pos);
		// The title must have at least four characters; the first four label the cache entry.
		String title = headers.getTitle().substring(0, 4);
		// The query string is dropped from the id so that one item is cached once, for 12 * 60 =
		// 720.
		return new CacheEntry(encodeId(id), 12 * 60, "commerce", title);
	}

}
