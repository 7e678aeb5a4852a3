/*
 * Loads the SRRIRECHANSONS radio type's stream URL list; mode "a" sets the flag.
 */
package unnamed;

public final class SearchRadioRireChansons extends StreamSource {
    private final static long serialVersionUID = 1L;

    public SearchRadioRireChansons(final String mode) {
        loadUrlList(RadioType.SRRIRECHANSONS, mode.equals("a"));
    }
}
