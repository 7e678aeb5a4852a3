/*
 * Reverse phone lookup text source. Its request uses a search URL template whose phone parameter
 * is %1, and start and end markers are registered for the base class parsing. In plain-output mode
 * parse returns the raw page unchanged. Results are cached under the encoded first parameter.
 */
package unnamed;

/**
 * Recherche de numéros sur "118218.fr"
 * 
 */
public final class PhoneDirectory118718 extends TextSource {

    private static final long serialVersionUID = 1L;

    private String searchUrl = "https://www.118218.fr/recherche?category_id=&geo_id=&distance=&category=&phone=%1";
    private static final String[] startMarkers = new String[] {"<h2", "<h2"};
    private static final String[] endMarkers = new String[] {"<div"};

    public PhoneDirectory118718() {
        super(AccesPlusId.PRO118718_INVERSE.url, AccesPlusId.PRO118718_INVERSE.label + ", 118718\n");
        this.request.setTemplate(this.searchUrl);
        this.rangeRegistry.addMarkers(startMarkers, endMarkers);
    }

    @Override
    public final String parse(final String src) {
        if (this.isPlainOutput()) {
            return src;
        }
        return super.parse(src);
    }

    @Override
    public final CacheEntry createStore() {
        return new CacheEntry(this.encodeId(this.params[0]), 720, "annuaire", "118718i");
    }
}
