package unnamed;

/**
 * Indexes the text of one dream symbol page, from its title to the sidebar.
 */
public final class ReveDetailDetailPage extends BaseIndexer {

    private static final long serialVersionUID = 1L;

    private String urlTemplate = "http://dream-symbols.example/%1/";

    private RangeMarker titleRange = new RangeMarker(new String[] { "<h1" }, new String[] { "<div class=\"post-sidebar" });

    private ListExtractor paragraphExtractor = new ListExtractor(new String[] { "<p>", "#*<p>" });

    public ReveDetailDetailPage() {

        super(CultureSource.REVE_DETAIL_DETAIL.id, CultureSource.REVE.label);

        this.pageUrl.add(this.urlTemplate);

        this.rangeRegistry.add(titleRange);

        // The exclude list uses the same array as the paragraph extractor.
        this.excludes.items = this.paragraphExtractor.items;

        // Unlike CountryPage2, this page shows its result list.
        this.result.enabled = true;
    }

    @Override
    public final PageCache createStore() {
        return new PageCache(cacheKey(this.params[0]), 168, "culture", "reve");
    }

}
