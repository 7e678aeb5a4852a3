/*
 * Station page for the "tibus" code, with stop sorting turned off.
 */
package unnamed;

public final class TibusNetwork extends StationPage {

    private static final long serialVersionUID = 1L;

    public TibusNetwork() {
        this.setStationInfo(ApiEndpoint.TIBUS, "tibus");
        this.sortStops = false;
    }
}
