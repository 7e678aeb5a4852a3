/*
 * Lists the headings of a fr.wiktionary.org page, h1 through h4, each prefixed with its level
 * number. The constructor fills the headers, including a list type, and sets the fixed URL
 * template. It also sets UTF-8 encoding, the exclusion strings and a body range that runs from
 * <main to the navigation div or the body end. parse skips all work when the request is already
 * handled. Otherwise it adds an entry for each kept heading, pointing at the source URL plus "!!"
 * and the heading's offset.
 */
package unnamed;

import java.util.ArrayList;

public final class WiktionaryArticleSource extends ListPage
{
    private static final long serialVersionUID = 1L;
    private String urlTemplate = "https://fr.wiktionary.org/wiki/%1";
    private HtmlCutter bodyMarkers = new HtmlCutter(new String[] { "<main" }, new String[] { "<div id=\"mw-navigation\">", "/body>" });
    private TextUtils textFilter = new TextUtils(new String[] { "&#160;", " ", "<p", "\r<p", "<li", "\n<li", "Modifier</a>", "", "Modifier le code</a>", "</a>" });
    private FilterRules headingMarkers = new FilterRules(new String[] { "<h1", "<h2", "<h3", "<h4" }, new String[] { "</h1>", "</h2>", "</h3>", "</h4>" });
    
    public WiktionaryArticleSource() {
        this.headers.title = ConjugationId.WIKTIONNAIRE.title;
        this.headers.notes = ConjugationId.WIKTIONNAIRE_DETAIL.title;
        this.headers.body = ConjugationId.WIKTIONNAIRE.body;
        this.linkRegistry.copyFrom(this.headingMarkers);
        this.request.setTemplate(this.urlTemplate);
        this.request.encoding = "utf-8";
        this.excludes.items = this.textFilter.items;
        this.rangeRegistry.copyFrom(this.bodyMarkers);
        // The type is stored as the ordinal of LIST_CUSTOM written as a string.
        this.headers.type = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
    }
    
    @Override
    public final String parse(final String s) {
        // An already-handled request returns the input unchanged and adds no entries.
        if (super.handled) {
            return s;
        }
        final HtmlLinkExtractor htmlLinkExtractor = new HtmlLinkExtractor(s, super.linkRegistry, super.request.getTemplate());
        final ArrayList<Connection> list = htmlLinkExtractor.parseLinks();
        final String listPrefix = this.getSourceUrl();
        int count = 0;
        if (list.size() != 0) {
            this.addEntry("Article complet", String.valueOf(listPrefix) + "!!0");
        }
        for (int i = 0; i < list.size(); ++i) {
            final Connection connection = list.get(i);
            final String html = connection.block;
            final String plainText = TextUtils.stripAngleBrackets(html);
            final String title = plainText.replace("Modifier", "");
            // Short, "Sommaire" and "Wiktionnaire" headings are skipped. The "Traduction" test
            // also matches "Traductions" and ends the scan.
            if (title.length() > 3 && !title.startsWith("Sommaire") && !title.startsWith("Wiktionnaire")) {
                if (title.startsWith("Traduction")) {
                    break;
                }
                // Levels come straight from the tag, with no counters: "<h3 ..." yields "3 ".
                String level = "";
                if (html.startsWith("<h1")) {
                    level = "1 ";
                }
                else if (html.startsWith("<h2")) {
                    level = "2 ";
                }
                else if (html.startsWith("<h3")) {
                    level = "3 ";
                }
                else if (html.startsWith("<h4")) {
                    level = "4 ";
                }
                this.addEntry(String.valueOf(level) + title.replace("[modifier le wikicode]", ""), String.valueOf(listPrefix) + "!!" + connection.offset);
                // With a "*" prefix, entries are still added but never counted, so the result
                // falls through to the not-found message.
                if (!listPrefix.equals("*")) {
                    ++count;
                }
            }
        }
        // Unlike the Wikipedia list, success needs only one counted entry; it does not need a
        // second-level heading.
        if (count != 0) {
            return this.messageWithCount("msg.list.result.title", count);
        }
        this.result.listName = null;
        return this.getMessage("msg.error.notfound");
    }
    
    @Override
    public final boolean isSilent() {
        return true;
    }
    
    @Override
    public final CacheEntry createStore() {
        String s = super.params[0];
        final int lastSlash = s.lastIndexOf("/");
        if (lastSlash != -1) {
            s = s.substring(lastSlash + 1);
        }
        // The key uses "wk" in place of the "wp" used by the Wikipedia sources.
        return new CacheEntry(this.encodeId(s), 24, "culture", "wk");
    }
}
