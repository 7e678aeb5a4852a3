/*
 * Station page for the "vaucluse" code and the VAUCLUSE endpoint, with stop sorting turned on.
 */
package unnamed;

public final class VaucluseNetwork extends StationPage {

    private static final long serialVersionUID = 1L;

    public VaucluseNetwork() {
        this.setStationInfo(ApiEndpoint.VAUCLUSE, "vaucluse");
        this.sortStops = true;
    }
}
