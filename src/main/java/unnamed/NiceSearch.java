package unnamed;

public final class NiceSearch extends StationPage {
	
	private static final long serialVersionUID = 1L;
	
	public NiceSearch() {
    	// Binds this page to the NICE network, with "nice" as its key.
    	super.setStationInfo(ApiEndpoint.NICE, "nice");
	}
}
