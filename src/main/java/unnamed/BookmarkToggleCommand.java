/*
 * Toggles a bookmark for the client host: removes params[0] if it is stored, otherwise saves it
 * with its label, or with the query itself when no label is found. The outcome message is wrapped
 * in a continue page built by ServiceXmlBuilder that links back to the parent URL in params[1], so
 * params needs at least two entries.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;

public final class BookmarkToggleCommand extends BaseTextSource implements Serializable {

    private static final long serialVersionUID = 1L;

    public BookmarkToggleCommand() {
        super(ServiceItem.BOOKMARK_ADD_REMOVE.code, ServiceItem.BOOKMARK_ADD_REMOVE.title);
        this.request.ttl = 2;
        this.mode = "m";
    }

    @Override
    public final String parse(String today) {
        BookmarkStore bookmarks = new BookmarkStore(this.getClientHost());
        String query = params[0];
        String name = BookmarkStore.findLabel(query);
        if (name == null)
            name = query;
        String parentUrl = params[1];
        String info = "";
        if (bookmarks.hasEntry(query)) {
            FileService f = new FileService();
            // Removal goes through FileService on the store's file path rather than through
            // BookmarkStore.
            f.removeProperty(bookmarks.path, query);
            info = MessageFormat.format(this.getMessage("bookmark.remove"), name);
        } else {
            bookmarks.saveEntry(query, name);
            info = MessageFormat.format(this.getMessage("bookmark.add"), name);
        }
        String infoTitle = this.getMessage("bookmark.title");
        return new ServiceXmlBuilder().buildContinuePage(info, infoTitle, parentUrl);
    }
}
