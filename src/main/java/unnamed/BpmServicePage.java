/*
 * Cuts one section out of a fetched page for the BPM service and sets up how it is cached. The
 * constructor configures the inherited request, the exclusion list and the result state. parse
 * reads a start offset from the second parameter and returns the text up to the next heading or
 * back-to-top link. createStore builds a cache key from a specid value found in the first
 * parameter.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class BpmServicePage extends TextSource implements Serializable {

    private static final long serialVersionUID = 1L;

    private String urlTemplate;

    /**
     * Separator strings shared by every instance; the constructor hands their item list to the
     * exclusions.
     */
    private static final TextUtils separators;

    static {
        separators = new TextUtils(new String[] { "\u00b7", "-" });
    }

    public BpmServicePage() {
        super(ServiceKind.BPM_DETAIL_DETAIL.urlPath, ServiceKind.BPM.urlBase);
        this.urlTemplate = "%1";
        this.request.setTemplate(this.urlTemplate);
        this.request.ttl = 2;
        this.request.encoding = "iso-8859-1";
        this.excludes.items = BpmServicePage.separators.items;
        this.result.enabled = true;
    }

    @Override
    public final String parse(final String s) {
        int int1;
        try {
            int1 = Integer.valueOf(super.params[1]);
        }
        catch (NumberFormatException ex) {
            // A non-numeric offset falls back to 0, so the slice starts at the top of the page.
            int1 = 0;
        }
        final int length = s.length();
        int index;
        // Headings are searched from one past the offset, so a heading that starts exactly at the
        // offset stays inside the slice instead of ending it at zero length; a marker that is not
        // found counts as the end of the page.
        if ((index = s.indexOf("<h1", int1 + 1)) == -1) {
            index = length;
        }
        int index2;
        if ((index2 = s.indexOf("<h2", int1 + 1)) == -1) {
            index2 = length;
        }
        int index3;
        // The back-to-top link is searched from the offset.
        if ((index3 = s.indexOf("<a href=\"#HautDePage\">", int1)) == -1) {
            index3 = length;
        }
        // Keep the text up to the next heading or the back-to-top link
        return s.substring(int1, Math.min(Math.min(index, index2), index3)).replace("\u0092", "'");
    }

    @Override
    public final CacheEntry createStore() {
        final String id_export = super.params[0];
        final int index;
        if ((index = id_export.indexOf("specid")) != -1) {
            final int index2;
            final String specId;
            if ((index2 = id_export.indexOf("&", index)) != -1) {
                // The 7 skips "specid" plus one separator character, so "a?specid=42&x=1" gives
                // the key "42".
                specId = id_export.substring(index + 7, index2);
            }
            else {
                specId = id_export.substring(index + 7);
            }
            return new CacheEntry(specId, 168, "servicespublics", "bpm");
        }
        // Without a specid the entry is built with the no-argument constructor.
        return new CacheEntry();
    }
}
