/*
 * Configures the inherited StationPage with ApiEndpoint.LYON and the key "lyon".
 */
package unnamed;

public final class LyonSearch extends StationPage {
	
	private static final long serialVersionUID = 1L;
	
	public LyonSearch() {
    	super.setStationInfo(ApiEndpoint.LYON, "lyon");
	}
}
