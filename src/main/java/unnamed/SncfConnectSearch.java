/*
 * Lists the names of endpoint rows 0 to 13, each entry's id being its index as text, which
 * SncfConnectDetail reads back as params[0]. The placeholder content set in process means nothing
 * is fetched.
 */
package unnamed;

public final class SncfConnectSearch extends ListPage {

	private static final long serialVersionUID = 1L;

	public SncfConnectSearch() {
		super(ApiEndpoint.SNCF_CONNECT.sourceId, ApiEndpoint.SNCF_CONNECT_DETAIL.sourceId, ApiEndpoint.SNCF_CONNECT.title);
		this.request.ttl = 0;
	}

	@Override
	public final void process() {
		this.setContent("***** no xml is needed *****");
	}

	@Override
	public final String parse(final String input) {
		for (int i = 0; i < 14; ++i) {
			this.addEntry(((String[])ApiEndpoint.endpoints[i])[0], String.valueOf(i));
		}
		return this.renderOutput(this.getMessage("select.city"));
	}

	@Override
	public final boolean isSilent() {
		return true;
	}
}
