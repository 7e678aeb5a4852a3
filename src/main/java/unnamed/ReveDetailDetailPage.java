/*
 * Sets up a text page that fetches the dream-symbol page named by the first parameter, keeps the
 * part from "<h1" up to the post sidebar, and hands the "<p>" marker pair to excludes. createStore
 * caches the result under the encoded symbol in the culture/reve group.
 */
package unnamed;

public final class ReveDetailDetailPage extends TextSource {

    private static final long serialVersionUID = 1L;

    private String urlTemplate = "http://dream-symbols.example/%1/";

    private HtmlCutter titleRange = new HtmlCutter(new String[] { "<h1" }, new String[] { "<div class=\"post-sidebar" });

    private TextUtils paragraphExtractor = new TextUtils(new String[] { "<p>", "#*<p>" });

    public ReveDetailDetailPage() {

        super(ConjugationId.REVE_DETAIL_DETAIL.code, ConjugationId.REVE.label);

        this.request.setTemplate(this.urlTemplate);

        this.rangeRegistry.copyFrom(titleRange);

        this.excludes.items = this.paragraphExtractor.items;

        this.result.enabled = true;
    }

    @Override
    public final CacheEntry createStore() {
        return new CacheEntry(encodeId(this.params[0]), 168, "culture", "reve");
    }

}
