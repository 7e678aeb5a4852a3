/*
 * Configures the inherited StationPage with ApiEndpoint.METZ and the key "metz".
 */
package unnamed;

public final class MetzSearch extends StationPage {
	
	private static final long serialVersionUID = 1L;
	
	public MetzSearch() {
    	super.setStationInfo(ApiEndpoint.METZ, "metz");
	}
}
