/*
 * Searches the site's products and lists the hits as links to the product detail source. The query
 * fills %1 in the search template. Product links use the same three block openings as the shelf
 * listing, ending at "</a>".
 */
package unnamed;

import java.io.Serializable;

public final class ThirietSearchSource extends ListPage implements Serializable {

  private static final long serialVersionUID = 1L;
  
  private final static FilterRules SEARCH_BLOCK_PATTERN =
      new FilterRules(new String[] { "<div class=\"product-block",
          "<div class=\"col-12 col-md-6 col-lg-4\">",
          "<div class=\"product-block hover-one   b-light-purple" },
          new String[] { "</a>" });
  
  public ThirietSearchSource() {
    super(SiteId.THIRIET_RECHERCHE.code, 
          SiteId.THIRIET_RAYON_DETAIL.code, SiteId.THIRIET_RECHERCHE.url);
    
    this.request.setTemplate("https://livraison.thiriet.com/resultats-de-recherche/resultats,180,1171.html?reset=1&text_search=%1");
    this.linkRegistry.copyFrom(SEARCH_BLOCK_PATTERN);
  }
  
  @Override
  public String getCurrentCode() {
    return SiteId.THIRIET_RAYON.code;
  }
  

  @Override
  public boolean isSilent() {
    return true;
  }
}
