/*
 * Lists the radios a client recently played. process sets placeholder content in place of any XML.
 * parse reads the history for the client host, looks up each stored URL in UrlIndex and adds each
 * match with its label, address and category. It then reports a count or a not-found message.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class RadioHistoryPage extends ListPage implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    public RadioHistoryPage() {
        super(RadioType.HISTORIQUE_RADIO.code, RadioType.HISTORIQUE_RADIO.code, RadioType.HISTORIQUE_RADIO.label);
        this.request.ttl = 0;
    }
    
    @Override
    public final void process() {
        this.initService();
        super.setContent("***** no xml is needed *****");
    }
    
    @Override
    public final String parse(final String s) {
        final RadioHistory value = new RadioHistory(this.getClientHost());
        int n = 0;
        final List entries;
        if ((entries = value.getEntries()) != null) {
            new UrlIndex();
            n = entries.size();
            // Newest entries are at the end of the history
            for (int i = entries.size() - 1; i >= 0; --i) {
                // Only the second field of the "="-split line is looked up, as the URL.
                final String[] split = ((String) entries.get(i)).split("=");
                final LinkInfo radioEntry;
                if ((radioEntry = UrlIndex.findByUrl(split[1])) != null) {
                    this.addEntryWithType(radioEntry.label, "https://" + radioEntry.url, "", radioEntry.category);
                }
            }
        }
        // n is the number of history lines read, so URLs missing from UrlIndex still count toward
        // the reported total.
        if (n != 0) {
            return this.messageWithCount("msg.list.result", n);
        }
        // An empty history clears the list name and returns the not-found message.
        this.result.listName = null;
        return this.getMessage("historique.notfound");
    }
    
    @Override
    public final boolean isSilent() {
        return true;
    }
}
