/*
 * Configures the inherited StationPage with ApiEndpoint.LEMANS and the key "lemans".
 */
package unnamed;

public final class LeMansSearch extends StationPage {
	
	private static final long serialVersionUID = 1L;
	
	public LeMansSearch() {
    	super.setStationInfo(ApiEndpoint.LEMANS, "lemans");
	}
}
