/*
 * Configures the inherited StationPage with ApiEndpoint.CHAMBERY and the key "chambery".
 */
package unnamed;

public final class ChamberySearch extends StationPage {
	
	private static final long serialVersionUID = 1L;
	
	public ChamberySearch() {
    	super.setStationInfo(ApiEndpoint.CHAMBERY, "chambery");
	}
}
