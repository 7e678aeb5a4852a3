/*
 * Configures the inherited StationPage with ApiEndpoint.AIX and the key "aix".
 */
package unnamed;

public final class AixSearch extends StationPage {
	
	private static final long serialVersionUID = 1L;
	
	public AixSearch() {
    	super.setStationInfo(ApiEndpoint.AIX, "aix");
	}
}
