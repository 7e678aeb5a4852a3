package unnamed;

/**
 * The user's passage history: each stop links back to its network page.
 */
public final class PassageHistoryPage extends HistoryPage {

	private static final long serialVersionUID = 1L;

	public PassageHistoryPage() {
		super(ApiEndpoint.HISTORIQUE_PASSAGE.code, ApiEndpoint.HISTORIQUE_PASSAGE.label);
	}

	@Override
	public String parse(String text) {
		// The fetched text is ignored; entries come from the client's history file.
		return renderHistory(new PassageHistory(getClientHost()).getEntries());
	}
}
