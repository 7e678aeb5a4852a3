/*
 * Configures the inherited StationPage with ApiEndpoint.BORDEAUX and the key "bordeaux".
 */
package unnamed;

public final class BordeauxSearch extends StationPage {
	
	private static final long serialVersionUID = 1L;
	
	public BordeauxSearch() {
    	super.setStationInfo(ApiEndpoint.BORDEAUX, "bordeaux");
	}
}
