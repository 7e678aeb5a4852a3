/*
 * Station page for the "ratp" code, using the PRIM endpoint, with stop sorting turned off.
 */
package unnamed;

/**
 * Ratp/Prim
 */
public final class RatpNetwork extends StationPage {

    private static final long serialVersionUID = 1L;

    public RatpNetwork() {
        this.setStationInfo(ApiEndpoint.PRIM, "ratp");
        this.sortStops = false;
    }
}
