package unnamed;

import java.io.Serializable;

/**
 * One link of a page (HtmlLinkExtractor.parseLinks) or one item of a feed
 * (PodcastFeedParser.parseItems).
 */
public final class Connection implements Serializable {

	private static final long serialVersionUID = 1L;

	/** link target, or the item's link */
	public String url = "";
	/** title attribute, or the item's title */
	public String title = "";
	/** link text, or the item's description */
	public String text = "";
	/** the link's block, cleaned */
	public String block = "";
	/** the link's block as found in the page */
	public String rawBlock = "";
	/** start of the block in the page */
	public int offset = 0;
	/** media file of a feed item */
	public String enclosure = "";
	/** publication date of a feed item */
	public String date = "";

	/**
	 * Link form: enclosure and date keep their "" defaults.
	 */
	public Connection(String url, String title, String text, String block, String rawBlock, int offset) {
		this.url = url;
		this.title = title;
		this.text = text;
		this.block = block;
		this.rawBlock = rawBlock;
		this.offset = offset;
	}

	/**
	 * An entry of a text-file feed: the audio file and its description, which is also its title.
	 */
	public Connection(String url, String text) {
		// The address is both the link and the media file.
		this.url = url;
		this.enclosure = url;
		this.title = text;
		this.text = text;
	}

	/**
	 * A feed item read in link mode; the link element is reduced to its address.
	 */
	public Connection(String title, String text, String date, String link) {
		this.title = title;
		this.text = text;
		this.date = date;
		this.url = elementText(link);
	}

	/**
	 * A feed item read in audio mode; the enclosure element is reduced to its url attribute.
	 */
	public Connection(String title, String enclosure, String text, String date, String link) {
		// The argument order differs from the four-argument form: the enclosure comes second and
		// the text third.
		this(title, text, date, link);
		this.enclosure = urlAttribute(enclosure);
	}

	// "<link>http://a/b</link>" gives "http://a/b"; a value with no tag is kept as it is
	private static String elementText(String element) {
		// A null element throws NullPointerException here.
		String value = element.trim();
		if (value.startsWith("<")) {
			int start = value.indexOf(">");
			int end = value.indexOf("<", start + 1);
			value = start == -1 ? "" : value.substring(start + 1, end == -1 ? value.length() : end);
		}
		return value.trim();
	}

	// "<enclosure url=\"http://a/b.mp3\" length=\"1\"" gives "http://a/b.mp3"
	private static String urlAttribute(String element) {
		int start = element.indexOf("url=\"");
		if (start == -1) {
			// With no url attribute the whole element is kept, trimmed.
			return element.trim();
		}
		// Skips the five characters of the opening url=\" to reach the first character of the
		// address.
		start += 5;
		int end = element.indexOf("\"", start);
		// An unclosed quote takes the rest of the element.
		return element.substring(start, end == -1 ? element.length() : end).trim();
	}
}
