/*
 * Station page bound to the TOURS endpoint and the "tours" code.
 */
package unnamed;

public final class ToursNetwork extends StationPage {

    private static final long serialVersionUID = 1L;

    public ToursNetwork() {
        this.setStationInfo(ApiEndpoint.TOURS, "tours");
    }
}
