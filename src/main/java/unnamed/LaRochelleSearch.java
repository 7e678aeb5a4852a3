/*
 * Configures the inherited StationPage with ApiEndpoint.LAROCHELLE and the key "larochelle".
 */
package unnamed;

public final class LaRochelleSearch extends StationPage {
	
	private static final long serialVersionUID = 1L;
	
	public LaRochelleSearch() {
    	super.setStationInfo(ApiEndpoint.LAROCHELLE, "larochelle");
	}
}
