/*
 * Sets up the station page for the Orléans endpoint, key "orleans", with sortStops off.
 */
package unnamed;

public final class OrleansCity extends StationPage {

	private static final long serialVersionUID = 1L;

	public OrleansCity() {
		super.setStationInfo(ApiEndpoint.ORLEANS, "orleans");
		super.sortStops = false;
	}
}
