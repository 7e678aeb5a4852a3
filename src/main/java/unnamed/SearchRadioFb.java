/*
 * Loads the SRFB radio type's stream URL list; mode "a" sets the flag.
 */
package unnamed;

public final class SearchRadioFb extends StreamSource {
    private final static long serialVersionUID = 1L;

    public SearchRadioFb(final String mode) {
        loadUrlList(RadioType.SRFB, mode.equals("a"));
    }
}
