package unnamed;

/**
 * Quote of one value of the CAC or SBF lists (the Boursorama page of the value); each value read
 * goes to the user's finance history.
 */
public final class CacDetailPage extends TextSource {
	private static final long serialVersionUID = 1L;

	/**
	 * The quote block of a Boursorama page: name, price, variation and the day's figures.
	 */
	final static HtmlCutter quoteRule = new HtmlCutter(
	          new String[]{"<div class=\"c-faceplate__company"},
	          new String[]{"</ul>"});

	public CacDetailPage() {
		super(StockIndex.CAC_DETAIL.code, StockIndex.CAC_DETAIL.title + "\n");
		this.request.setTemplate("%1");
		this.rangeRegistry.copyFrom(quoteRule);
	}

	@Override
	public final String parse(String content) {
		if (this.handled) {
			return content;
		}
		// the value's name is the text of its heading
		String heading = TextUtils.extractTag(content, "<h1");
		// Without a heading, nothing is recorded and the content is still shown.
		if (!heading.equals("")) {
			// The "<h1" prefix is put back so the rest of the opening tag is stripped with the
			// other tags.
			String name = TextUtils.stripAngleBrackets("<h1" + heading).trim();
			// The stored value joins this page's code and the page address with "=".
			new FinanceHistory(this.getClientHost()).addEntry(name, StockIndex.CAC_DETAIL.code + "=" + this.getSourceUrl());
		}
		return content;
	}

	@Override
	public final boolean isSilent() {
		return true;
	}
}
