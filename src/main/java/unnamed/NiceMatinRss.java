/*
 * Supplies the RSS feeds of Publication.NICEMATIN to the article-list parent class as label and
 * URL pairs. No FilterRules are passed, so the two-argument parent constructor is used.
 */
package unnamed;

import java.io.Serializable;

public final class NiceMatinRss extends ArticleListSource implements Serializable {
  private static final long serialVersionUID = 1L;
  
  /**
   * Topic feeds come first and commune feeds follow; labels and URL path segments are separate
   * strings, so "Cagnes-Sur-Mer" as a label does not have to match the "Cagnes-sur-Mer" path.
   */
  private static String[] feeds = new String[] { 
    "C\u00f4te d'Azur", "https://www.nicematin.com/cote-dazur/rss",
    "Derni\u00e8re Minute", "https://www.nicematin.com/derniere-minute/rss",
    "Faits Divers", "https://www.nicematin.com/faits-divers/rss",
    "Politique", "https://www.nicematin.com/politique/rss",
    "Justice", "https://www.nicematin.com/justice/rss",
    "Soci\u00e9t\u00e9", "https://www.nicematin.com/societe/rss",
    "Economie", "https://www.nicematin.com/economie/rss",
    "Sant\u00e9", "https://www.nicematin.com/sante/rss",
    "Culture, loisirs", "https://www.nicematin.com/culture-et-loisirs/rss",
    "People", "https://www.nicematin.com/people/rss",
    "Sports", "https://www.nicematin.com/sports/rss",
    "Antibes", "https://www.nicematin.com/communes/Antibes/rss",
    "Cagnes-Sur-Mer", "https://www.nicematin.com/communes/Cagnes-sur-Mer/rss",
    "Cannes", "https://www.nicematin.com/communes/Cannes/rss",
    "Grasse", "https://www.nicematin.com/communes/Grasse/rss",
    "Menton", "https://www.nicematin.com/communes/Menton/rss",
    "Nice", "https://www.nicematin.com/communes/Nice/rss",
    "Monaco", "https://www.nicematin.com/communes/Monaco/rss",
    "Vall\u00e9es", "https://www.nicematin.com/communes/Vallees/rss" };
  
  public NiceMatinRss() {
    super(Publication.NICEMATIN, feeds);
  }
}
