/*
 * Station page bound to the TRANSILIEN_IDF endpoint and the "transilien-idf" code.
 */
package unnamed;

public final class TransilienIdfNetwork extends StationPage {

    private static final long serialVersionUID = 1L;

    public TransilienIdfNetwork() {
        this.setStationInfo(ApiEndpoint.TRANSILIEN_IDF, "transilien-idf");
    }

}
