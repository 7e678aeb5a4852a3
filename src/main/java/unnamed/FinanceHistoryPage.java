package unnamed;

/**
 * The user's finance history: each value links back to its quote page.
 */
public final class FinanceHistoryPage extends HistoryPage {

	private static final long serialVersionUID = 1L;

	public FinanceHistoryPage() {
		super(StockIndex.HISTORIQUE_FINANCE.code, StockIndex.HISTORIQUE_FINANCE.title);
	}

	@Override
	public String parse(String text) {
		// The history is reread on every call, under the id that getClientHost returns.
		return renderHistory(new FinanceHistory(getClientHost()).getEntries());
	}
}
