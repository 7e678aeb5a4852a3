/*
 * Station page bound to the TOULOUSE endpoint and the "toulouse" code.
 */
package unnamed;

public final class ToulouseNetwork extends StationPage {

    private static final long serialVersionUID = 1L;

    public ToulouseNetwork() {
        this.setStationInfo(ApiEndpoint.TOULOUSE, "toulouse");
    }
}
