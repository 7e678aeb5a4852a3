/*
 * Configures the inherited StationPage with ApiEndpoint.ANGERS and the key "angers".
 */
package unnamed;

public final class AngersSearch extends StationPage {
	
	private static final long serialVersionUID = 1L;
	
	public AngersSearch() {
    	super.setStationInfo(ApiEndpoint.ANGERS, "angers");
	}
}
