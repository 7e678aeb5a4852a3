/*
 * Hands the section pages of Publication.LESTREPUBLICAIN to the article-list parent class,
 * together with link-filtering rules. The feed list and the rules are static, so every instance
 * shares the same arrays, and the constructor only forwards them.
 */
package unnamed;

import java.io.Serializable;

public final class EstRepublicainRss extends ArticleListSource implements Serializable {
  private static final long serialVersionUID = 1L;
  
  /**
   * Entries alternate a display label and its URL, so adding a section means adding both strings,
   * label first; these are site section pages rather than RSS addresses.
   */
  private static String[] feeds = {
      "A la une", "https://www.estrepublicain.fr/",
      "Bar-le-Duc", "https://www.estrepublicain.fr/edition-de-bar-le-duc",
      "Belfort-H\u00e9ricourt-Montb\u00e9liard", "https://www.estrepublicain.fr/edition-belfort-hericourt-montbeliard",
      "Besan\u00e7on", "https://www.estrepublicain.fr/edition-de-besancon",
      "Haut-Doubs", "https://www.estrepublicain.fr/edition-haut-doubs",
      "Lun\u00e9ville", "https://www.estrepublicain.fr/edition-de-luneville",
      "Nancy Ville", "https://www.estrepublicain.fr/edition-de-nancy-ville",
      "Nancy agglom\u00e9ration", "https://www.estrepublicain.fr/edition-de-nancy-agglomeration",
      "Pont-\u00e0-Mousson", "https://www.estrepublicain.fr/edition-de-pont-a-mousson",
      "R\u00e9gion Franche-Comt\u00e9", "https://www.estrepublicain.fr/actualite/region-franche-comte",
      "R\u00e9gion lorraine", "https://www.estrepublicain.fr/actualite/region-lorraine",
      "Toul", "https://www.estrepublicain.fr/edition-de-toul",
      "Vesoul Haute-Sa\u00f4ne", "https://www.estrepublicain.fr/edition-de-vesoul-haute-saone",
      "Verdun", "https://www.estrepublicain.fr/edition-de-verdun" };
  
  /**
   * Three marker groups go to FilterRules: "<a" and "</a>" around link markup, plus "/202" as a
   * separate third group whose effect is decided inside FilterRules.
   */
  private static final FilterRules markers = new FilterRules(
    new String[] { "<a" },
    new String[] { "</a>" },
    new String[] { "/202" });
  
  public EstRepublicainRss() {
    super(Publication.LESTREPUBLICAIN, feeds, markers);
  }
}
