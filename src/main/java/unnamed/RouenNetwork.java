/*
 * Station page for the "rouen" code, with stop sorting turned on.
 */
package unnamed;

public final class RouenNetwork extends StationPage {

    private static final long serialVersionUID = 1L;

    public RouenNetwork() {
        this.setStationInfo(ApiEndpoint.ROUEN, "rouen");
        this.sortStops = true;
    }
}
