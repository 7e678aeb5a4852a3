/*
 * Loads the SRF radio type's stream URL list; mode "a" sets the flag.
 */
package unnamed;

public final class SearchRadioF extends StreamSource {
    private final static long serialVersionUID = 1L;

    public SearchRadioF(final String mode) {
        loadUrlList(RadioType.SRF, mode.equals("a"));
    }
}
