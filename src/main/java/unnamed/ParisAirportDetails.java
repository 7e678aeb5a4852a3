/*
 * Fetches a flight detail page whose URL is the whole first parameter (template "%1"). It keeps
 * text from the general-info block up to the end of its section, filtered through the th tag pair.
 * The excluded items come from a TextUtils list of cell tags and labels. parse returns the content
 * unchanged, and the result is cached as transport data.
 */
package unnamed;

public final class ParisAirportDetails extends TextSource {
    private final static long serialVersionUID = 1L;

    private String urlTemplate = "%1";
    private static final String[] generalInfoTags = new String[] {
            "<div class=\"grid__item generalInfo" };
    private static final String[] sectionEndTags = new String[] { "</section>" };
    private static final String[] headerTags = new String[] { "<th ", "</th>" };
    /**
     * The strings are taken in pairs, e.g. "Terminus" with "", as the items assigned to excludes
     * in the constructor.
     */
    private TextUtils textUtils = new TextUtils(new String[] { "<td>", "<td> ",
            "Terminus", "", "Temps d'attente", "" });

    public ParisAirportDetails() {
        super(ApiEndpoint.ADP_DETAIL_DETAIL.sourceId, ApiEndpoint.ADP.separator + "\n");

        request.setTemplate(urlTemplate);

        excludes.items = textUtils.items;

        tagFilter.tags = headerTags;

        rangeRegistry.addMarkers(generalInfoTags, sectionEndTags);

        request.cached = true;
    }

    @Override
    public final boolean allowsRedirect() {
        return false;
    }

    @Override
    public final boolean isSilent() {
        return true;
    }

    @Override
    public final String parse(final String content) {
        return content;
    }

    @Override
    public final CacheEntry createStore() {
        // The cache key is the literal "%1", not the parameter value, so every detail page shares
        // this key.
        return new CacheEntry("%1", 1, "transport", "adp");
    }
}
