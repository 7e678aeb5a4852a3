/*
 * Gives the feed addresses of Publication.LEPARISIEN to the article-list parent class as label and
 * URL pairs. No FilterRules are passed, so the two-argument parent constructor is used.
 */
package unnamed;

import java.io.Serializable;

public final class LeParisienRss extends ArticleListSource implements Serializable {
  private static final long serialVersionUID = 1L;

  private static String[] feeds = { "A la une", "https://feeds.leparisien.fr/leparisien/rss",
      "Faits divers", "https://www.leparisien.fr/faits-divers/rss.xml", "Politique",
      "https://feeds.leparisien.fr/leparisien/rss/politique",
      "Economie", "https://www.leparisien.fr/economie/rss.xml",
      "International", "https://www.leparisien.fr/international/rss.xml",
      "Environnement", "https://www.leparisien.fr/environnement/rss.xml",
      "Sports", "https://feeds.leparisien.fr/leparisien/rss/sports",
      "Culture Loisirs", "https://feeds.leparisien.fr/leparisien/rss/culture-loisirs",
      "Soci\u00e9t\u00e9 :", "https://feeds.leparisien.fr/leparisien/rss/societe",
      
      "Paris 75", "https://feeds.leparisien.fr/leparisien/rss/paris-75",
      "Oise 60", "https://www.leparisien.fr/oise-60/rss.xml",
      "Hauts-de-seine 92", "https://www.leparisien.fr/hauts-de-seine-92/rss.xml",
      "Seine-Saint-Denis 93", "https://www.leparisien.fr/seine-saint-denis-93/rss.xml",
      "Val-de-Marne 94", "https://www.leparisien.fr/val-de-marne-94/rss.xml",
      "Essonne 91", "https://www.leparisien.fr/essonne-91/rss.xml",
      "Yvelines 78", "https://www.leparisien.fr/yvelines-78/rss.xml",
      "Seine-et-Marne 77", "https://www.leparisien.fr/seine-et-marne-77/rss.xml",
      "Val-d'Oise 95", "https://www.leparisien.fr/val-d-oise-95/rss.xml" };
  
  public LeParisienRss() {
    super(Publication.LEPARISIEN, feeds);
  }
}
