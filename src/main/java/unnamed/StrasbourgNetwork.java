/*
 * Station page for the "strasbourg" code and the STRASBOURG endpoint, with stop sorting turned on.
 */
package unnamed;

public final class StrasbourgNetwork extends StationPage {

    private static final long serialVersionUID = 1L;

    public StrasbourgNetwork() {
        this.setStationInfo(ApiEndpoint.STRASBOURG, "strasbourg");
        this.sortStops = true;
    }
}
