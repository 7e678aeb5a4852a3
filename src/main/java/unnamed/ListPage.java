package unnamed;

import java.util.ArrayList;

/**
 * This class provides a HTML list from metadata contained in a content block.
 */
public abstract class ListPage extends PageModel {
	private static final long serialVersionUID = 1L;
	private Logger logger = new Logger();

	/**
	 * Constructor
	 */
	public ListPage() {
		// "%1" is filled by the first argument, and the final 1 sets the number of expected
		// values.
		super("4", new String[] { "%1" }, 1);
		headers.type = String.valueOf(ContentType.LIST.ordinal());
	}

	/**
	 * Constructor
	 * 
	 * @param url
	 *            URL
	 */
	private ListPage(String url) {
		super(url, "4", new String[] { "%1" }, 1);
		headers.type = String.valueOf(ContentType.LIST.ordinal());
	}

	/**
	 * Constructor
	 * 
	 * @param title
	 *            Title
	 * @param notes
	 *            Notes
	 * @param content
	 *            Content
	 */
	public ListPage(String title, String notes, String content) {
		this();
		headers.title = title;
		headers.notes = notes;
		headers.body = content;
	}

	/**
	 * Constructor
	 * 
	 * @param title1
	 *            URL
	 * @param title2
	 *            Title
	 * @param notes
	 *            Notes
	 * @param content
	 *            Content
	 */
	public ListPage(String title1, String title2, String notes, String content) {
		this(title1);
		headers.title = title2;
		headers.notes = notes;
		headers.body = content;
	}

	/**
	 * Converts degrees to radians.
	 * 
	 * @param i
	 *            Angle in degrees
	 * @return the angle in radians
	 */
	public static double toRadians(double i) {
		// Degrees times pi over 180, e.g. 180 gives pi.
		return i * 3.1415926535897931D / 180D;
	}

	/**
	 * Default parsing: turns the links found in the page into list entries.
	 * 
	 * @param html
	 *            Page content
	 * @return message with the number of entries, or the page itself when it
	 *         is passed through
	 */
	@Override
	public String parse(String html) {
		String listItemText;
		// In pass-through mode the page is returned unparsed and no entries are added.
		if (handled)
			return html;
		HtmlLinkExtractor linkExtractor = new HtmlLinkExtractor(html, linkRegistry,
				request.getTemplate());
		linkExtractor.autoplay = false;
		// Links with an empty href are kept only in offline mode.
		linkExtractor.allowEmptyHref = isOffline();
		linkExtractor.skipHrefTitle = loaded;
		linkExtractor.useFullBlock = false;
		ArrayList list = linkExtractor.parseLinks();
		int reportedCount = 0;
		int count = 1;
		logger.debug("Liste éléments " + list.size());
		for (int i = 0; i < list.size(); i++) {
			Connection connection = (Connection) list.get(i);
			listItemText = connection.text;
			String code = connection.url.trim();
			// Entries with code "*" are left unnumbered and not counted, so numbering and the
			// reported total cover only real links.
			if (supportsPaging() && !code.equals("*"))
				listItemText = (count++) + " " + listItemText;
			addTypedEntry(listItemText, code, "");
			if (!code.equals("*"))
				reportedCount++;
			// The loop stops once the index exceeds getTimeout(), so at most getTimeout() + 2
			// entries are added.
			if (i > getTimeout()) {
				break;
			}
		}
		if (reportedCount != 0)
			return messageWithCount("msg.list.result", reportedCount);
		// With no countable entries the list is dropped and the not-found message is returned.
		result.listName = null;
		return getMessage("msg.error.notfound");
	}

	@Override
	public boolean isSilent() {
		return true;
	}
}
