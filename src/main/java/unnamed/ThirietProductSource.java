/*
 * Configures a text source for a product detail page whose content runs from the product-title
 * heading to the mentions block or footer. parseContent pulls out the reference line. createStore
 * caches the page by its URL without the query string, grouped under the first four characters of
 * the page title.
 */
package unnamed;

import java.io.Serializable;

public final class ThirietProductSource extends TextSource implements Serializable {

  private static final long serialVersionUID = 1L;
  
  private final static String[] TITLE_MARKERS =
    {
    "<h1 class=\"product-title"
    };
  
  private final static String[] MENTION_MARKERS =
    {
    "!<div class=\"mentions\">",
    "<footer"
    };
  
  private final static String[] SELECT_MARKERS =
    {
    "<select",
    "</select>",
    "Vous aimerez aussi</h2>",
    "</h2>"
    };
  
  /**
   * Pairs of text and replacement: "{qte_mobile}" and "En savoir +" are each paired with an empty
   * string.
   */
  private final static String[] LABEL_DEFAULTS =
    {
    "{qte_mobile}",
    "",
    "En savoir +",
    ""
    };
  
  public ThirietProductSource() {
    super(SiteId.THIRIET_RAYON_DETAIL.code,
        SiteId.THIRIET_RAYON_DETAIL.url + "\n");

    this.excludes.addItems(LABEL_DEFAULTS);
    this.tagFilter.tags = SELECT_MARKERS;
    this.rangeRegistry.addMarkers(TITLE_MARKERS, MENTION_MARKERS);
  }
  
  @Override
  public String parseContent(final StringBuffer body) {
    // The result runs from "Réf. : " up to, but not including, the next "</span>". If either
    // marker is missing, the result is an empty string.
    final int p = body.indexOf("Réf. : ");
    if (p != -1) {
      final int p2 = body.indexOf("</span>", p);
      if (p2 > p) {
        return body.substring(p, p2);
      }
    }

    return "";
  }

  
  @Override
  public String getCurrentCode() {
    return SiteId.THIRIET_RAYON.code;
  }


  @Override
  public boolean isSilent() {
    return true;
  }
  
  
  @Override
  public CacheEntry createStore() {
    // Dropping the query string makes URLs that differ only in parameters share one cache entry.
    String theUrl = this.urls[0];
    final int p = theUrl.indexOf("?");
    if (p != -1) {
      theUrl = theUrl.substring(0, p);
    }
    
    final String p2 = this.headers.getTitle().substring(0, 4);
    return new CacheEntry(encodeId(theUrl), 24, "commerce", p2);
  }
}
