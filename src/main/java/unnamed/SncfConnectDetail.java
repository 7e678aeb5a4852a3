/*
 * Lists the stations of one endpoint row chosen by the index in params[0]. process sets
 * placeholder content, so parse builds the list without any fetched data. Each station gets a
 * departure entry and an arrival entry, whose encoded ids join the station, its code and 0 or 1.
 */
package unnamed;

public final class SncfConnectDetail extends ListPage {

	private static final long serialVersionUID = 1L;

	public SncfConnectDetail() {
		super(ApiEndpoint.SNCF_CONNECT_DETAIL.sourceId, ApiEndpoint.SNCF_CONNECT_DETAIL_DETAIL.sourceId, ApiEndpoint.SNCF_CONNECT.title);
		this.request.ttl = 1;
	}

	@Override
	public final void process() {
		this.setContent("***** no xml is needed *****");
	}

	@Override
	public final String parse(final String input) {
		int i = 0;
		try {
			i = Integer.valueOf(this.params[0]);
		}
		catch (NumberFormatException nfe) {
			i = 0;
		}
		final String[] line = (String[])ApiEndpoint.endpoints[i];
		final String lineName = line[0];
		// The row holds the line name at index 0 and then station, code pairs, so {L, S1, C1, S2,
		// C2} gives four entries.
		for (int j = 1; j < line.length; j += 2) {
			final String station = line[j];
			final String uic8 = line[j + 1];
			this.addEntry(station + " au" + " départ", this.encodeId(station + "!!" + uic8 + "!!0"));
			this.addEntry(station + " a" + " l'arrivée", this.encodeId(station + "!!" + uic8 + "!!1"));
		}
		return this.renderOutput(lineName);
	}

	@Override
	public final boolean isSilent() {
		return true;
	}
}
