/*
 * Loads the SRCL radio type's stream URL list; mode "a" sets the flag.
 */
package unnamed;

public final class SearchRadioLive extends StreamSource {
    private final static long serialVersionUID = 1L;

    public SearchRadioLive(final String mode) {
        loadUrlList(RadioType.SRCL, mode.equals("a"));
    }
}
