/*
 * Lists the subjects of a data file as numbered choices. The link filter is set to take the text
 * between "<h1>" and "</h1>". parse adds one entry per match, keyed by its 1-based position. With
 * no match it returns a not-found message and disables the result.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SubjectListPage extends ListPage {

    private static final long serialVersionUID = 1L;

    private FilterRules headerTags;

    public SubjectListPage(final String s, final String s2, final String s3) {
        // The third argument fills both of the first two slots, the second time with a "d" suffix,
        // and the first argument goes last.
        super(s3, s3 + "d", s);
        this.headerTags = new FilterRules(new String[] { "<h1>" }, new String[] { "</h1>" });
        this.request.setTemplate(s2);
        this.linkRegistry.copyFrom(this.headerTags);
    }

    @Override
    public final String parse(final String s) {
        final HtmlLinkExtractor htmlLinkExtractor = new HtmlLinkExtractor(s, this.linkRegistry, this.request.getTemplate());
        htmlLinkExtractor.useFullBlock = true;
        htmlLinkExtractor.allowEmptyHref = true;
        final ArrayList parseLinks;
        final int n = (parseLinks = htmlLinkExtractor.parseLinks()).size();
        for (int i = 0; i < n; ++i) {
            final Connection connection = (Connection) parseLinks.get(i);
            // The key is the position, not the title, so the entry "3 Foo" selects "3".
            this.addEntry(i + 1 + " " + connection.title, String.valueOf(i + 1));
        }
        String output;
        if (n != 0) {
            output = this.renderOutput("S\u00e9lectionnez un sujet");
        }
        else {
            output = this.getMessage("msg.error.notfound");
            this.result.listName = null;
            this.result.enabled = false;
        }
        return output;
    }

    @Override
    public final boolean isSilent() {
        return true;
    }
}
