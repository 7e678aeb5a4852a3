package unnamed;

public final class NancySearch extends StationPage {
	
	private static final long serialVersionUID = 1L;
	
	public NancySearch() {
    	// Binds this page to the NANCY network, with "nancy" as its key.
    	super.setStationInfo(ApiEndpoint.NANCY, "nancy");
	}
}
