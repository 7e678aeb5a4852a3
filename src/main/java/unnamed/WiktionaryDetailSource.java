/*
 * Returns either a whole dictionary entry or one heading section of it from the page HTML. The
 * constructor sets a plain "%1" template, a ttl of 2, UTF-8 encoding, exclusion strings and a
 * range from <main to the navigation div or the body end. parse reads the offset from the second
 * parameter, and a non-numeric value falls back to 0. For offset 0 the text starts at the first
 * <h1>, gets heading markers and is cut at the last ">Traductions". Any other offset returns the
 * text up to the nearest following h1–h4.
 */
package unnamed;

public final class WiktionaryDetailSource extends TextSource
{
    private static final long serialVersionUID = 1L;
    private String urlTemplate = "%1";
    private static HtmlCutter bodyMarkers = new HtmlCutter(new String[] { "<main" }, new String[] { "<div id=\"mw-navigation\">", "/body>" });
    private TextUtils textFilter = new TextUtils(new String[] { "&#160;", " ", "<p", "\n<p", "<li", "\n<li", "Modifier</a>", "", "Modifier le code</a>", "</a>" });
    
    public WiktionaryDetailSource() {
        super(ConjugationId.WIKTIONNAIRE_DETAIL.title, ConjugationId.WIKTIONNAIRE.body);
        this.request.setTemplate(this.urlTemplate);
        this.request.ttl = 2;
        this.request.encoding = "utf-8";
        this.excludes.items = this.textFilter.items;
        this.rangeRegistry.copyFrom(WiktionaryDetailSource.bodyMarkers);
    }
    
    @Override
    public final String parse(final String s) {
        // startUrls[1] holds the offset of the requested section; 0 means the whole entry
        int sectionStart;
        try {
            sectionStart = Integer.valueOf(super.params[1]);
        }
        catch (NumberFormatException ex) {
            sectionStart = 0;
        }
        String text;
        if (sectionStart == 0) {
            int index = s.indexOf("<h1", sectionStart + 1);
            text = s;
            if (index != -1) {
                text = text.substring(index);
            }
            // Unlike WikipediaSectionSource, the "##" prefixes are added without any anchor-mode
            // check.
            text = text.replace("<h1", "##<h1").replace("<h2", "##<h2").replace("<h3", "##<h3").replace("<h4", "##<h4");
            // The last occurrence is used, and index + 1 keeps the ">" so the heading tag before
            // "Traductions" stays closed.
            index = text.lastIndexOf(">Traductions");
            if (index != -1) {
                text = text.substring(0, index + 1);
            }
            return text;
        }
        final int length = s.length();
        // Each search starts one character past the offset, so the section's own heading does not
        // count as its end.
        int index = s.indexOf("<h1", sectionStart + 1);
        int nextH1;
        if (index == -1) {
            nextH1 = length;
        }
        else {
            nextH1 = index;
        }
        index = s.indexOf("<h2", sectionStart + 1);
        int nextH2;
        if (index == -1) {
            nextH2 = length;
        }
        else {
            nextH2 = index;
        }
        index = s.indexOf("<h3", sectionStart + 1);
        int nextH3;
        if (index == -1) {
            nextH3 = length;
        }
        else {
            nextH3 = index;
        }
        index = s.indexOf("<h4", sectionStart + 1);
        int nextH4;
        if (index == -1) {
            nextH4 = length;
        }
        else {
            nextH4 = index;
        }
        // A negative offset, or one larger than the page length, makes substring throw
        // StringIndexOutOfBoundsException.
        return s.substring(sectionStart, Math.min(Math.min(Math.min(nextH1, nextH2), nextH3), nextH4));
    }
    
    @Override
    public final CacheEntry createStore() {
        String s = super.params[0];
        final int lastSlash = s.lastIndexOf("/");
        if (lastSlash != -1) {
            s = s.substring(lastSlash + 1);
        }
        // Uses the same "wk" key scheme as WiktionaryArticleSource.createStore.
        return new CacheEntry(this.encodeId(s), 24, "culture", "wk");
    }
}
