/*
 * Adds the query in params[0] to the bookmarks of the requesting client host and returns a
 * localized message saying it was added or was already there. The label comes from
 * BookmarkStore.findLabel and falls back to the query itself. Existing entries are left unchanged,
 * and isSilent returns true.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;

public final class BookmarkAddCommand extends BaseTextSource implements Serializable {

    private static final long serialVersionUID = 1L;

    public BookmarkAddCommand() {
        super(ServiceItem.BOOKMARK_ADD.code, ServiceItem.BOOKMARK_ADD.title);
        this.request.ttl = 1;
        this.mode = "m";
    }

    @Override
    public final String parse(String today) {
        BookmarkStore bookmarks = new BookmarkStore(this.getClientHost());
        String query = params[0];
        String name = BookmarkStore.findLabel(query);
        if (name == null)
            name = query;
        String info = "";
        if (!bookmarks.hasEntry(query)) {
            bookmarks.saveEntry(query, name);
            info = MessageFormat.format(this.getMessage("bookmark.add"), name);
        } else
            info = MessageFormat.format(this.getMessage("bookmark.exist"), name);
        return info;
    }

    @Override
    public final boolean isSilent() {
        return true;
    }
}
