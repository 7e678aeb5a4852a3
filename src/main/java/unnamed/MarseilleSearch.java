/*
 * Configures the inherited StationPage with ApiEndpoint.RTM and "marseille", then turns sortStops
 * off.
 */
package unnamed;

public final class MarseilleSearch extends StationPage {
	
	private static final long serialVersionUID = 1L;
	
	public MarseilleSearch() {
    	super.setStationInfo(ApiEndpoint.RTM, "marseille");
    	sortStops = false;
	}
}
