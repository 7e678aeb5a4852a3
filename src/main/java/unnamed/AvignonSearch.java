/*
 * Configures the inherited StationPage with ApiEndpoint.AVIGNON and the key "avignon".
 */
package unnamed;

public final class AvignonSearch extends StationPage {
	
	private static final long serialVersionUID = 1L;
	
	public AvignonSearch() {
    	super.setStationInfo(ApiEndpoint.AVIGNON, "avignon");
	}
}
