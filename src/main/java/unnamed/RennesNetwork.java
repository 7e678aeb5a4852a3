/*
 * Station page bound to the Rennes endpoint and the "rennes" code.
 */
package unnamed;

public final class RennesNetwork extends StationPage {

    private static final long serialVersionUID = 1L;

    public RennesNetwork() {
        this.setStationInfo(ApiEndpoint.Rennes, "rennes");
    }

}
