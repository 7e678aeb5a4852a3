/*
 * Station page bound to the STETIENNE endpoint and the "saint-etienne" code.
 */
package unnamed;

public final class SaintEtienneNetwork extends StationPage {

    private static final long serialVersionUID = 1L;

    public SaintEtienneNetwork() {
        this.setStationInfo(ApiEndpoint.STETIENNE, "saint-etienne");
    }

}
