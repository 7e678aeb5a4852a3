/*
 * Configures the inherited StationPage with ApiEndpoint.MONTPELLIER and the key "montpellier" for
 * searches.
 */
package unnamed;

public final class MontpellierSearch extends StationPage {
	
	private static final long serialVersionUID = 1L;
	
	public MontpellierSearch() {
    	super.setStationInfo(ApiEndpoint.MONTPELLIER, "montpellier");
	}
}
