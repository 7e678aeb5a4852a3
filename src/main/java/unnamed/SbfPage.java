package unnamed;

/**
 * Values of the SBF 120: the CAC list page switched to the SBF market.
 */
public final class SbfPage extends BoursoramaCacService {
	private static final long serialVersionUID = 1L;

	/**
	 * The CAC list page, given the SBF code and title, then switched market.
	 */
	public SbfPage() {
		super();
		this.headers.title = StockIndex.SBF.code;
		this.headers.body = StockIndex.SBF.title;
		this.useAlternateMarket();
	}
}
