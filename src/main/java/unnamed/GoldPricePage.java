package unnamed;

/**
 * Price of gold: the ounce and the ingot, read from the price table of gold.fr.
 */
public final class GoldPricePage extends TextSource {
	private static final long serialVersionUID = 1L;

	private String priceUrl = "https://www.gold.fr/cours-or-prix-or/";

	private static final String[] tableStartTags = new String[]{"<table"};

	private static final String[] tableEndTags = new String[]{"</table>"};

	/**
	 * Each row becomes a paragraph and its cells are separated by a space.
	 */
	private static final String[] rowMarkers = new String[]{"<tr", "<p", "</tr>", "</p>", "</th>", " ", "</td>", " "};

	public GoldPricePage() {
		super(StockIndex.OR.code, StockIndex.OR.title + "\n");
		this.request.setTemplate(this.priceUrl);
		this.request.ttl = 0;
		// One rule: the page is cut from "<table" to the next "</table>".
		this.rangeRegistry.addMarkers(tableStartTags, tableEndTags);
		// rowMarkers is read as find-and-replace pairs: "<tr" becomes "<p", "</tr>" becomes
		// "</p>", and "</th>" and "</td>" each become a space.
		this.excludes.addItems(rowMarkers);
	}

	@Override
	public final boolean isSilent() {
		return true;
	}
}
