/*
 * Configures a cached text-table page for one detail entry of the LETTRE kind. It registers marker
 * tags for the h1 heading, an h2 section, and button and figcaption elements, and uses the same
 * cache store settings as LettreService.
 */
package unnamed;

import java.io.Serializable;

public final class LettreDetailService extends TextTablePage implements Serializable  {
    private final static long serialVersionUID = 1L;
    private static final String[] headingTags = new String[]{"<h1",};
    private static final String[] relatedTags = new String[]{"!<h2>Et aussi", "#" + "</h2>",};
    private static final String[] buttonTags = new String[]{"<button","</button>","<figcaption","</figcaption>",};


    public LettreDetailService() {
        super(ServiceKind.LETTRE_DETAIL.url + "d", ServiceKind.LETTRE.kind);
        request.ttl = 1;
        rangeRegistry.addMarkersWithFilters(headingTags, relatedTags, buttonTags);
        request.cached = true;
    }


    @Override
    public final boolean isSilent() {
        return true;
    }

    @Override
    public final CacheEntry createStore() {
        return new CacheEntry("%1", 720, "servicespublics", "lettre");
    }
}
