/*
 * Loads the SRCHERIEFM radio type's stream URL list; mode "a" sets the flag.
 */
package unnamed;

public final class SearchRadioFm extends StreamSource {
    private final static long serialVersionUID = 1L;

    public SearchRadioFm(final String mode) {
        loadUrlList(RadioType.SRCHERIEFM, mode.equals("a"));
    }
}
