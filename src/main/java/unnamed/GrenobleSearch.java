/*
 * Configures the inherited StationPage with ApiEndpoint.GRENOBLE and the key "grenoble".
 */
package unnamed;

public final class GrenobleSearch extends StationPage {
	
	private static final long serialVersionUID = 1L;
	
	public GrenobleSearch() {
    	super.setStationInfo(ApiEndpoint.GRENOBLE, "grenoble");
	}
}
