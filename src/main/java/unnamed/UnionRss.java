/*
 * Supplies the front page and section pages of Publication.LUNION to the article-list parent
 * class, together with four groups of link-filtering rules. The feed list and the rules are
 * static, and the constructor only forwards them.
 */
package unnamed;

import java.io.Serializable;

public final class UnionRss extends ArticleListSource implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Each section URL carries a numeric id before "/sections/" that is not derived from its label
   * or position: the ids run 113 to 128 and 171 to 176, Revin (176) is listed before Givet (175),
   * and 114 and 120 do not appear. So when a section is added or changed, its id has to be copied
   * exactly as it appears in the site's own URL.
   */
  private static String[] feeds = { "A la une", "https://www.lunion.fr/",
    "Faits divers", "https://www.lunion.fr/128/sections/faits-divers",
    "Reims", "https://www.lunion.fr/113/sections/reims",
    "Ch\u00e2lons-en-Champagne", "https://www.lunion.fr/115/sections/chalons-en-champagne",
    "Sainte-M\u00e9nehould", "https://www.lunion.fr/116/sections/sainte-menehould",
    "Epernay", "https://www.lunion.fr/117/sections/epernay",
    "S\u00e9zanne", "https://www.lunion.fr/118/sections/sezanne",
    "Vitry-le-Fran\u00e7ois", "https://www.lunion.fr/119/sections/vitry-le-francois",
    "Laon", "https://www.lunion.fr/121/sections/laon",
    "Soissons", "https://www.lunion.fr/122/sections/soissons",
    "Villers-Cotter\u00eats", "https://www.lunion.fr/123/sections/villers-cotterets",
    "Ch\u00e2teau-Thierry", "https://www.lunion.fr/124/sections/chateau-thierry",
    "Chauny", "https://www.lunion.fr/125/sections/chauny",
    "Hirson", "https://www.lunion.fr/126/sections/hirson",
    "Saint-Quentin", "https://www.lunion.fr/127/sections/saint-quentin",
    "Charleville-M\u00e9zi\u00e8res", "https://www.lunion.fr/171/sections/charleville-mezieres",
    "Sedan", "https://www.lunion.fr/172/sections/sedan",
    "Rethel", "https://www.lunion.fr/173/sections/rethel",
    "Vouziers", "https://www.lunion.fr/174/sections/vouziers",
    "Revin", "https://www.lunion.fr/176/sections/revin",
    "Givet", "https://www.lunion.fr/175/sections/givet" };
  
  /**
   * The groups are the "<a" and "</a>" link bounds, then "/202" as a third group and "photo" as a
   * fourth; the role of each is set by FilterRules.
   */
  private static final FilterRules markers = new FilterRules(
    new String[] { "<a" },
    new String[] { "</a>" },
    new String[] { "/202" },
    new String[] { "photo" } );

  public UnionRss() {
    super(Publication.LUNION, feeds, markers);
  }
}
