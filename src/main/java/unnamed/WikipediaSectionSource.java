/*
 * Returns either the whole article or the text of a single heading section from the page HTML. The
 * constructor sets a plain "%1" template, a ttl of 2, UTF-8 encoding, exclusion strings and a body
 * range. parse reads the section offset from the second parameter. The offset 0 returns the
 * article from its first <h1>. Any other offset returns the text up to the nearest following h1,
 * h2 or h3. postProcess removes the edit-link label, and isEnabled reports false.
 */
package unnamed;

public final class WikipediaSectionSource extends TextSource
{
    private static final long serialVersionUID = 1L;
    private String urlTemplate;
    private static final String[] bodyStartTags = { "<body" };
    private static final String[] bodyEndTags = { "</body" };
    private static final String[] interlanguageTags = { "<li class=\"interlanguage-link", "</ul>" };
    private static final TextUtils textFilter = new TextUtils(new String[] { "&#160;", " ", "<p", "\n<p", "<li", "\n<li", "Modifier</a>", "", "Modifier le code</a>", "</a>" });
    
    public WikipediaSectionSource() {
        super(ConjugationId.WIKIPEDIA_DETAIL_DETAIL.title, String.valueOf(ConjugationId.WIKIPEDIA.body) + "\n");
        this.urlTemplate = "%1";
        this.request.setTemplate(this.urlTemplate);
        this.request.ttl = 2;
        this.request.encoding = "utf-8";
        this.excludes.items = WikipediaSectionSource.textFilter.items;
        this.rangeRegistry.addMarkersWithFilters(WikipediaSectionSource.bodyStartTags, WikipediaSectionSource.bodyEndTags, WikipediaSectionSource.interlanguageTags);
    }
    
    @Override
    public final String parse(final String s) {
        // startUrls[1] holds the offset of the requested section; 0 means the whole article
        int sectionStart;
        // A non-numeric value falls back to 0, the whole-article case. A null value does too,
        // because Integer.valueOf(null) throws NumberFormatException.
        try {
            sectionStart = Integer.valueOf(super.params[1]);
        }
        catch (NumberFormatException ex) {
            sectionStart = 0;
        }
        String text;
        int index;
        if (sectionStart == 0) {
            // The page is cut first at the siteSub div and then at the first <h1> after that
            // point. If either marker is missing, that cut is skipped.
            final int siteSubIndex = s.indexOf("<div id=\"siteSub\" class=\"noprint");
            text = s;
            if (siteSubIndex != -1) {
                text = text.substring(siteSubIndex);
            }
            index = text.indexOf("<h1", sectionStart + 1);
            if (index != -1) {
                text = text.substring(index);
            }
            // In anchor mode, every heading tag gets a "##" prefix.
            if (this.isAnchorMode()) {
                text = text.replace("<h1", "##<h1").replace("<h2", "##<h2").replace("<h3", "##<h3");
            }
            return text;
        }
        final int length = s.length();
        // The search starts one character past the offset, so the heading that opens the requested
        // section does not end it.
        index = s.indexOf("<h1", sectionStart + 1);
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
        // For offset 500, with an <h3 at 900, an <h2 at 1200 and no later <h1, the section ends at
        // 900.
        final int sectionEnd = Math.min(Math.min(nextH1, nextH2), nextH3);
        text = s;
        // When the offset is at or past the page length, all three searches return the length.
        // This test then fails, and the whole page is returned.
        if (sectionStart < sectionEnd) {
            text = text.substring(sectionStart, sectionEnd);
        }
        if (this.isAnchorMode()) {
            // In anchor mode a French hint line is appended after the section text.
            text = String.valueOf(text) + "\n#*Faites Entrer ou Tabulation pour revenir à la liste des sections";
        }
        return text;
    }
    
    @Override
    public final String postProcess(final String s) {
        return s.replace("[modifier | modifier le code]", "");
    }
    
    @Override
    public final boolean isEnabled() {
        return false;
    }
    
    @Override
    public final CacheEntry createStore() {
        // Builds the same "wp" key as WikipediaArticleSource.createStore, from the last path
        // segment of the first parameter.
        String s = super.params[0];
        final int lastSlash = s.lastIndexOf("/");
        if (lastSlash != -1) {
            s = s.substring(lastSlash + 1);
        }
        return new CacheEntry(this.encodeId(s), 24, "culture", "wp");
    }
}
