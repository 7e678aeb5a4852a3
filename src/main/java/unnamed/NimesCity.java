/*
 * Sets up the station page for the Nîmes endpoint with the key "nimes".
 */
package unnamed;

public final class NimesCity extends StationPage {

	private static final long serialVersionUID = 1L;

	public NimesCity() {
		super.setStationInfo(ApiEndpoint.NIMES, "nimes");
	}
}
