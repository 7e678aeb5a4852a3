package unnamed;

/**
 * One entry of the url lists (protect/data/urls/&lt;category&gt;.txt) held by UrlIndex.
 */
public final class LinkInfo {

	public String label;

	public String url;

	/** name of the list file the entry comes from, a page code */
	public String category;

	/**
	 * Values are stored as given, with no check for null or empty.
	 */
	public LinkInfo(String label, String url, String category) {
		this.label = label;
		this.url = url;
		this.category = category;
	}
}
