/*
 * Sets up the station page for the Quimper endpoint, key "quimper", with sortStops off.
 */
package unnamed;

public final class QuimperCity extends StationPage {

	private static final long serialVersionUID = 1L;

	public QuimperCity() {
		super.setStationInfo(ApiEndpoint.QUIMPER, "quimper");
		super.sortStops = false;
	}
}
