/*
 * Builds the menu for one recipe. It adds three entries that point to the same id with a "!!0",
 * "!!1" or "!!2" suffix for preparation, ingredients and steps, and in HTML mode a link back to
 * the list. process sets placeholder content in place of any XML. createStore caches under the
 * encoded recipe id, using the base path as category.
 */
package unnamed;

public abstract class RecipeDetailPage extends ListPage {

    private static final long serialVersionUID = 1L;

    private String urlTemplate;

    private String basePath;

    private String pageTag;

    private String selectTag;

    public RecipeDetailPage(final String basePath, final String s, final String s2, final String s3) {
        super(basePath, s, s2);
        this.urlTemplate = "%1";
        this.basePath = "";
        this.pageTag = "";
        this.selectTag = "";
        this.selectTag = s2;
        this.basePath = basePath;
        this.pageTag = s3;
        this.request.setTemplate(this.urlTemplate);
        this.request.ttl = 2;
        this.request.encoding = "utf-8";
    }

    @Override
    public final String parse(final String s) {
        final String s2 = super.params[0];
        this.addTypedEntry("1. pr\u00e9paration", s2 + "!!0", "");
        this.addTypedEntry("2. Ingr\u00e9dients", s2 + "!!1", "");
        this.addTypedEntry("3. \u00e9tapes", s2 + "!!2", "");
        if (this.isHtmlMode()) {
            final String s4 = this.decodeId(super.params[1]);
            // A purely numeric return target adds "r" to the tag, and the field keeps it, so each
            // further call on the same instance appends another "r".
            if (s4.matches("[0-9]*")) {
                this.pageTag = this.pageTag + "r";
            }
            this.addEntryWithType("Retour \u00e0 la liste", s4, "", this.pageTag);
        }
        new StringBuilder(String.valueOf(this.basePath)).append("/0");
        // The list is rendered under the selection prompt with selectTag as its code.
        return this.renderListWithCode("S\u00e9lectionnez", this.selectTag);
    }

    @Override
    public final void process() {
        this.initService();
        this.setContent("***** no xml is needed *****");
    }

    @Override
    public final boolean isSilent() {
        return true;
    }

    @Override
    public final CacheEntry createStore() {
        final String s = super.params[0];
        // Lifetime value 720, keyed on the encoded first parameter.
        return new CacheEntry(this.encodeId(s), 720, "hobby", this.basePath);
    }
}
