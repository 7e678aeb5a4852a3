/*
 * Configures the inherited StationPage with ApiEndpoint.CAEN and the key "caen".
 */
package unnamed;

public final class CaenSearch extends StationPage {
	
	private static final long serialVersionUID = 1L;
	
	public CaenSearch() {
    	super.setStationInfo(ApiEndpoint.CAEN, "caen");
	}
}
