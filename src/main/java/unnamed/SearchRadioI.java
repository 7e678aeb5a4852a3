/*
 * Loads the SRI radio type's stream URL list; mode "a" sets the flag.
 */
package unnamed;

public final class SearchRadioI extends StreamSource {
    private final static long serialVersionUID = 1L;

    public SearchRadioI(final String mode) {
        loadUrlList(RadioType.SRI, mode.equals("a"));
    }
}
