/*
 * Configures the inherited StationPage with ApiEndpoint.LILLE and the key "lille".
 */
package unnamed;

public final class LilleSearch extends StationPage {
	
	private static final long serialVersionUID = 1L;
	
	public LilleSearch() {
    	super.setStationInfo(ApiEndpoint.LILLE, "lille");
	}
}
