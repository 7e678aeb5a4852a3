/*
 * Loads the STF radio type's stream URL list; mode "a" sets the flag.
 */
package unnamed;

public final class DefaultSearch extends StreamSource {

    private final static long serialVersionUID = 1L;

    public DefaultSearch(final String mode) {
        loadUrlList(RadioType.STF, mode.equals("a"));
    }
}
