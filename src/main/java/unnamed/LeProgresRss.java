/*
 * Supplies the feeds and edition pages of Publication.LEPROGRES to the article-list parent class,
 * together with link-filtering rules. Both the list and the rules are static and shared by every
 * instance.
 */
package unnamed;

import java.io.Serializable;

public final class LeProgresRss extends ArticleListSource implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The first four URLs end in "/rss" while the rest are plain edition pages; all of them reach
   * the parent in one array together with the same markers below.
   */
  private static String[] feeds = { "A la Une", "https://www.leprogres.fr/rss",
    "France monde", "https://www.leprogres.fr/france-monde/rss",
    "Politique", "https://www.leprogres.fr/politique/rss",
    "Economie", "https://www.leprogres.fr/economie/rss",
    "Lyon - Villeurbanne", "https://www.leprogres.fr/edition-lyon-villeurbanne/lyon",
    "Villefranche", "https://www.leprogres.fr/edition-villefranche",
    "Tarare", "https://www.leprogres.fr/edition-tarare",
    "Ouest Lyonnais", "https://www.leprogres.fr/edition-ouest-lyonnais",
    "Loire", "https://www.leprogres.fr/loire",
    "Loire centre", "https://www.leprogres.fr/edition-loire-centre",
    "Loire nord", "https://www.leprogres.fr/edition-loire-nord",
    "Haute loire", "https://www.leprogres.fr/haute-loire-43-actualite",
    "Saint-Etienne", "https://www.leprogres.fr/edition-loire-sud/saint-etienne",
    "Firminy", "https://www.leprogres.fr/edition-loire-sud/firminy",
    "Ain ouest", "https://www.leprogres.fr/edition-ain-ouest"
  };
  
  /**
   * Two marker groups only, "<article" and "</a>", with no extra group like the "/202" pattern
   * some sibling sources pass.
   */
  private static final FilterRules markers = new FilterRules(
    new String[] { "<article" },
    new String[] { "</a>" });
  
  public LeProgresRss() {
    super(Publication.LEPROGRES, feeds, markers);
  }
}
