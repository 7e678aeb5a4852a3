package unnamed;

/**
 * Quote of the CAC 40 index, read from its Boursorama page like the quote of a value.
 */
public final class Cac40Page extends TextSource {
	private static final long serialVersionUID = 1L;

	private String indexUrl = "https://www.boursorama.com/bourse/indices/cours/1rPCAC/";

	public Cac40Page() {
		super(StockIndex.CAC40.code, StockIndex.CAC40.title + "\n");
		this.request.setTemplate(this.indexUrl);
		this.request.ttl = 0;
		// Reuses the quote block of CacDetailPage, as the index is read like a value.
		this.rangeRegistry.copyFrom(CacDetailPage.quoteRule);
	}

	@Override
	public final boolean isSilent() {
		return true;
	}
}
