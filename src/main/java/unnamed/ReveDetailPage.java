/*
 * Builds a list page for one dream symbol: an entry for the symbol itself, then the related-symbol
 * links found in the "Consultez" paragraph, then audio entries read from the page's "audios" JSON.
 * Entries link to the REVE_DETAIL_DETAIL page, and renderOutput produces the final text.
 */
package unnamed;

import java.util.ArrayList;

public final class ReveDetailPage extends ListPage {

    private static final long serialVersionUID = 1L;

    private String urlTemplate = "http://dream-symbols.example/%1/";

    public ReveDetailPage() {

        super(
                ConjugationId.REVE_DETAIL.code,
                ConjugationId.REVE_DETAIL_DETAIL.code,
                ConjugationId.REVE.label);

        this.request.setTemplate(this.urlTemplate);
    }

    @Override
    public final String parse(String content) {

        // The first parameter is required; without it this access throws.
        String symbol = this.params[0];

        this.addEntry("La symbolique de " + symbol, symbol);
        addRelatedSymbols(content, symbol);
        addAudios(content);

        return renderOutput(symbol);
    }

    private void addRelatedSymbols(String content, String symbol) {

        // The related links lie between the "Consultez" paragraph and the first in-page anchor; if
        // either marker is absent, no entries are added.
        int pos1 = content.indexOf("<p>Consultez ");
        if (pos1 == -1) {
            return;
        }

        int pos2 = content.indexOf("<a href=\"#", pos1);
        if (pos2 == -1) {
            return;
        }

        String section = content.substring(pos1, pos2);
        FilterRules linkExtractorObject = new FilterRules(
                new String[] { "<a " }, 
                new String[] { "</a>" });

        HtmlLinkExtractor linkParser = new HtmlLinkExtractor(section, linkExtractorObject, "");
        ArrayList<Connection> results = linkParser.parseLinks();

        for (int i = 0; i < results.size() - 1; i++) {

            Connection feed = results.get(i);
            String name = feed.title;
            String link = feed.url;

            // The current symbol itself is not listed again.
            if (name.equalsIgnoreCase(symbol)) {
                continue;
            }

            // Drops the trailing character, then keeps the last path segment, e.g. ".../serpent/"
            // gives "serpent"; a link without any "/" is skipped.
            link = link.substring(0, link.length() - 1);
            pos1 = link.lastIndexOf("/");
            if (pos1 == -1) {
                continue;
            }

            String shortLink = link.substring(pos1 + 1);

            addEntry("Symbole associé " + name, shortLink);
        }
    }

    private void addAudios(String content) {

        // Reads the JSON from "audios" up to the closing script tag as key/value pairs; an audio
        // is added only when a "file" pair comes directly after a "title" pair.
        int pos1 = content.indexOf("\"audios\"");
        if (pos1 == -1) {
            return;
        }

        int pos2 = content.indexOf("</script>", pos1);
        if (pos2 == -1) {
            return;
        }

        String section = content.substring(pos1, pos2);
        JsonScanner tokenizer = new JsonScanner(section);

        try {
            for (StringPair pair = tokenizer.nextPair(); pair != null; pair = tokenizer.nextPair()) {

                if (pair.first.equals("title")) {

                    String title = pair.second;

                    pair = tokenizer.nextPair();
                    if (pair != null && pair.first.equals("file")) {

                        String url = "ecouter?a=" + this.urlTemplate.replace("%1", pair.second);
                        url = url.substring(0, url.length() - 1);
                        this.addTypedEntry("Audio associé " + title, url, "v");
                    }
                }
            }

            tokenizer.nextPair();
        } catch (FetchException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final boolean isSilent() {
        return true;
    }

    @Override
    public final CacheEntry createStore() {
        return new CacheEntry(encodeId(this.params[0]), 168, "culture", "reve");
    }
}
