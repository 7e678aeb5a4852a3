/*
 * Points the article-list parent for Publication.LEPERCHE at a single section page, with two
 * alternative start markers and one "</a>" end marker as link rules.
 */
package unnamed;

import java.io.Serializable;

public final class LePercheRss extends ArticleListSource implements Serializable {
  private static final long serialVersionUID = 1L;
  
  private static String[] feeds = new String[] {
    "A la une", "https://actu.fr/le-perche/"
  };
  
  private static final FilterRules markers = new FilterRules(
    new String[] { "<article", "<li class=\"ac-preview-article" },
    new String[] { "</a>" });
  
  public LePercheRss() {
    super(Publication.LEPERCHE, feeds, markers);
  }
  
}
