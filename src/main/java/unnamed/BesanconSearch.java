/*
 * Configures the inherited StationPage with ApiEndpoint.GINKO under the key "besancon".
 */
package unnamed;

public final class BesanconSearch extends StationPage {
	
	private static final long serialVersionUID = 1L;
	
	public BesanconSearch() {
    	super.setStationInfo(ApiEndpoint.GINKO, "besancon");
	}
}
