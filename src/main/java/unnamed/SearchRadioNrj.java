/*
 * Loads the SRNRJ radio type's stream URL list; mode "a" sets the flag.
 */
package unnamed;

public final class SearchRadioNrj extends StreamSource {
    private final static long serialVersionUID = 1L;

    public SearchRadioNrj(final String mode) {
        loadUrlList(RadioType.SRNRJ, mode.equals("a"));
    }
}
