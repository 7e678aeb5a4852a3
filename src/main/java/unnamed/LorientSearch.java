/*
 * Configures the inherited StationPage with ApiEndpoint.LORIENT and the key "lorient".
 */
package unnamed;

public final class LorientSearch extends StationPage {
	
	private static final long serialVersionUID = 1L;
	
	public LorientSearch() {
    	super.setStationInfo(ApiEndpoint.LORIENT, "lorient");
	}
}
