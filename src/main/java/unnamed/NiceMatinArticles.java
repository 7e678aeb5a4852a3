/*
 * Configures article-text extraction for Publication.NICEMATIN, giving "<h1" as its start marker
 * and "</article>" as its end marker to the parent.
 */
package unnamed;

import java.io.Serializable;

public final class NiceMatinArticles extends TextArticleSource implements Serializable {
  private static final long serialVersionUID = 1L;
  private static final HtmlCutter markers = new HtmlCutter(new String[] { "<h1" }, new String[] { "</article>" });
  
  public NiceMatinArticles() {
    super(Publication.NICEMATIN, markers);
  }
}
