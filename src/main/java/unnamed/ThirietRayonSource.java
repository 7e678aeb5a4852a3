/*
 * Lists the products on one shelf of the site as links to the product detail source. setParams
 * maps a numeric shelf index to a URL/label pair in SiteId.RAYONS_THIRIET, sets the request
 * template and header from it, then hands the parameters to the parent. Product links are cut from
 * any of three product-block openings up to "</a>".
 */
package unnamed;

import java.io.Serializable;

public final class ThirietRayonSource extends ListPage implements Serializable {

  private static final long serialVersionUID = 1L;

  private final static FilterRules RAYON_BLOCK_PATTERN =
    new FilterRules(
        new String[] { "<div class=\"product-block",  
                       "<div class=\"col-12 col-md-6 col-lg-4\">",
                       "<div class=\"product-block hover-one   b-light-purple" },
        new String[] { "</a>" });

  public ThirietRayonSource() {
    super(SiteId.THIRIET_RAYON.code, SiteId.THIRIET_RAYON_DETAIL.code,
          SiteId.THIRIET_RAYON.url);

    this.linkRegistry.copyFrom(RAYON_BLOCK_PATTERN);
  }

  @Override
  public void setParams(String[] params) throws BadArgumentException {
    if (params != null && params.length != 0) {
      // entries hold url / label pairs
      int index = 0;
      try {
        index = Integer.valueOf(params[0]);
        // A non-numeric value, or an index at or past the number of pairs, falls back to the first
        // shelf.
        if (index >= SiteId.RAYONS_THIRIET.entries.length / 2) {
          index = 0;
        }
      } catch (final NumberFormatException e) {
        index = 0;
      }

      this.request.setTemplate(SiteId.RAYONS_THIRIET.entries[index << 1]);
      this.headers.body =
          SiteId.RAYONS_THIRIET.entries[(index << 1) + 1] + " - "
              + SiteId.THIRIET_RAYON.url;
    }

    // The parent's setParams runs in every case, even when params is null or empty and no shelf
    // was chosen.
    super.setParams(params);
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
    // The key joins the template without its query string to the first URL. Shelf pages are cached
    // with 8 as their lifetime value.
    String url = this.request.getTemplate();
    final int p = url.indexOf("?");
    if (p != -1) {
      url = url.substring(0, p);
    }
    
    return new CacheEntry(encodeId(url + super.urls[0]), 8, "commerce", SiteId.THIRIET_RAYON.code);
  }
}
