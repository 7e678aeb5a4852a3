/*
 * Configures a text source for a product detail page. The constructor installs the tag pairs to
 * strip, the extra excluded markers and a content block running from "<h1" to "#<h3". The source
 * reports the parent site's code and caches each page under an id derived from its first URL in
 * the "commerce" group.
 */
package unnamed;

import java.io.Serializable;

public final class PicardProductSource extends TextSource implements Serializable {

  private static final long serialVersionUID = 1L;
  
  /**
   * Fifteen start/end marker pairs, read two at a time. One pair is the text "Offre valade " up to
   * "panier.", not a tag.
   */
  private final static String[] PRODUCT_MARKERS =
    {
    "<h2 class=\"pi-CrossSell-title\"",
    "</ul>",
    "<div class=\"pi-ProductImage-thumbnailContainer",
    "</div>",
    "Offre valade ",
    "panier.",
    "<span class=\"js-Wishlists-addProductLabel\">",
    "</span>",
    "<div class=\"pi-Rating pi-Reviews-linksRate \">",
    "</div>",
    "<a ",
    "</a>",
    "<div class=\"share-content\">",
    "</div>",
    "<label",
    "</label>",
    "<form",
    "/form>",
    "<a class=\"usrlist_input_close",
    "</a>",
    "<span class=\"qte\">",
    "</span>",
    "<a class=\"usrlist_select_close\"",
    "</a>",
    "<div class=\"usrlist_btn",
    "/div>",
    "<span>Ajouter",
    "/span>",
    "<select",
    "/select>",
    
    };
  
  private final static String[] PRODUCT_SUFFIX_MARKERS =
    {
    ">Partager",
    ">"
    };

  public PicardProductSource() {
    super(SiteId.PICARD_PRODUITDETAIL.code, SiteId.PICARD_PRODUITDETAIL.url
        + "\n");
    
    this.tagFilter.tags = PRODUCT_MARKERS;
    this.excludes.addItems(PRODUCT_SUFFIX_MARKERS);
    this.rangeRegistry.copyFrom(PRODUCT_BLOCK_PATTERN);
  }
  
  @Override
  public String getCurrentCode() {
    return SiteId.PICARD.code;
  }


  @Override
  public boolean isSilent() {
    return true;
  }
  
  
  @Override
  public CacheEntry createStore() {
    // The cache key comes only from the first URL, so each product page is stored separately, with
    // 24 as its lifetime value.
    return new CacheEntry(encodeId(super.urls[0]), 24, "commerce", SiteId.PICARD.code);
  }
  
private final static HtmlCutter PRODUCT_BLOCK_PATTERN =
    new HtmlCutter(new String[] { "<h1" }, new String[] { "#<h3" });

  
  
}
