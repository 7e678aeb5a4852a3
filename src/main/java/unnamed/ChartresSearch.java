/*
 * Configures the inherited StationPage with ApiEndpoint.CHARTRES and the key "chartres".
 */
package unnamed;

public final class ChartresSearch extends StationPage {
	
	private static final long serialVersionUID = 1L;
	
	public ChartresSearch() {
    	super.setStationInfo(ApiEndpoint.CHARTRES, "chartres");
	}
}
