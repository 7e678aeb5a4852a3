/*
 * Parses a fetched HTML listing into numbered entries, one per extracted link, using a link
 * registry that carries h2/h3 open and close tag pairs. It uses the same cache store settings as
 * LettreDetailService.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class LettreService extends ListPage implements Serializable {
    private final static long serialVersionUID = 1L;

    private FilterRules excludeFilter = new FilterRules(new String[] {"<h2", "<h3"}, new String[] {"</h2>", "</h3>"});


    public LettreService() {
        super(ServiceKind.LETTRE_DETAIL.url, ServiceKind.LETTRE_DETAIL_DETAIL.url, ServiceKind.LETTRE.kind);
        linkRegistry.copyFrom(excludeFilter);
        request.cached = true;
    }


    @Override
    public final String parse(String existingresponse) {
        HtmlLinkExtractor extractor = new HtmlLinkExtractor(existingresponse, linkRegistry, request.getTemplate());
        ArrayList<Connection> links=extractor.parseLinks();
        int cpt = 0;
        for (int i=0;i<links.size();i++) {
            Connection link = links.get(i);
            String text = link.text;
            String href = link.url;
            // strip the query string from every real link
            if (!href.equals("*")) {int p=href.indexOf("?"); if (p!=-1) href=href.substring(0,p);
                String title = String.valueOf(++cpt) + " " + text;
                addEntry(title, href);
            }
        }
        // With no real links, the result loses its list name and is disabled, and the not-found
        // message is returned instead of the count.
        if (cpt != 0) {
            String html = messageWithCount("msg.list.result", cpt);
            return html;
        } else {
            getMessage("msg.error.notfound");
            result.listName = null;
            result.enabled = false;
            return getMessage("msg.error.notfound");
        }
    }

    @Override
    public final boolean isSilent() {
        return true;
    }

    @Override
    public final CacheEntry createStore() {
        return new CacheEntry("%1", 720, "servicespublics", "lettre");
    }
}
