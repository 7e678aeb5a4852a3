/*
 * Configures the inherited StationPage with ApiEndpoint.ANNECY and the key "annecy".
 */
package unnamed;

public final class AnnecySearch extends StationPage {
	
	private static final long serialVersionUID = 1L;
	
	public AnnecySearch() {
    	super.setStationInfo(ApiEndpoint.ANNECY, "annecy");
	}
}
