/*
 * Turns a recipe search result page into a numbered list with paging links. parse pulls links with
 * HtmlLinkExtractor and drops the "Suivant" and "Précédent" paging links. It tags each remaining
 * URL with "!!" plus the encoded first parameter, then builds next and previous links from the
 * "page=" value. createStore keys the cache on all parameters joined together.
 */
package unnamed;

import java.util.ArrayList;

public abstract class RecipeListPage extends ListPage {

    private static final long serialVersionUID = 1L;

    private String category;

    private String tagSuffix;

    public RecipeListPage(final String s, final String s2, final String s3, final String s4) {
        super(s, s2, s3, s4);
        this.category = "";
        this.tagSuffix = "";
        this.category = s2;
        this.tagSuffix = s3;
    }

    @Override
    public final String parse(final String s) {
        // When handled is already set, the text is returned unchanged and no list is built.
        if (this.handled) {
            return s;
        }
        final HtmlLinkExtractor htmlLinkExtractor = new HtmlLinkExtractor(s, this.linkRegistry, this.request.getTemplate());
        htmlLinkExtractor.autoplay = false;
        htmlLinkExtractor.allowEmptyHref = this.isOffline();
        htmlLinkExtractor.skipHrefTitle = this.loaded;
        htmlLinkExtractor.useFullBlock = false;
        final ArrayList parseLinks = htmlLinkExtractor.parseLinks();
        int n = 0;
        // Every entry URL gets this suffix, so "r/12" with list parameter "q=soup" becomes
        // "r/12!!" followed by the encoded "q=soup".
        final String string = "!!" + this.encodeId(this.params[0]);
        for (int i = 0; i < parseLinks.size(); ++i) {
            final Connection connection = (Connection) parseLinks.get(i);
            final String replace = connection.text;
            String s3 = connection.url.trim();
            // Paging links are handled separately
            if (replace.equals("Suivant") || replace.equals("Pr\u00e9c\u00e9dent")) {
                // "*" marks a link to skip, so a link whose own URL is "*" is dropped as well.
                s3 = "*";
            }
            if (!s3.equals("*")) {
                if (this.isMobileMode()) {
                    this.addEntry(++n + " " + replace, s3 + string);
                }
                else {
                    this.addEntryWithType(++n + " " + replace, s3 + string, "", this.tagSuffix + "d");
                }
            }
        }
        // Returning here, before paging, means a page with no recipes gets no next link.
        if (n == 0) {
            this.result.listName = null;
            return this.getMessage("msg.error.notfound");
        }
        // With no "page=" value (0), only a next link to page 2 is added; page 1 gets next 2 and
        // no prior; page 3 gets next 4 and prior 2. The base is the first parameter cut before its
        // first "&", which drops any existing page value.
        int intParam = this.getUrlIntParam("page=");
        String substring = this.params[0];
        final int n4;
        if ((n4 = substring.indexOf("&")) != -1) {
            substring = substring.substring(0, n4);
        }
        if (intParam == 0) {
            super.addNextPageLink(substring + "&page=2");
        }
        else {
            super.addNextPageLink(substring + "&page=" + String.valueOf(intParam + 1));
            if (intParam >= 2) {
                super.addPriorPageLink(substring + "&page=" + String.valueOf(intParam - 1));
            }
        }
        // The heading shows page 1 when no page number was given.
        if (intParam == 0) {
            intParam = 1;
        }
        return super.renderOutput("Les recettes, page " + intParam);
    }

    @Override
    public final boolean isSilent() {
        return true;
    }

    @Override
    public final CacheEntry createStore() {
        String string = "";
        // Parameters are joined with no separator before encoding.
        for (int i = 0; i < this.params.length; ++i) {
            string += this.params[i];
        }
        return new CacheEntry(this.encodeId(string), 24, "hobby", this.category);
    }
}
