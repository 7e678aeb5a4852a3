/*
 * Loads the SRR radio type's stream URL list; mode "a" sets the flag.
 */
package unnamed;

public final class SearchRadioR extends StreamSource {
    private final static long serialVersionUID = 1L;

    public SearchRadioR(final String mode) {
        loadUrlList(RadioType.SRR, mode.equals("a"));
    }
}
