/*
 * Configures article-text extraction for Publication.LEPARISIEN, giving "<h2" as its start marker
 * and "</article>" as its end marker to the parent.
 */
package unnamed;

import java.io.Serializable;

public final class LeParisienArticles extends TextArticleSource implements Serializable {
  private static final long serialVersionUID = 1L;
  private static final HtmlCutter markers = new HtmlCutter(new String[] { "<h2" }, new String[] { "</article>" });
  
  public LeParisienArticles() {
    super(Publication.LEPARISIEN, markers);
  }
}
