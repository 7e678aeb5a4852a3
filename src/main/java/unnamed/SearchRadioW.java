/*
 * Loads the SRW radio type's stream URL list; mode "a" sets the flag.
 */
package unnamed;

public final class SearchRadioW extends StreamSource {
    private final static long serialVersionUID = 1L;

    public SearchRadioW(final String mode) {
        loadUrlList(RadioType.SRW, mode.equals("a"));
    }
}
