package unnamed;

public final class NantesSearch extends StationPage {
	
	private static final long serialVersionUID = 1L;
	
	public NantesSearch() {
    	// Binds this page to the NANTES network, with "nantes" as its key.
    	super.setStationInfo(ApiEndpoint.NANTES, "nantes");
	}
}
