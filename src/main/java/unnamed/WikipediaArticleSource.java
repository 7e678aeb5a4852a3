/*
 * Builds a numbered table of contents from an article page's HTML. The constructor sets the URL
 * template, UTF-8 encoding, exclusion strings, body range and heading markers. parse hands the
 * page to HtmlLinkExtractor, which splits it into h1–h3 heading blocks. Each kept heading becomes
 * an entry whose target is the source URL, "!!", and the heading's offset in the page. createStore
 * builds the cache key from the last path segment of the first parameter.
 */
package unnamed;

import java.util.List;

public final class WikipediaArticleSource extends ListPage
{
    private static final long serialVersionUID = 1L;
    private String urlTemplate = "%1";
    private TextUtils textFilter;
    private static final String[] bodyStartTags = { "<body" };
    private static final String[] bodyEndTags = { "</body" };
    private static final String[] interlanguageTags = { "<li class=\"interlanguage-link", "</ul>" };
    private static final FilterRules headingMarkers = new FilterRules(new String[] { "<h1", "<h2", "<h3" }, new String[] { "</h1>", "</h2>", "</h3>" });

    public WikipediaArticleSource() {
        super(ConjugationId.WIKIPEDIA_DETAIL.title, ConjugationId.WIKIPEDIA_DETAIL_DETAIL.title, ConjugationId.WIKIPEDIA.body);
        this.textFilter = new TextUtils(new String[] { "&#160;", " ", "<p", "\r<p", "<li", "\n<li", "Modifier</a>", "", "Modifier le code</a>", "</a>" });
        this.linkRegistry.copyFrom(WikipediaArticleSource.headingMarkers);
        this.request.setTemplate(this.urlTemplate);
        this.request.encoding = "utf-8";
        this.excludes.items = this.textFilter.items;
        this.rangeRegistry.addMarkersWithFilters(WikipediaArticleSource.bodyStartTags, WikipediaArticleSource.bodyEndTags, WikipediaArticleSource.interlanguageTags);
    }

    @Override
    public final String parse(final String inContent) {
        final HtmlLinkExtractor htmlLinkExtractor = new HtmlLinkExtractor(inContent, this.linkRegistry, this.request.getTemplate());
        final List<Connection> list = htmlLinkExtractor.parseLinks();
        final String listPrefix = this.getSourceUrl();
        int count = 0;
        int chapter = 0;
        int section = 0;
        int subsection = 0;
        // Entries are only listed once the first <h1> has been seen
        boolean started = false;
        boolean hasSections = false;
        // The "Article complet" entry uses offset 0, which WikipediaSectionSource.parse treats as
        // a request for the whole article.
        if (list.size() != 0) {
            this.addEntry("Article complet", String.valueOf(listPrefix) + "!!0");
        }
        for (int i = 0; i < list.size(); ++i) {
            final Connection connection = list.get(i);
            final String html = connection.block;
            final String plainText = TextUtils.stripAngleBrackets(html);
            // Headings that are three characters or shorter after this replacement are skipped, as
            // are "Sommaire" headings.
            String title = plainText.replace("Modifier", "");
            if (title.length() > 3 && !title.startsWith("Sommaire")) {
                // Scanning stops at this heading, so no later heading is listed.
                if (title.startsWith("Articles connexes")) {
                    break;
                }
                String numbering = "";
                // Drops everything from the first "[" onward, so "Histoire[modifier]" becomes
                // "Histoire".
                final int bracketIndex = title.indexOf("[");
                if (bracketIndex != -1) {
                    title = title.substring(0, bracketIndex).trim();
                }
                // The sequence h1, h2, h2, h3 is numbered "1. ", "1.1. ", "1.2. ", "1.2.1. ". An
                // h3 with no h2 before it in its chapter gets "1.0.1. ".
                if (html.startsWith("<h1")) {
                    numbering = String.valueOf(++chapter) + ". ";
                    subsection = 0;
                    section = 0;
                    started = true;
                }
                else if (html.startsWith("<h2")) {
                    // This runs even for an h2 that appears before the first h1. That h2 is not
                    // listed, but it still counts toward the success test below, and the next h1
                    // resets the section counter.
                    hasSections = true;
                    subsection = 0;
                    ++section;
                    numbering = String.valueOf(chapter) + "." + section + ". ";
                }
                else if (html.startsWith("<h3")) {
                    // The pre-increment means the first h3 in a section is numbered 1.
                    numbering = String.valueOf(chapter) + "." + section + "." + ++subsection + ". ";
                }
                if (!started) {
                    continue;
                }
                this.addEntry(String.valueOf(numbering) + title, String.valueOf(listPrefix) + "!!" + connection.offset);
                ++count;
            }
        }
        // Success needs at least one h2 and at least one numbered entry. The "Article complet"
        // entry is not part of count.
        if (hasSections && count != 0) {
            return this.messageWithCount("msg.list.result.title", count);
        }
        // Clears the list name before the not-found message is returned.
        this.result.listName = null;
        return this.getMessage("msg.error.notfound");
    }

    @Override
    public final boolean isSilent() {
        return true;
    }

    @Override
    public final CacheEntry createStore() {
        // For example, ".../wiki/Paris" becomes "Paris" before it is encoded into the key.
        String s = super.params[0];
        final int lastSlash = s.lastIndexOf("/");
        if (lastSlash != -1) {
            s = s.substring(lastSlash + 1);
        }
        return new CacheEntry(this.encodeId(s), 24, "culture", "wp");
    }
}
