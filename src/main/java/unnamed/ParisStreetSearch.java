/*
 * List page that searches street names for a substring after folding accents on both sides. The
 * name list is read from a local index file on the first process call and kept in a static field
 * shared by every instance, so parse relies on process having run at least once. Each match
 * becomes an entry whose value is its index in that list.
 */
package unnamed;

import java.util.List;

public final class ParisStreetSearch extends ListPage {

    private static final long serialVersionUID = 1L;

    private static List streetNames = null;

    public ParisStreetSearch() {
        super(
                ApiEndpoint.RUEDEPARIS.url,
                ApiEndpoint.RUEDEPARIS_DETAIL.url,
                ApiEndpoint.RUEDEPARIS.label
                );
        this.request.ttl = 1;
    }

    @Override
    public final void process() {
        this.initService();
        this.setContent("***** no xml is needed *****");
        if (streetNames == null) {
            final FileService d = new FileService();
            streetNames = d.readLines("protect/data/db/noms_voies_actuelles_paris_index.txt");
        }
    }

    @Override
    public final String parse(final String src) {
        if (this.dispatchContent()) {
            return this.content.toString();
        }
        final String input = TextUtils.foldAccents(this.params[0]);
        new Logger("debug.txt").writeLog("rues " + input);
        int hitCount = 0;
        for (int i = 0; i < streetNames.size(); i++) {
            final String name = (String) streetNames.get(i);
            if (TextUtils.foldAccents(name).indexOf(input) != -1) {
                // hitCount is pre-incremented, so labels count from 1 while the values keep the
                // zero-based index i.
                this.addEntry(++hitCount + " " + name, "" + i);
            }
        }
        if (hitCount != 0) {
            return this.messageWithCount("msg.list.result", hitCount);
        }
        // When nothing matches, the list name is cleared and a not-found message is returned
        // instead of a count.
        this.result.listName = null;
        return getMessage("msg.error.notfound");
    }

    @Override
    public final boolean isSilent() {
        return true;
    }

    @Override
    public final boolean shouldRetry() {
        return true;
    }
}
