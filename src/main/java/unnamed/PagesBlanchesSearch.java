/*
 * Runs a directory search through a URL template that holds %1 and %2. It extracts links and
 * number tags from the result page and lists each kept link, numbering titles when paging is on.
 * With nothing kept, the result is disabled and a not-found message is returned. createStore names
 * the cache entry from the parameters joined with hyphens.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Recherche dans l'annuaire des pages blanches
 *
 */
final public class PagesBlanchesSearch extends ListPage {

    private static final long serialVersionUID = 1L;

    private String searchUrl;
    private FilterRules tagFilter;

    private String[] placeholders = new String[] {"%1", "%2", "%3"};

    public PagesBlanchesSearch() {
        super(AccesPlusId.PAGESBLANCHES.code, AccesPlusId.PAGESBLANCHES.code, AccesPlusId.PAGESBLANCHES.label);
        
        searchUrl = "https://www.pagesjaunes.fr/pagesblanches/recherche?quoiqui=%1&ou=%2&proximite=0&quoiQuiInterprete&page=";

        tagFilter = new FilterRules(new String[] { "<a  class=\"visible", "<a  title", "<strong class=\"num" },
                new String[] { "</a>", "</strong>" });
        
        // The content type is stored as the ordinal of LIST_CUSTOM in string form, so reordering
        // that enum changes the value sent.
        headers.type = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
        linkRegistry.copyFrom(tagFilter);
        
        request.setTemplate(searchUrl);
        request.setArgs(placeholders) ;
        request.ttl = 0 ;
    }

    // -------------------------------------------------------------------------------------

    @Override
    final public String parse(String data) {
        // Unlike MathsEtTiquesSource, this extractor reads tagFilter directly rather than
        // linkRegistry.
        HtmlLinkExtractor lx = new HtmlLinkExtractor(data, tagFilter, request.getTemplate());
        lx.autoplay = false;
        lx.allowEmptyHref = true;
        ArrayList<Connection> links = lx.parseLinks();
        int nb = 0;
        int index = 1;
        for (int i = 0; i < links.size(); i++) {
            Connection link = links.get(i);
            String title = link.title;
            String url = link.url.trim();

            // Both tests must hold for a link to be dropped: a title starting with Plan but a URL
            // without "java" is still listed.
            if (url.indexOf("java") != -1 && (title.startsWith("Plan") || title.startsWith("Itinéraire"))) {
                // lien de plan ou d'itinéraire ignoré
            } else {
                // Entries whose URL is "*" keep their bare title and do not advance index, so real
                // results stay consecutively numbered. For example, result, "*", result gives 1,
                // unnumbered, 2.
                if (supportsPaging() && !url.equals("*")) {
                    title = (index++) + " " + title;
                }
                addEntry(title, url);
                // nb counts every listed entry, "*" ones included, so a page holding only "*"
                // entries still counts as a result.
                nb++;
            }
        }
        if (nb != 0) {
            return messageWithCount("msg.list.result", nb);
        }
        result.listName = null;
        result.enabled = false;
        return getMessage("msg.error.notfound");
    }
    
    @Override
    public final boolean isOffline() {
	return true;
    }
    
    @Override
    public final boolean isSilent() {
	return false;
    }

    @Override
    public final CacheEntry createStore() {
        // params must hold at least one element, or params[0] throws. For example, {"a","b"} gives
        // "a-b" before sanitizing.
        String name = params[0];
        for (int i = 1; i < params.length; i++) {
            name += "-" + params[i];
        }
        return new CacheEntry(TextUtils.sanitizeFileName(name), 720, "annuaire", "pb");
    }
    
}
