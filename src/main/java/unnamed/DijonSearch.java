/*
 * Configures the inherited StationPage with ApiEndpoint.DIJON and the key "dijon".
 */
package unnamed;

public final class DijonSearch extends StationPage {
	
	private static final long serialVersionUID = 1L;
	
	public DijonSearch() {
    	super.setStationInfo(ApiEndpoint.DIJON, "dijon");
	}
}
