/*
 * Loads the SRNOSTALGIE radio type's stream URL list; mode "a" sets the flag.
 */
package unnamed;

public final class SearchRadioNostalgie extends StreamSource {
    private final static long serialVersionUID = 1L;

    public SearchRadioNostalgie(final String mode) {
        loadUrlList(RadioType.SRNOSTALGIE, mode.equals("a"));
    }
}
