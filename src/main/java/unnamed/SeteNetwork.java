/*
 * Station page bound to the SETE endpoint and the "sete" code.
 */
package unnamed;

public final class SeteNetwork extends StationPage {

    private static final long serialVersionUID = 1L;

    public SeteNetwork() {
        this.setStationInfo(ApiEndpoint.SETE, "sete");
    }
}
