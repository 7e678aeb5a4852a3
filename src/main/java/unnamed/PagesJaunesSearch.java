/*
 * Runs a business-directory search from two user parameters, a "what" and a "where", plus an
 * optional page number. setParams normalises them and may add a page to the URL template before
 * the parent stores them. parse then turns the extracted links into numbered entries, reads the
 * "Page X / Y" counter to add next and previous page links, and builds the list title. createStore
 * keys the cache entry on the joined parameters.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Liste d'entreprises
 */
public final class PagesJaunesSearch extends ListPage {
  private static final long serialVersionUID = 1L;
  
  /**
   * The %1 and %2 placeholders are the ones listed in urlParams; setParams can append "&page=N" to
   * this string.
   */
  private String searchUrl = "https://www.pagesjaunes.fr/annuaire/chercherlespros?quoiqui=%1&ou=%2&proximite=0";
  private String[] urlParams = new String[] { "%1", "%2" };
  private FilterRules parserConfig = new FilterRules(new String[] { "<div class=\"bi-address", "class=\"denomination-links", "<div class=\"adresse-container", "class=\"num" }, new String[] { "</a>", "</strong>" });
  
  /**
   * ttl is set to zero on the request, and the link markers are copied into the inherited
   * linkRegistry so that parse can use them.
   */
  public PagesJaunesSearch() {
    super(AccesPlusId.PAGESJAUNES.url, AccesPlusId.PAGESJAUNES_DETAIL.url, AccesPlusId.PAGESJAUNES.label);
    request.setTemplate(searchUrl);
    request.setArgs(urlParams);
    request.ttl = 0;
    linkRegistry.copyFrom(parserConfig);
  }

  @Override
  public final String parse(String text) {
    // When the page has already been handled, the text is returned unchanged and no entries are
    // added.
    if (handled) {
      return text;
    }
    int id = 0;
    HtmlLinkExtractor parser = new HtmlLinkExtractor(text, linkRegistry, searchUrl);
    parser.allowEmptyHref = true;
    ArrayList<Connection> links = parser.parseLinks();
    for (int i = 0; i < links.size(); i++) {
      Connection item = links.get(i);
      String url = item.url;
      String title = item.text;
      if (!url.equals("*")) {
        title += ", plus de d\u00e9tails";
        id++;
      }
      title = title.replace(", voir sur la carte", "");
      addEntry(id + ". " + title, url);
    }
    // Page links take the form what!!where!!N, so params must hold at least two values by this
    // point.
    String urlIndexBase = params[0] + "!!" + params[1] + "!!";
    int pageIndex = 0;
    int pageCount = 0;
    String pageCode = "";
    int startCode = text.indexOf("<span id=\"SEL-compteur");
    if (startCode != -1) {
      int endCode = text.indexOf("</span>", startCode);
      if (endCode != -1) {
        // For a counter reading "Page 2 / 5", substring(4) gives " 2 / 5", which splits into 2 and
        // 5; text that is not numeric resets both values to 0.
        pageCode = TextUtils.stripAngleBrackets(text.substring(startCode, endCode) + "#*").replace("#*", "");
        startCode = pageCode.indexOf("/");
        if (startCode != -1 && pageCode.startsWith("Page")) {
          String counter = pageCode.substring(4);
          String[] tokens = counter.split("/");
          try {
            pageIndex = Integer.valueOf(tokens[0].trim());
            pageCount = Integer.valueOf(tokens[1].trim());
          } catch (NumberFormatException e) {
            pageIndex = 0;
            pageCount = 0;
          }
        }
      }
    }
    // With no counter found, the page number comes from the "page=" URL parameter and defaults to
    // 1.
    if (pageIndex == 0) {
      pageIndex = getUrlIntParam("page=");
      if (pageIndex == 0) {
        pageIndex = 1;
      }
    }
    // A next link is added only while pageIndex is below pageCount, so a missing counter
    // (pageCount 0) gives none; a previous link is added only after page 1.
    if (pageIndex == 1) {
      if (pageIndex < pageCount) {
        addNextPageLink(urlIndexBase + (pageIndex + 1));
      }
    } else {
      if (pageIndex < pageCount) {
        addNextPageLink(urlIndexBase + (pageIndex + 1));
      }
      addPriorPageLink(urlIndexBase + (pageIndex - 1));
    }
    String title = null;
    if (links.size() != 0) {
      // The counter text is reused in the title, so "Page 2 / 5" appears as "Page 2 sur 5".
      title = renderOutput("Page Jaune " + params[0] + ", " + params[1] + ", " + pageCode.replace("/", "sur"));
    } else {
      // An empty result shows the not-found message and disables the list.
      title = getMessage("msg.error.notfound");
      result.listName = null;
      result.enabled = false;
    }
    return title;
  }
  
  @Override
  public final void setParams(String[] params) throws BadArgumentException {
    if (params.length >= 2) {
      params[0] = params[0].replace("+", "-").replace("%27", "-");
      params[1] = params[1].replace("+", "-").replace("%27", "-");
    }
    if (params.length == 3) {
      int pageIndex = Integer.valueOf(params[2]);
      searchUrl += "&page=" + pageIndex;
      request.setTemplate(searchUrl);
    }
    super.setParams(params);
  }
  
  @Override
  public final boolean isOffline() {
    return true;
  }
  
  @Override
  public final boolean isSilent() {
    return true;
  }
  
  @Override
  public final CacheEntry createStore() {
    // Joins all parameters with "-", so {"plombier", "lyon", "2"} becomes "plombier-lyon-2" before
    // encodeId; 60 * 12 gives 720 for the second argument.
    String key = params[0];
    for (int i = 1; i < params.length; i++) {
      key += "-" + params[i];
    }
    return new CacheEntry(encodeId(key), 60 * 12, "annuaire", "pg");
  }
  
}
