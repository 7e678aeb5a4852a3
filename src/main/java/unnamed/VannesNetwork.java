/*
 * Station page bound to the VANNES endpoint and the "vannes" code.
 */
package unnamed;

public final class VannesNetwork extends StationPage {

    private static final long serialVersionUID = 1L;

    public VannesNetwork() {
        this.setStationInfo(ApiEndpoint.VANNES, "vannes");
    }

}
