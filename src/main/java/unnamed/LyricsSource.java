/*
 * Extracts a lyrics page as text. Line-break tags are excluded. A range is captured from the h1
 * heading onward, with member-block filters and table markers applied. createStore caches the
 * result under an id taken from the last path segment of the first parameter, with a lifetime
 * value of 8760.
 */
package unnamed;

import java.io.Serializable;

public final class LyricsSource extends TextTablePage implements Serializable {
    private final static long serialVersionUID = 1L;

    private static final String[] lineBreakTags = { "<br/>", "\n" };

    private static final String[] headingTags = { "<h1>" };

    private static final String[] memberTags = {
            "!<div class=\"member", "!>Publié par ", "#<h3>" };

    private static final String[] tableTags = {
            "<table", "<</table>", "<a ", "</a>" };

    public LyricsSource() {
        super(RadioType.PAROLESCHANSONS.sourceId + "d",
                RadioType.PAROLESCHANSONS.separator + "\n");

        excludes.addItems(lineBreakTags);

        rangeRegistry.addMarkersWithFilters(headingTags, memberTags, tableTags);
    }

    @Override
    public final boolean isSilent() {
        return true;
    }

    @Override
    public final CacheEntry createStore() {
        String siteCode = params[0];

        // Only the text after the last slash is kept, so "a/b/song" becomes "song". A parameter
        // without a slash is used whole.
        int offset = siteCode.lastIndexOf("/");
        if (offset != -1) {
            siteCode = siteCode.substring(offset + 1);
        }

        return new CacheEntry(encodeId(siteCode), 8760, "music", super.headers.getTitle());
    }
}
