/*
 * Station page bound to the TOULON endpoint and the "toulon" code.
 */
package unnamed;

public final class ToulonNetwork extends StationPage {

    private static final long serialVersionUID = 1L;

    public ToulonNetwork() {
        this.setStationInfo(ApiEndpoint.TOULON, "toulon");
    }

}
